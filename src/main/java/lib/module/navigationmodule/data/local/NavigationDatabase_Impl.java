/*
 * Room database implementation for a single addresses table whose columns are all nullable except
 * the auto-increment id. createOpenDelegate provides version 1, the create and drop SQL, and a
 * validator comparing the live table to the expected shape. The invalidation tracker and
 * clearAllTables cover the same table, and the one DAO is created lazily and shared through
 * double-checked locking.
 */
package lib.module.navigationmodule.data.local;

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

import app.address.dao.AddressDao;
import app.address.dao.AddressDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


@SuppressWarnings("unchecked")
public final class NavigationDatabase_Impl extends NavigationDatabase {
  /**
   * Volatile so the unlocked first read in getAddressesDao sees a fully built DAO; it is written
   * only while synchronized on this.
   */
  public volatile AddressDao _addressesDao;

  @Override
  public RoomOpenDelegate createOpenDelegate() {
    // The first hash must equal the identity_hash inserted into room_master_table below; Room
    // compares the two on open, so a schema change means updating both.
    final RoomOpenDelegate _openCallback = new RoomOpenDelegate(1, "1fd7db8012c72fe771e9ad9333b58161", "4c7681930a253149f9f57ded5858dc07") {
      @Override
      public void createAllTables(final SQLiteConnection db) {
        // Latitude and longitude are REAL without NOT NULL, unlike the map module tables, so a row
        // may lack coordinates and the validator marks them notNull false.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `addresses_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `address` TEXT, `latitude` REAL, `longitude` REAL, `address_type` TEXT, `admin_area` TEXT)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Replacing the row with id 42 keeps exactly one stored hash.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1fd7db8012c72fe771e9ad9333b58161')");
      }

      @Override
      public void dropAllTables(final SQLiteConnection db) {
        // Only the entity table is dropped; the hash table survives.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `addresses_table`");
      }

      @Override
      public void onCreate(final SQLiteConnection db) {
      }

      @Override
      public void onOpen(final SQLiteConnection db) {
        // Hooks change tracking into each opened connection so observers of addresses_table hear
        // about writes.
        NavigationDatabase_Impl.this.internalInitInvalidationTracker(db);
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
        // Seven expected columns: only id is notNull, with primary-key position 1; every other
        // column has notNull false and position 0.
        final HashMap<String, TableInfo.Column> _columnsMapNavigationModuleAddressesTable = new HashMap<String, TableInfo.Column>(7);
        _columnsMapNavigationModuleAddressesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMapNavigationModuleAddressesTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsMapNavigationModuleAddressesTable.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsMapNavigationModuleAddressesTable.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        _columnsMapNavigationModuleAddressesTable.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
        _columnsMapNavigationModuleAddressesTable.put("address_type", new TableInfo.Column("address_type", "TEXT", false, 0, null, 1));
        _columnsMapNavigationModuleAddressesTable.put("admin_area", new TableInfo.Column("admin_area", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysMapNavigationModuleAddressesTable = new HashSet(0);
        // No foreign keys or indices are expected on addresses_table.
        final HashSet<TableInfo.Index> _indicesMapNavigationModuleAddressesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapNavigationModuleAddressesTable = new TableInfo("addresses_table", _columnsMapNavigationModuleAddressesTable, _foreignKeysMapNavigationModuleAddressesTable, _indicesMapNavigationModuleAddressesTable);
        final TableInfo _existingMapNavigationModuleAddressesTable = TableInfo.read(db, "addresses_table");
        // On a mismatch, opening fails with both the expected and found descriptions in the
        // message.
        if (!_infoMapNavigationModuleAddressesTable.equals(_existingMapNavigationModuleAddressesTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "addresses_table(lib.module.navigationmodule.data.local.entity.AddressesEntity).\n"
                  + " Expected:\n" + _infoMapNavigationModuleAddressesTable + "\n"
                  + " Found:\n" + _existingMapNavigationModuleAddressesTable);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openCallback;
  }

  @Override
  public void clearAllTables() {
    // Empties addresses_table; any new entity table must be added here and to the tracker.
    super.performClear(false, "addresses_table");
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Empty shadow and view maps leave addresses_table as the only observed table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "addresses_table");
  }

  @Override
  public List<Migration> createAutoMigrations(final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, matching the empty spec set below.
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
    // AddressDao, as a Kotlin class, maps to whatever list AddressDaoImpl.emptyList returns as its
    // converters.
    _daoMap.put(JvmClassMappingKt.getKotlinClass(AddressDao.class), AddressDaoImpl.emptyList());
    return _daoMap;
  }

  @Override
  public AddressDao getAddressesDao() {
    // Fast path that returns the cached DAO without locking.
    if (_addressesDao!= null ) {
      return _addressesDao; 
    }

    synchronized(this) {
      // Re-checked under the lock because another thread may have assigned it in between;
      // otherwise two DAOs could be built.
      if(_addressesDao== null) {
        _addressesDao = new AddressDaoImpl(this);
      }
      return _addressesDao;
    }
  }
}
