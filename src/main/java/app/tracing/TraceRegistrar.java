/*
 * Rebuilds a registrar's component list, in the same order, so that creating any named component
 * is wrapped in a trace pushed under its name; unnamed ones pass through unchanged.
 */
package app.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.tracing.FirebaseTrace;

import java.util.ArrayList;
import java.util.List;

public class TraceRegistrar implements ComponentRegistrarProcessor {
    @Override
    public List processRegistrar(final ComponentRegistrar registrar) {
        final List list = new ArrayList();
        for (Component component : registrar.getComponents()) {
            final String name = component.getName();
            if (name != null) {
                // The loop variable is reassigned below and cannot be captured by the lambda; this
                // final copy keeps the unwrapped factory.
                final Component original = component;
                // Wrap the factory so that each creation is traced under the component's name.
                component = component.withFactory(c -> {
                    try {
                        FirebaseTrace.pushTrace(name);
                        return original.getFactory().create(c);
                    }
                    finally {
                        // In finally so each push is matched by a pop, even if the factory throws.
                        FirebaseTrace.popTrace();
                    }
                });
            }
            list.add(component);
        }
        return list;
    }
}
