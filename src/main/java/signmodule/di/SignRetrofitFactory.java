/*
 * Static entry to SignNetworkModule's Retrofit provider, which builds a Retrofit on the signs base
 * URL with the given client.
 */
package signmodule.di;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** Generated-style factory for {@link SignNetworkModule#provideRetrofit}. */
public final class SignRetrofitFactory {
    public static Retrofit provide(SignNetworkModule module, OkHttpClient client) {
        return module.provideRetrofit(client);
    }
}
