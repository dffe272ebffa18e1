/*
 * Wraps a Firebase component's factory so that each create call runs inside an android.os.Trace
 * section named by name.
 */
package factory;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TracingComponentFactory implements ComponentFactory<Object> {
    public final String name;
    public final Component<?> component;

    public TracingComponentFactory(String name, Component<?> component) {
        this.name = name;
        this.component = component;
    }

    @Override
    public Object create(ComponentContainer container) {
        Trace.beginSection(name);
        // finally ends the section even when the factory throws, keeping begin and end paired on
        // this thread.
        try {
            return component.getFactory().create(container);
        } finally {
            Trace.endSection();
        }
    }
}
