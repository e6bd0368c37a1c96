/*
 * Static bridge that hands the graph the module's client; each call builds a new OkHttpClient.
 */
package app.network;

import okhttp3.OkHttpClient;

/** Generated-style factory for {@link NetworkModule#provideOkHttpClient}. */
public final class OkHttpClientFactory {
    public static OkHttpClient provide(NetworkModule module) {
        return module.provideOkHttpClient();
    }
}
