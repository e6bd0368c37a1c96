package app.inject;


/**
 * Adds no members to javax.inject.Provider. DoubleCheck wraps and returns this type.
 */
public interface Provider<T> extends javax.inject.Provider<T> {

}
