package jalleza.di;

import okhttp3.OkHttpClient;

/** Generated-style factory for {@link JalleZaModule#provideClient}. */
public final class JalleZaClientFactory {
    public static OkHttpClient provide(JalleZaModule module) {
        return module.provideClient();
    }
}
