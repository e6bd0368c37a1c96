/*
 * Gets a UserRadarDao out of an AppDatabase by delegating to RadarModule.INSTANCE, with nothing
 * cached or checked here.
 */
package app.di;

import app.dao.UserRadarDao;
import com.library.baseradar.data.database.AppDatabase;

/** Generated-style factory for {@link RadarModule#provideUserRadarDao}. */
public final class UserRadarDaoFactory {
    public static UserRadarDao provide(AppDatabase appDatabase) {
        return RadarModule.INSTANCE.provideUserRadarDao(appDatabase);
    }
}
