/*
 * Exposes SignNetworkModule's ApiService provider as a static call that takes the module and a
 * Retrofit instance.
 */
package signmodule.di;

import com.ads.library.signmodule.remote.ApiService;
import retrofit2.Retrofit;

/** Generated-style factory for {@link SignNetworkModule#provideApiService}. */
public final class SignApiServiceFactory {
    public static ApiService provide(SignNetworkModule module, Retrofit retrofit) {
        return module.provideApiService(retrofit);
    }
}
