// Stand-in for the factory lambda of Firebase's ComponentMonitor, which traces the component's name around its factory, which the build does not serve or keeps out of reach: only the members its callers use.
package app.factory;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.tracing.FirebaseTrace;

public final class WrappedFactory implements ComponentFactory<Object> {
    public final int kind;
    public final Component component;
    public final String name;

    public WrappedFactory(int kind, Component component, String name) {
        this.kind = kind;
        this.component = component;
        this.name = name;
    }

    @Override
    public Object create(ComponentContainer container) {
        try {
            FirebaseTrace.pushTrace(name);
            return component.getFactory().create(container);
        } finally {
            FirebaseTrace.popTrace();
        }
    }
}
