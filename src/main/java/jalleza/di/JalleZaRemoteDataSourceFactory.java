/*
 * Static entry point that calls JalleZaModule.provideRemoteDataSource, wrapping the given sign API
 * in a remote data source.
 */
package jalleza.di;

import jalleza.remote.JalleZaRemoteDataSource;
import lib.module.trafficsignsmodule.data.remote.ApiService;

/** Generated-style factory for {@link JalleZaModule#provideRemoteDataSource}. */
public final class JalleZaRemoteDataSourceFactory {
    public static JalleZaRemoteDataSource provide(JalleZaModule module, ApiService apiService) {
        return module.provideRemoteDataSource(apiService);
    }
}
