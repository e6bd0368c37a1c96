package app.adapter;

/**
 * An {@link Object} which gets an identifier representation.
 */
public interface Identifiable {
    /**
     * Gets this {@link Identifiable}'s identifier.
     *
     * @return an identifier
     */
    long getIdentifier();

    /**
     * Sets this {@link Identifiable}'s identifier.
     *
     * @param identifier an identifier
     */
    void setIdentifier(long identifier);
}
