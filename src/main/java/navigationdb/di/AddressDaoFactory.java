/*
 * Static delegate to the NavigationDbModule object: provide returns the given database's
 * getAddressesDao() result, and the private constructor allows no instances.
 */
package navigationdb.di;

import app.address.dao.AddressDao;
import lib.module.navigationmodule.data.local.NavigationDatabase;

/**
 * Provider of AddressDao from NavigationDbModule.provideAddressDao.
 */
public final class AddressDaoFactory {
    private AddressDaoFactory() {
    }

    public static AddressDao provide(NavigationDatabase database) {
        return NavigationDbModule.INSTANCE.provideAddressDao(database);
    }
}
