/*
 * Turns an AppDatabase into a HistoryDao by delegating to RadarModule.INSTANCE, with no caching or
 * checks here.
 */
package app.di;

import app.dao.HistoryDao;
import com.library.baseradar.data.database.AppDatabase;

/** Generated-style factory for {@link RadarModule#provideHistoryDao}. */
public final class HistoryDaoFactory {
    public static HistoryDao provide(AppDatabase appDatabase) {
        return RadarModule.INSTANCE.provideHistoryDao(appDatabase);
    }
}
