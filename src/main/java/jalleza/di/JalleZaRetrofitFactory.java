/*
 * Static entry point that calls JalleZaModule.provideRetrofit, building Retrofit on the given
 * client.
 */
package jalleza.di;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** Generated-style factory for {@link JalleZaModule#provideRetrofit}. */
public final class JalleZaRetrofitFactory {
    public static Retrofit provide(JalleZaModule module, OkHttpClient client) {
        return module.provideRetrofit(client);
    }
}
