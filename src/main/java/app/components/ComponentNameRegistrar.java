/*
 * Rebuilds a registrar's component list so each named component gets a WrappedFactory around its
 * original definition, while unnamed components and the original order stay as they were.
 */
package app.components;

import com.google.firebase.components.ComponentRegistrar;

import app.factory.WrappedFactory;
import app.registry.ComponentDefinition;
import app.registry.ComponentProcessor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ComponentNameRegistrar implements ComponentProcessor {
    @Override
    public final List<ComponentDefinition<?>> process(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        Iterator<ComponentDefinition<?>> it = componentRegistrar.getComponents().iterator();
        while (it.hasNext()) {
            ComponentDefinition<?> next = it.next();
            String str = next.name;
            // A null name leaves the definition untouched; it is added as the original object.
            if (str != null) {
                WrappedFactory factory = new WrappedFactory(1, next, str);
                // Only the factory changes: name, interfaces, dependencies, mode, kind and events
                // are copied over unchanged.
                next = new ComponentDefinition<>(str, next.interfaces, next.dependencies, next.mode, next.kind, factory, next.events);
            }
            arrayList.add(next);
        }
        return arrayList;
    }
}
