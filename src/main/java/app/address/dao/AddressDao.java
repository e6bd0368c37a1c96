/*
 * Declares the address storage operations: blocking insert, lookup and delete calls, and
 * Flow-returning queries that watch addresses of one or two types. A static helper fills default
 * type arguments from a bit mask and then delegates to observeAddressesByTypes on the given
 * instance.
 */
package app.address.dao;

import kotlinx.coroutines.flow.Flow;

import address.AddressType;
import entities.Address;

import java.util.List;

public abstract class AddressDao {
    // Fills in HOME and NORMAL for the arguments whose bit is set in the mask.
    public static Flow<List<Address>> observeAddressesByTypesWithDefaults(AddressDao dao, AddressType type1,
                                                                          AddressType type2, int mask,
                                                                          Object superCall) {
        // A non-null superCall is rejected with UnsupportedOperationException before any query is
        // built.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserAddressFlow");
        }
        // Bit 1 swaps type1 for HOME and bit 2 swaps type2 for NORMAL; for example, mask 3 queries
        // HOME and NORMAL, and mask 2 keeps type1 and uses NORMAL.
        return dao.observeAddressesByTypes((mask & 1) != 0 ? AddressType.HOME : type1,
                (mask & 2) != 0 ? AddressType.NORMAL : type2);
    }

    public abstract long insertAddress(Address address);

    public abstract Address getFirstAddress();

    public abstract Address getAddressByLocation(double latitude, double longitude);

    public abstract List<Address> getAddressesByType(AddressType type);

    public abstract int deleteAddressById(long id);

    public abstract int deleteAddressesByType(AddressType type);

    public abstract Flow<List<Address>> observeAddressesByType(AddressType type);

    public abstract Flow<List<Address>> observeAddressesByTypes(AddressType type1,
                                                                 AddressType type2);
}
