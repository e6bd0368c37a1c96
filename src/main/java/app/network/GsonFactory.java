package app.network;

import com.google.gson.Gson;

/** Generated-style factory for {@link NetworkModule#provideGson}. */
public final class GsonFactory {
    public static Gson provide(NetworkModule module) {
        return module.provideGson();
    }
}
