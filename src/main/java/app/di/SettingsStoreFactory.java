/*
 * Passes a Context to RadarModule.INSTANCE.provideRadarLocalDataSource and returns its result,
 * typed here as a SettingsStore.
 */
package app.di;

import android.content.Context;
import app.settings.SettingsStore;

/** Generated-style factory for {@link RadarModule#provideRadarLocalDataSource}. */
public final class SettingsStoreFactory {
    public static SettingsStore provide(Context context) {
        return RadarModule.INSTANCE.provideRadarLocalDataSource(context);
    }
}
