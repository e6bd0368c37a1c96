package lib.module.mapmodule.data.local;

import E4.o_2;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import z4.z_2;

import app.places2.MapPlacesDaoImpl;
import app.places2.PlacesDao;
import app.places2.SearchHistoryDao;
import app.places2.SearchHistoryDaoImpl;

@SuppressWarnings("unchecked")
public final class Database_Impl extends Database {
  public volatile PlacesDao _placesDao;

  public volatile SearchHistoryDao _searchHistoryDao;

  @Override
  public z_2 l() {
    // The first string is the identity hash that a() writes into room_master_table, so change both
    // together when the schema changes.
    final z_2 _openCallback = new z_2(2, "151e31fd47fa4abcf034706d7b27b546", "e2e24bb949b3daeed0bf9d5f0269d0ac") {
      @Override
      public void a(final I4.b_2 db) {
        // Types and NOT NULL here must agree with the columns j() expects, or validation fails on
        // the next open.
        I4.a_2.a(db, "CREATE TABLE IF NOT EXISTS `map_module_places_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `address` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `date_millis` INTEGER NOT NULL)");
        I4.a_2.a(db, "CREATE TABLE IF NOT EXISTS `map_module_search_history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `address` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `date_millis` INTEGER NOT NULL)");
        // A second search-history row with the same latitude and longitude breaks this unique
        // index. j() expects it under this exact name, with the same columns and order.
        I4.a_2.a(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_map_module_search_history_table_latitude_longitude` ON `map_module_search_history_table` (`latitude`, `longitude`)");
        I4.a_2.a(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 keeps room_master_table at one row; INSERT OR REPLACE overwrites it when
        // tables are created again.
        I4.a_2.a(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '151e31fd47fa4abcf034706d7b27b546')");
      }

      @Override
      public void b(final I4.b_2 db) {
        // Only the two entity tables are dropped; room_master_table stays.
        I4.a_2.a(db, "DROP TABLE IF EXISTS `map_module_places_table`");
        I4.a_2.a(db, "DROP TABLE IF EXISTS `map_module_search_history_table`");
      }

      @Override
      public void f(final I4.b_2 db) {
      }

      @Override
      public void g(final I4.b_2 db) {
        Database_Impl.this.I(db);
      }

      @Override
      public void h(final I4.b_2 db) {
      }

      @Override
      public void i(final I4.b_2 db) {
        E4.b_2.a(db);
      }

      @Override
      public z_2.a_2 j(final I4.b_2 db) {
        // Expected columns mirror the CREATE TABLE in a(). The true flag marks id, latitude,
        // longitude and date_millis, the NOT NULL columns there; name and address stay nullable.
        final HashMap<String, o_2.a_2> _columnsMapMapModulePlacesTable = new HashMap<String, o_2.a_2>(6);
        _columnsMapMapModulePlacesTable.put("id", new o_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsMapMapModulePlacesTable.put("name", new o_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsMapMapModulePlacesTable.put("address", new o_2.a_2("address", "TEXT", false, 0, null, 1));
        _columnsMapMapModulePlacesTable.put("latitude", new o_2.a_2("latitude", "REAL", true, 0, null, 1));
        _columnsMapMapModulePlacesTable.put("longitude", new o_2.a_2("longitude", "REAL", true, 0, null, 1));
        _columnsMapMapModulePlacesTable.put("date_millis", new o_2.a_2("date_millis", "INTEGER", true, 0, null, 1));
        // The places table declares no foreign keys and no indices.
        final HashSet _foreignKeysMapMapModulePlacesTable = new HashSet(0);
        final HashSet<o_2.d_2> _indicesMapMapModulePlacesTable = new HashSet<o_2.d_2>(0);
        final o_2 _infoMapMapModulePlacesTable = new o_2("map_module_places_table", _columnsMapMapModulePlacesTable, _foreignKeysMapMapModulePlacesTable, _indicesMapMapModulePlacesTable);
        final o_2 _existingMapMapModulePlacesTable = o_2.a(db, "map_module_places_table");
        // The first mismatch returns at once, so search history is not checked when this table
        // fails; the message shows both expected and found.
        if (!_infoMapMapModulePlacesTable.equals(_existingMapMapModulePlacesTable)) {
          return new z_2.a_2(false, "map_module_places_table(lib.module.mapmodule.data.local.entity.PlacesEntity).\n"
                  + " Expected:\n" + _infoMapMapModulePlacesTable + "\n"
                  + " Found:\n" + _existingMapMapModulePlacesTable);
        }
        final HashMap<String, o_2.a_2> _columnsMapMapModuleSearchHistoryTable = new HashMap<String, o_2.a_2>(6);
        _columnsMapMapModuleSearchHistoryTable.put("id", new o_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsMapMapModuleSearchHistoryTable.put("name", new o_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsMapMapModuleSearchHistoryTable.put("address", new o_2.a_2("address", "TEXT", false, 0, null, 1));
        _columnsMapMapModuleSearchHistoryTable.put("latitude", new o_2.a_2("latitude", "REAL", true, 0, null, 1));
        _columnsMapMapModuleSearchHistoryTable.put("longitude", new o_2.a_2("longitude", "REAL", true, 0, null, 1));
        _columnsMapMapModuleSearchHistoryTable.put("date_millis", new o_2.a_2("date_millis", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysMapMapModuleSearchHistoryTable = new HashSet(0);
        final HashSet<o_2.d_2> _indicesMapMapModuleSearchHistoryTable = new HashSet<o_2.d_2>(1);
        // Must equal the index made in a(): unique, latitude then longitude, both ascending.
        _indicesMapMapModuleSearchHistoryTable.add(new o_2.d_2("index_map_module_search_history_table_latitude_longitude", true, Arrays.asList("latitude", "longitude"), Arrays.asList("ASC", "ASC")));
        final o_2 _infoMapMapModuleSearchHistoryTable = new o_2("map_module_search_history_table", _columnsMapMapModuleSearchHistoryTable, _foreignKeysMapMapModuleSearchHistoryTable, _indicesMapMapModuleSearchHistoryTable);
        final o_2 _existingMapMapModuleSearchHistoryTable = o_2.a(db, "map_module_search_history_table");
        if (!_infoMapMapModuleSearchHistoryTable.equals(_existingMapMapModuleSearchHistoryTable)) {
          return new z_2.a_2(false, "map_module_search_history_table(lib.module.mapmodule.data.local.entity.SearchHistoryEntity).\n"
                  + " Expected:\n" + _infoMapMapModuleSearchHistoryTable + "\n"
                  + " Found:\n" + _existingMapMapModuleSearchHistoryTable);
        }
        // Reached only when both tables match.
        return new z_2.a_2(true, null);
      }
    };
    return _openCallback;
  }

  @Override
  public InvalidationTracker k() {
    // There are no shadow tables or views; change tracking covers just the two tables named.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "map_module_places_table","map_module_search_history_table");
  }

  @Override
  public List o(final Map autoMigrationSpecs) {
    // No migration objects are supplied from here.
    List migrations = new ArrayList<>();
    return migrations;
  }

  @Override
  public Set v() {
    return new HashSet<>();
  }

  @Override
  public Map y() {
    Map _daoMap = new HashMap<>();
    _daoMap.put(PlacesDao.class, MapPlacesDaoImpl.emptyList());
    _daoMap.put(SearchHistoryDao.class, SearchHistoryDaoImpl.emptyList());
    return _daoMap;
  }

  @Override
  public PlacesDao getPlacesDao() {
    // The volatile field lets this unlocked read see only a fully built DAO; the second check
    // under the lock stops two threads from each creating one.
    if (_placesDao!= null ) {
      return _placesDao; 
    }

    // Locks on this instance, which getSearchHistoryDao also locks, so the two lazy builds never
    // overlap.
    synchronized(this) {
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

    // Same double-checked pattern as getPlacesDao, on the same lock.
    synchronized(this) {
      if(_searchHistoryDao== null) {
        _searchHistoryDao = new SearchHistoryDaoImpl(this);
      }
      return _searchHistoryDao;
    }
  }
}
