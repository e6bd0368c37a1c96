/*
 * Static entry to SignNetworkModule's client provider, which builds a new OkHttpClient on each
 * call.
 */
package signmodule.di;

import okhttp3.OkHttpClient;

/** Generated-style factory for {@link SignNetworkModule#provideClient}. */
public final class SignClientFactory {
    public static OkHttpClient provide(SignNetworkModule module) {
        return module.provideClient();
    }
}
