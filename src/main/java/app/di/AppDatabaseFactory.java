/*
 * Passes the given Context straight to RadarModule's singleton and returns its AppDatabase, adding
 * no caching of its own.
 */
package app.di;

import android.content.Context;
import com.library.baseradar.data.database.AppDatabase;

/** Generated-style factory for {@link RadarModule#provideAppDatabase}. */
public final class AppDatabaseFactory {
    public static AppDatabase provide(Context context) {
        return RadarModule.INSTANCE.provideAppDatabase(context);
    }
}
