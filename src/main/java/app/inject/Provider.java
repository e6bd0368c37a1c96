package app.inject;

import supplier.Supplier;

/**
 * Adds no members to Supplier. DoubleCheck wraps and returns this type.
 */
public interface Provider extends Supplier {

}
