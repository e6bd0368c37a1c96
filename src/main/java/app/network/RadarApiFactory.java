/*
 * Static bridge from the graph to provideRadarApi; each call builds a new Retrofit instance over
 * the given client and Gson.
 */
package app.network;

import com.google.gson.Gson;
import com.norvedex.radar.trafficappfordriving.network.RadarApi;

import okhttp3.OkHttpClient;

/** Generated-style factory for {@link NetworkModule#provideRadarApi}. */
public final class RadarApiFactory {
    public static RadarApi provide(NetworkModule module, OkHttpClient client, Gson gson) {
        return module.provideRadarApi(client, gson);
    }
}
