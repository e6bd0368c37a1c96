/*
 * Holds one static insertion-ordered set of objects shared across the process; setData returns
 * that same mutable set.
 */
package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

public final class CallbackRegistry {
    public static final CallbackRegistry INSTANCE = new CallbackRegistry();
    public static final Set<Object> callbacks = new LinkedHashSet<>();

    public final Set<Object> setData() {
        return callbacks;
    }
}
