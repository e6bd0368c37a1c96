package app.inject;

/**
 * Memoizing Provider. Once an instance is stored, the wrapped provider is never called again and
 * its reference is released.
 */
public final class DoubleCheck implements Provider {

    public static final Object UNINITIALIZED = new Object();

    public volatile Provider provider;
    /**
     * Unset is marked by this sentinel rather than by null, so a null from the wrapped provider is
     * cached like any other value.
     */
    public volatile Object instance = UNINITIALIZED;

    public DoubleCheck(Provider provider) {
        this.provider = provider;
    }

    /**
     * An existing DoubleCheck is returned as is, so repeated wrapping never stacks layers.
     */
    public static Provider provider(Provider provider) {
        Preconditions.requireNonNull(provider);
        if (provider instanceof DoubleCheck) {
            return provider;
        }
        return new DoubleCheck(provider);
    }

    // Fails when a recursive call during initialization already stored a different instance.
    private static Object resolve(Object currentInstance, Object newInstance) {
        if (currentInstance != UNINITIALIZED) {
            if (currentInstance != newInstance) {
                throw new IllegalStateException(
                        "Scoped provider was invoked recursively returning different results: "
                                + currentInstance
                                + " & "
                                + newInstance
                                + ". This is likely "
                                + "due to a circular dependency.");
            }
            return currentInstance;
        }
        return newInstance;
    }

    @Override
    public Object get() {
        // Fast path without locking once the instance has been set.
        Object instance = this.instance;

        return instance == UNINITIALIZED ? initialize() : instance;
    }

    public final synchronized Object initialize() {

        // Re-read the state of instance, it might have changed since we last checked
        Object object = instance;

        if (object == UNINITIALIZED) {
            // Obtain the value from the wrapped provider
            object = provider.get();
            // Update instance and resolve
            instance = DoubleCheck.resolve(instance, object);
            // Drop the provider once the instance is set
            provider = null;
        }
        return object;
    }
}
