package app.components;

import com.google.firebase.components.ComponentRegistrar;

import app.factory.WrappedFactory;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Rebuilds each named component with a WrappedFactory that carries its name. Unnamed components
 * pass through unchanged, and the registrar's order is kept.
 */
public final class ComponentNameRegistrar implements ComponentRegistrarProcessor {
    @Override
    public final List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        Iterator<Component<?>> it = componentRegistrar.getComponents().iterator();
        while (it.hasNext()) {
            Component next = it.next();
            String str = next.getName();
            if (str != null) {
                WrappedFactory factory = new WrappedFactory(1, next, str);
                next = next.withFactory(factory);
            }
            arrayList.add(next);
        }
        return arrayList;
    }
}
