package lib.module.navigationmodule.data.local;

import E4.o_2;

import androidx.room.InvalidationTracker;

import app.address.dao.AddressDao;
import app.address.dao.AddressDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import z4.z_2;

@SuppressWarnings("unchecked")
public final class NavigationDatabase_Impl extends NavigationDatabase {
  public volatile AddressDao _addressesDao;

  @Override
  public z_2 l() {
    // This is version 1, and the first string must equal the identity_hash written by a().
    final z_2 _openCallback = new z_2(1, "1fd7db8012c72fe771e9ad9333b58161", "4c7abdff68abfea3265ee13d6ee3fdca") {
      @Override
      public void a(final I4.b_2 db) {
        // Every column except id is nullable, latitude and longitude included; j() expects exactly
        // this.
        I4.a_2.a(db, "CREATE TABLE IF NOT EXISTS `addresses_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `address` TEXT, `latitude` REAL, `longitude` REAL, `address_type` TEXT, `admin_area` TEXT)");
        I4.a_2.a(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 keeps room_master_table at one row when tables are created again.
        I4.a_2.a(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1fd7db8012c72fe771e9ad9333b58161')");
      }

      @Override
      public void b(final I4.b_2 db) {
        // Only addresses_table is dropped; room_master_table stays.
        I4.a_2.a(db, "DROP TABLE IF EXISTS `addresses_table`");
      }

      @Override
      public void f(final I4.b_2 db) {
      }

      @Override
      public void g(final I4.b_2 db) {
        NavigationDatabase_Impl.this.I(db);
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
        // The seven expected columns mirror the CREATE TABLE in a(). Only id has the true flag,
        // matching its NOT NULL.
        final HashMap<String, o_2.a_2> _columnsMapNavigationModuleAddressesTable = new HashMap<String, o_2.a_2>(7);
        _columnsMapNavigationModuleAddressesTable.put("id", new o_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsMapNavigationModuleAddressesTable.put("title", new o_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsMapNavigationModuleAddressesTable.put("address", new o_2.a_2("address", "TEXT", false, 0, null, 1));
        _columnsMapNavigationModuleAddressesTable.put("latitude", new o_2.a_2("latitude", "REAL", false, 0, null, 1));
        _columnsMapNavigationModuleAddressesTable.put("longitude", new o_2.a_2("longitude", "REAL", false, 0, null, 1));
        _columnsMapNavigationModuleAddressesTable.put("address_type", new o_2.a_2("address_type", "TEXT", false, 0, null, 1));
        _columnsMapNavigationModuleAddressesTable.put("admin_area", new o_2.a_2("admin_area", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysMapNavigationModuleAddressesTable = new HashSet(0);
        final HashSet<o_2.d_2> _indicesMapNavigationModuleAddressesTable = new HashSet<o_2.d_2>(0);
        final o_2 _infoMapNavigationModuleAddressesTable = new o_2("addresses_table", _columnsMapNavigationModuleAddressesTable, _foreignKeysMapNavigationModuleAddressesTable, _indicesMapNavigationModuleAddressesTable);
        final o_2 _existingMapNavigationModuleAddressesTable = o_2.a(db, "addresses_table");
        // On mismatch, the result carries both descriptions so the differing column can be seen.
        if (!_infoMapNavigationModuleAddressesTable.equals(_existingMapNavigationModuleAddressesTable)) {
          return new z_2.a_2(false, "addresses_table(lib.module.navigationmodule.data.local.entity.AddressesEntity).\n"
                  + " Expected:\n" + _infoMapNavigationModuleAddressesTable + "\n"
                  + " Found:\n" + _existingMapNavigationModuleAddressesTable);
        }
        return new z_2.a_2(true, null);
      }
    };
    return _openCallback;
  }

  @Override
  public InvalidationTracker k() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only addresses_table is tracked for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "addresses_table");
  }

  @Override
  public List o(final Map autoMigrationSpecs) {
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
    _daoMap.put(AddressDao.class, AddressDaoImpl.emptyList());
    return _daoMap;
  }

  @Override
  public AddressDao getAddressesDao() {
    // The volatile field makes this unlocked read see a fully built DAO; the null check under the
    // lock keeps creation to one instance.
    if (_addressesDao!= null ) {
      return _addressesDao; 
    }

    synchronized(this) {
      if(_addressesDao== null) {
        _addressesDao = new AddressDaoImpl(this);
      }
      return _addressesDao;
    }
  }
}
