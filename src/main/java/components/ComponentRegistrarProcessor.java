/*
 * Rewraps the components a Firebase ComponentRegistrar declares so that each named one is built
 * through a TracingComponentFactory around it, returning a new list in the registrar's order.
 */
package components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import factory.TracingComponentFactory;

public class ComponentRegistrarProcessor implements com.google.firebase.components.ComponentRegistrarProcessor {

    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
        List<Component<?>> wrapped = new ArrayList<Component<?>>();
        List<Component<?>> components = registrar.getComponents();

        for (Component<?> component : components) {
            String name = component.getName();
            // Components without a name are added unchanged and keep their own factory.
            if (name != null) {
                TracingComponentFactory tracingFactory = new TracingComponentFactory(name, component);
                // Copies every field but puts tracingFactory, which wraps the original component, as the factory.
                component = ((Component) component).withFactory(tracingFactory);
            }
            wrapped.add(component);
        }

        return wrapped;
    }
}
