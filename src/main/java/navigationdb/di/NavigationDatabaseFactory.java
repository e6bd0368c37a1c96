/*
 * Static delegate to the NavigationDbModule object: each provide call builds a new Room database
 * object over the NavigationModuleDatabase file, and the private constructor prevents instances.
 */
package navigationdb.di;

import android.content.Context;
import lib.module.navigationmodule.data.local.NavigationDatabase;

/**
 * Provider of NavigationDatabase from NavigationDbModule.provideNavigationDatabase.
 */
public final class NavigationDatabaseFactory {
    private NavigationDatabaseFactory() {
    }

    public static NavigationDatabase provide(Context context) {
        return NavigationDbModule.INSTANCE.provideNavigationDatabase(context);
    }
}
