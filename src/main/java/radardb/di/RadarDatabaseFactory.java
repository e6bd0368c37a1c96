/*
 * Static delegate to the RadarDbModule object: each provide call builds a new Room database seeded
 * from the bundled radar.db asset.
 */
package radardb.di;

import android.content.Context;
import lib.module.radardbmodule.local.RadarDatabase;

/**
 * Provider of RadarDatabase from RadarDbModule.provideRadarDatabase.
 */
public final class RadarDatabaseFactory {
    private RadarDatabaseFactory() {
    }

    public static RadarDatabase provide(Context context) {
        return RadarDbModule.INSTANCE.provideRadarDatabase(context);
    }
}
