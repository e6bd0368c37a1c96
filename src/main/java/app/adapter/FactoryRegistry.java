package app.adapter;

/**
 * A registry of {@link ViewHolderFactory}s keyed by an int.
 */
public interface FactoryRegistry {
    public boolean register(int id, ViewHolderFactory factory);

    public boolean isRegistered(int id);

    /**
     * Looks up the factory that register stored under this id.
     */
    public ViewHolderFactory get(int id);
}
