/*
 * Static entry point that calls JalleZaModule.provideApiService, turning the given Retrofit into
 * the sign API.
 */
package jalleza.di;

import lib.module.trafficsignsmodule.data.remote.ApiService;
import retrofit2.Retrofit;

/** Generated-style factory for {@link JalleZaModule#provideApiService}. */
public final class JalleZaApiServiceFactory {
    public static ApiService provide(JalleZaModule module, Retrofit retrofit) {
        return module.provideApiService(retrofit);
    }
}
