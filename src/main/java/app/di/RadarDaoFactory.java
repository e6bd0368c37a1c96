/*
 * Gets a RadarDao out of an AppDatabase by delegating to RadarModule.INSTANCE, and each call
 * reaches the module again.
 */
package app.di;

import app.dao.RadarDao;
import com.library.baseradar.data.database.AppDatabase;

/** Generated-style factory for {@link RadarModule#provideRadarDao}. */
public final class RadarDaoFactory {
    public static RadarDao provide(AppDatabase appDatabase) {
        return RadarModule.INSTANCE.provideRadarDao(appDatabase);
    }
}
