/*
 * Room database implementation for a single radar table with the columns id, X, Y, TYPE, SPEED,
 * DIRTYPE and DIRECTION. The open delegate creates, drops and checks that table against the
 * expected column set and starts the invalidation tracker on open. The rest declares no auto
 * migrations, no required migration specs, the DAO's converter needs and one lazily built
 * RadarPointDao.
 */
package lib.module.radardbmodule.local;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import radardb.dao.RadarPointDao;
import radardb.dao.RadarPointDaoImpl;

@SuppressWarnings("unchecked")
public final class RadarDatabase_Impl extends RadarDatabase {
  /**
   * Volatile so that a DAO built under the lock is seen fully built by threads that take the
   * unlocked fast path in radarDao.
   */
  public volatile RadarPointDao _radarPointDao;

  @Override
  public RoomOpenDelegate createOpenDelegate() {
    // Version 1, as the radar.db asset it is first copied from; the radar table there must match
    // the columns onValidateSchema expects.
    final RoomOpenDelegate _openCallback = new RoomOpenDelegate(1, "3c5e0a0a2f4f5ad0b1c3a8e2d1f0b9a7", "9dc0ade434165b4eb92c6ccbe647153c") {
      @Override
      public void createAllTables(final SQLiteConnection db) {
        // IF NOT EXISTS keeps an existing radar table, for example one copied from an asset,
        // untouched.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `radar` (`id` INTEGER, `X` REAL, `Y` REAL, `TYPE` INTEGER, `SPEED` INTEGER, `DIRTYPE` INTEGER, `DIRECTION` INTEGER, PRIMARY KEY(`id`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room reads the hash stored in row 42 on open and compares it with the hash the delegate
        // was built with, so the two literals must stay equal.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3c5e0a0a2f4f5ad0b1c3a8e2d1f0b9a7')");
      }

      @Override
      public void dropAllTables(final SQLiteConnection db) {
        // Only the radar table is dropped. Room's own master table is left for the library to
        // manage.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `radar`");
      }

      @Override
      public void onCreate(final SQLiteConnection db) {
      }

      @Override
      public void onOpen(final SQLiteConnection db) {
        // Links the invalidation tracker to this connection so that writes to radar notify
        // observers.
        RadarDatabase_Impl.this.internalInitInvalidationTracker(db);
      }

      @Override
      public void onPostMigrate(final SQLiteConnection db) {
      }

      @Override
      public void onPreMigrate(final SQLiteConnection db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection db) {
        // Expected shape of radar: id is the only column with a primary-key position (1), and no
        // column is NOT NULL or has a default. This matches the CREATE TABLE statement above.
        final HashMap<String, TableInfo.Column> _columnsRadar = new HashMap<String, TableInfo.Column>(7);
        _columnsRadar.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsRadar.put("X", new TableInfo.Column("X", "REAL", false, 0, null, 1));
        _columnsRadar.put("Y", new TableInfo.Column("Y", "REAL", false, 0, null, 1));
        _columnsRadar.put("TYPE", new TableInfo.Column("TYPE", "INTEGER", false, 0, null, 1));
        _columnsRadar.put("SPEED", new TableInfo.Column("SPEED", "INTEGER", false, 0, null, 1));
        _columnsRadar.put("DIRTYPE", new TableInfo.Column("DIRTYPE", "INTEGER", false, 0, null, 1));
        _columnsRadar.put("DIRECTION", new TableInfo.Column("DIRECTION", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysRadar = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesRadar = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRadar = new TableInfo("radar", _columnsRadar, _foreignKeysRadar, _indicesRadar);
        final TableInfo _existingRadar = TableInfo.read(db, "radar");
        // Any difference from the table read from disk, in columns, types, keys or indices, makes
        // validation fail with both descriptions in the message.
        if (!_infoRadar.equals(_existingRadar)) {
          return new RoomOpenDelegate.ValidationResult(false, "radar(radardb.entity.RadarPoint).\n"
                  + " Expected:\n" + _infoRadar + "\n"
                  + " Found:\n" + _existingRadar);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openCallback;
  }

  @Override
  public void clearAllTables() {
    // Deletes every row of radar. The false flag tells Room the schema has no foreign keys to
    // handle.
    super.performClear(false, "radar");
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only radar is observed; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "radar");
  }

  @Override
  public List<Migration> createAutoMigrations(final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    return new HashSet<>();
  }

  @Override
  public Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
    Map _daoMap = new HashMap<>();
    // Maps the DAO interface to the converters its implementation reports, so Room can check they
    // were provided.
    _daoMap.put(JvmClassMappingKt.getKotlinClass(RadarPointDao.class), RadarPointDaoImpl.getRequiredConverters());
    return _daoMap;
  }

  @Override
  public RadarPointDao radarDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the re-check
    // inside the lock stops two threads from each building one.
    if (_radarPointDao != null) {
      return _radarPointDao;
    }
    synchronized(this) {
      if (_radarPointDao == null) {
        _radarPointDao = new RadarPointDaoImpl(this);
      }
      return _radarPointDao;
    }
  }
}
