/*
 * Static delegate to the NavigationDbModule object: provide wraps the given DAO in a new
 * app.data.AddressRepository on every call, and the private constructor prevents instances.
 */
package navigationdb.di;

import app.address.dao.AddressDao;
import app.repository.AddressRepository;

/**
 * Provider of AddressRepository from NavigationDbModule.provideAddressRepository.
 */
public final class AddressRepositoryFactory {
    private AddressRepositoryFactory() {
    }

    public static AddressRepository provide(AddressDao addressDao) {
        return NavigationDbModule.INSTANCE.provideAddressRepository(addressDao);
    }
}
