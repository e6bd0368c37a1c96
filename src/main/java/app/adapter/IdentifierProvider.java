package app.adapter;

import adapter.SequentialIdentifierAssigner;

import java.util.List;

/**
 * A provider which assigns {@link Identifiable} objects' identifiers.
 */
public interface IdentifierProvider {
    /**
     * The shared {@link Defaults} instance.
     */
    Defaults DEFAULTS = Defaults.INSTANCE;

    /**
     * The default {@link IdentifierProvider} which is a {@link SequentialIdentifierAssigner} instance.
     */
    IdentifierProvider PROVIDER = new SequentialIdentifierAssigner();

    /**
     * @param identifiable the object to be identified.
     * @return an identity number.
     */
    long identifierOf(Identifiable identifiable);

    /**
     * Assigns identifiers to the given list of {@link Identifiable}s.
     *
     * @param list a set of {@link Identifiable}s.
     * @return a list.
     */
    List<Identifiable> assignIdentifiers(List<Identifiable> list);

    /**
     * Holder of a single shared instance.
     */
    final class Defaults {
        /**
         * The single {@link Defaults} instance.
         */
        public static final Defaults INSTANCE = new Defaults();
    }
}
