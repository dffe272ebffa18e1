package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import factory.ProjectAdapterBase;

import componentmodel.ComponentProcessor;
import componentmodel.ComponentSpec;

public class ComponentRegistrarProcessor implements ComponentProcessor {

    @Override
    public List<ComponentSpec<?>> process(ComponentRegistrar registrar) {
        // Builds a new list, so the registrar's own list is never modified.
        List<ComponentSpec<?>> wrapped = new ArrayList<ComponentSpec<?>>();
        List<ComponentSpec<?>> components = registrar.getComponents();

        for (ComponentSpec<?> component : components) {
            String name = component.name;
            // Components without a name pass through untouched, and input order is kept.
            if (name != null) {
                ProjectAdapterBase adapterBase = new ProjectAdapterBase(name, component);
                // Copies every field but puts adapterBase, which wraps the original component, in
                // the sixth argument.
                component = new ComponentSpec<>(name, component.providedInterfaces, component.dependencies, component.instantiation, component.type, adapterBase, component.publishedEvents);
            }
            wrapped.add(component);
        }

        return wrapped;
    }
}
