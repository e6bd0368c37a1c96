/*
 * Room database implementation backing two tables with identical columns, places and search
 * history. createOpenDelegate supplies the schema version, the SQL that creates or drops both
 * tables, and a validator that compares each live table against its expected shape. The
 * invalidation tracker and clearAllTables name the same two tables. Each DAO is created lazily
 * once and then shared through double-checked locking.
 */
package lib.module.mapmodule.data.local;

import androidx.room.util.TableInfo;
import androidx.room.util.DBUtil;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


import app.places2.MapPlacesDaoImpl;
import app.places2.PlacesDao;
import app.places2.SearchHistoryDao;
import app.places2.SearchHistoryDaoImpl;

@SuppressWarnings("unchecked")
public final class Database_Impl extends Database {
  /**
   * Volatile so the unlocked first read in getPlacesDao sees a fully constructed DAO published by
   * another thread; it is only written while holding the lock on this.
   */
  public volatile PlacesDao _placesDao;

  public volatile SearchHistoryDao _searchHistoryDao;

  @Override
  public RoomOpenDelegate createOpenDelegate() {
    // The arguments are the schema version and two hashes. The first hash is repeated in the
    // room_master_table insert below, and both copies must stay identical, since Room compares the
    // stored identity hash with the delegate's when opening.
    final RoomOpenDelegate _openCallback = new RoomOpenDelegate(2, "151e31fd47fa4abcf034706d7b27b546", "e2cf6e005fd5304e75bf87e238310fe8") {
      @Override
      public void createAllTables(final SQLiteConnection db) {
        // Name and address may be null, while coordinates and date_millis are NOT NULL; the
        // notNull flags in onValidateSchema must mirror these constraints exactly.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `map_module_places_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `address` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `date_millis` INTEGER NOT NULL)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `map_module_search_history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `address` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `date_millis` INTEGER NOT NULL)");
        // The index is unique over the coordinate pair alone, so two history rows with different
        // names but equal latitude and longitude cannot coexist; the places table has no such
        // index and accepts repeated coordinates.
        SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_map_module_search_history_table_latitude_longitude` ON `map_module_search_history_table` (`latitude`, `longitude`)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single hash row, so rerunning this never
        // adds a second.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '151e31fd47fa4abcf034706d7b27b546')");
      }

      @Override
      public void dropAllTables(final SQLiteConnection db) {
        // Drops only the entity tables; room_master_table stays, and createAllTables overwrites
        // its row.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `map_module_places_table`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `map_module_search_history_table`");
      }

      @Override
      public void onCreate(final SQLiteConnection db) {
      }

      @Override
      public void onOpen(final SQLiteConnection db) {
        // Sets up change tracking on every opened connection so observers of either table are
        // notified of writes.
        Database_Impl.this.internalInitInvalidationTracker(db);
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
        // Expected columns for the places table. The arguments are name, SQL type, notNull,
        // primary-key position (1 for id, 0 elsewhere), default value and a created-from code.
        final HashMap<String, TableInfo.Column> _columnsMapMapModulePlacesTable = new HashMap<String, TableInfo.Column>(6);
        _columnsMapMapModulePlacesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMapMapModulePlacesTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsMapMapModulePlacesTable.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsMapMapModulePlacesTable.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsMapMapModulePlacesTable.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsMapMapModulePlacesTable.put("date_millis", new TableInfo.Column("date_millis", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysMapMapModulePlacesTable = new HashSet(0);
        // These empty sets assert that the places table has neither foreign keys nor indices.
        final HashSet<TableInfo.Index> _indicesMapMapModulePlacesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapMapModulePlacesTable = new TableInfo("map_module_places_table", _columnsMapMapModulePlacesTable, _foreignKeysMapMapModulePlacesTable, _indicesMapMapModulePlacesTable);
        final TableInfo _existingMapMapModulePlacesTable = TableInfo.read(db, "map_module_places_table");
        // The first mismatch returns failure with the expected and found descriptions, so a broken
        // places table is reported before search history is checked at all.
        if (!_infoMapMapModulePlacesTable.equals(_existingMapMapModulePlacesTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "map_module_places_table(lib.module.mapmodule.data.local.entity.PlacesEntity).\n"
                  + " Expected:\n" + _infoMapMapModulePlacesTable + "\n"
                  + " Found:\n" + _existingMapMapModulePlacesTable);
        }
        final HashMap<String, TableInfo.Column> _columnsMapMapModuleSearchHistoryTable = new HashMap<String, TableInfo.Column>(6);
        _columnsMapMapModuleSearchHistoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMapMapModuleSearchHistoryTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsMapMapModuleSearchHistoryTable.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsMapMapModuleSearchHistoryTable.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsMapMapModuleSearchHistoryTable.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsMapMapModuleSearchHistoryTable.put("date_millis", new TableInfo.Column("date_millis", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysMapMapModuleSearchHistoryTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesMapMapModuleSearchHistoryTable = new HashSet<TableInfo.Index>(1);
        // Must agree with the CREATE UNIQUE INDEX statement: same name, unique flag, column order,
        // and ascending order on both columns.
        _indicesMapMapModuleSearchHistoryTable.add(new TableInfo.Index("index_map_module_search_history_table_latitude_longitude", true, Arrays.asList("latitude", "longitude"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoMapMapModuleSearchHistoryTable = new TableInfo("map_module_search_history_table", _columnsMapMapModuleSearchHistoryTable, _foreignKeysMapMapModuleSearchHistoryTable, _indicesMapMapModuleSearchHistoryTable);
        final TableInfo _existingMapMapModuleSearchHistoryTable = TableInfo.read(db, "map_module_search_history_table");
        if (!_infoMapMapModuleSearchHistoryTable.equals(_existingMapMapModuleSearchHistoryTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "map_module_search_history_table(lib.module.mapmodule.data.local.entity.SearchHistoryEntity).\n"
                  + " Expected:\n" + _infoMapMapModuleSearchHistoryTable + "\n"
                  + " Found:\n" + _existingMapMapModuleSearchHistoryTable);
        }
        // Reached only when both tables matched, so there is no error message.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openCallback;
  }

  @Override
  public void clearAllTables() {
    // Empties both tables; a new entity table must be listed here and in the tracker below.
    super.performClear(false, "map_module_places_table", "map_module_search_history_table");
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Empty shadow-table and view maps mean only these two named tables are observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "map_module_places_table","map_module_search_history_table");
  }

  @Override
  public List<Migration> createAutoMigrations(final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, which is why the required spec set below is empty too.
    List migrations = new ArrayList<>();
    return migrations;
  }

  @Override
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    return new HashSet<>();
  }

  @Override
  public Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
    Map _daoMap = new HashMap<>();
    // Each DAO interface, as a Kotlin class, maps to the converter list its implementation
    // reports.
    _daoMap.put(JvmClassMappingKt.getKotlinClass(PlacesDao.class), MapPlacesDaoImpl.getRequiredConverters());
    _daoMap.put(JvmClassMappingKt.getKotlinClass(SearchHistoryDao.class), SearchHistoryDaoImpl.getRequiredConverters());
    return _daoMap;
  }

  @Override
  public PlacesDao getPlacesDao() {
    // Fast path: once assigned, the volatile field is returned without locking.
    if (_placesDao!= null ) {
      return _placesDao; 
    }

    synchronized(this) {
      // Checked again under the lock because another thread may have created the DAO after the
      // first check; skipping this could build two instances.
      if(_placesDao== null) {
        _placesDao = new MapPlacesDaoImpl(this);
      }
      return _placesDao;
    }
  }

  @Override
  public SearchHistoryDao getSearchHistoryDao() {
    if (_searchHistoryDao!= null ) {
      return _searchHistoryDao; 
    }

    synchronized(this) {
      // Same double-checked creation as getPlacesDao, guarded by the same monitor.
      if(_searchHistoryDao== null) {
        _searchHistoryDao = new SearchHistoryDaoImpl(this);
      }
      return _searchHistoryDao;
    }
  }
}
