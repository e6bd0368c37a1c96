/*
 * Implements AddressDao on a Room database with SQL against addresses_table. Each DAO call hands a
 * helper method to DBUtil.performBlocking, or to FlowUtil.createFlow for observers, and that call
 * supplies the SQLiteConnection. The helper prepares a statement, binds arguments, maps rows to
 * Address and closes the statement in a finally block. Inserts go through one EntityInsertAdapter
 * built in the constructor. AddressType values cross the database boundary as their constant names
 * through enumToString and stringToType.
 */
package app.address.dao;

import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import address.AddressType;
import entities.Address;
import kotlinx.coroutines.flow.Flow;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AddressDaoImpl extends AddressDao {
    /**
     * Every call passes this database to DBUtil or FlowUtil to get a connection, so no connection
     * is held between calls.
     */
    public final RoomDatabase __db;
    /**
     * Built once in the constructor and reused for every insert; it owns the INSERT text and the
     * order in which Address fields are bound.
     */
    public final EntityInsertAdapter<Address> __insertionAdapterOfAddress;
    public AddressDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAddress = new EntityInsertAdapter<Address>() {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites a row whose key conflicts instead of failing. nullif turns
                // a bound id of 0 into NULL, so an Address with id 0 is written without an
                // explicit id.
                return "INSERT OR REPLACE INTO `addresses_table` (`id`,`title`,`address`,`latitude`,`longitude`,`address_type`,`admin_area`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            // The adapter calls this with an untyped entity; the cast assumes only Address values
            // reach it.
            public void bindEntity(SQLiteStatement statement, Object entity) {
                this.bind(statement, (Address)entity);
            }

            // Parameter positions 1 to 7 follow the column list in createQuery, so reordering
            // either side breaks the mapping. Each nullable field is checked first and bound as
            // NULL when absent.
            public void bind(SQLiteStatement statement, Address value) {
                // The id is bound as a long with no null check; a value of 0 reaches nullif in the
                // SQL and is stored as NULL.
                statement.bindLong(1, value.getId());
                if (value.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, value.getTitle());
                }

                if (value.getAddress() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, value.getAddress());
                }

                if (value.getLatitude() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindDouble(4, value.getLatitude());
                }

                if (value.getLongitude() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindDouble(5, value.getLongitude());
                }

                String _tmp;
                if (value.getAddressType() == null) {
                    statement.bindNull(6);
                } else {
                    // The type is stored as its constant name; for example, AddressType.SEARCH is
                    // written as the text SEARCH, which is what stringToType reads back.
                    _tmp = AddressDaoImpl.typeToString(AddressDaoImpl.this, value.getAddressType());
                    statement.bindText(6, _tmp);
                }

                if (value.getAdminArea() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, value.getAdminArea());
                }

            }
        };
    }

    /**
     * Static bridge that lets the anonymous insert adapter reach the instance method enumToString
     * through AddressDaoImpl.this.
     */
    public static String typeToString(AddressDaoImpl map, AddressType t) {
        return map.enumToString(t);
    }

    @Override
    public long insertAddress(Address address) {
        // Write path: false, true asks performBlocking for a writable connection that runs inside
        // a transaction. The boxed Long row id is unboxed to the long return value.
        return (Long) DBUtil.performBlocking(this.__db, false, true, (db) -> {
            return this.insertAddressRow(address, db);
        });
    }

    @Override
    public Address getFirstAddress() {
        // Read path: true, false asks for a read-only connection with no transaction; the result
        // is null when the table is empty.
        return (Address)DBUtil.performBlocking(this.__db, true, false, (db) -> {
            return this.selectFirstAddress(db);
        });
    }

    @Override
    public Address getAddressByLocation(final double latitude, final double longitude) {
        // Returns null when no row holds exactly these coordinates.
        return (Address)DBUtil.performBlocking(this.__db, true, false, (db) -> {
            return this.selectAddressByLocation(latitude, longitude, db);
        });
    }

    @Override
    public List<Address> getAddressesByType(final AddressType type) {
        // Returns an empty list, not null, when no row has the type.
        return (List)DBUtil.performBlocking(this.__db, true, false, (db) -> {
            return this.selectAddressesByType(type, db);
        });
    }

    @Override
    public int deleteAddressById(final long id) {
        // Returns the number of rows the delete removed, so 0 means no row had this id.
        return (Integer)DBUtil.performBlocking(this.__db, false, true, (db) -> {
            int _result;
            SQLiteStatement _stmt = db.prepare("delete from addresses_table where id=? ");

            try {
                _stmt.bindLong(1, id);
                // step runs the delete, and the changed-row count is read right after it on the
                // same connection, before any other statement can change the count.
                _stmt.step();
                _result = SQLiteConnectionUtil.getTotalChangedRows(db);
            } finally {
                // Closing in finally releases the statement even when binding or stepping throws.
                _stmt.close();
            }

            return _result;
        });
    }

    @Override
    public int deleteAddressesByType(final AddressType type) {
        return (Integer)DBUtil.performBlocking(this.__db, false, true, (db) -> {
            return this.deleteAddressesOfType(type, db);
        });
    }

    @Override
    public Flow<List<Address>> observeAddressesByType(final AddressType type) {
        // The Flow runs the query and runs it again whenever addresses_table changes, so
        // collectors get a new list after inserts or deletes through this database. false means
        // the query runs without a transaction.
        return FlowUtil.createFlow(this.__db, false, new String[]{"addresses_table"}, (db) -> {
            return this.selectAddressesByTypeAsList(type, db);
        });
    }

    @Override
    public Flow<List<Address>> observeAddressesByTypes(final AddressType type1, final AddressType type2) {
        // Re-runs on the same table changes as observeAddressesByType, but emits rows of either
        // type in one list.
        return FlowUtil.createFlow(this.__db, false, new String[]{"addresses_table"}, (db) -> {
            return this.selectAddressesByTypes(type1, type2, db);
        });
    }

    public static List emptyList() {
        return Collections.emptyList();
    }

    public final Long insertAddressRow(Address address, SQLiteConnection db) {
        // Inserts through the shared adapter and returns the row id that the adapter reports for
        // the inserted row.
        return this.__insertionAdapterOfAddress.insertAndReturnId(db, address);
    }

    /**
     * Maps each AddressType to the text stored in address_type. A null argument makes the switch
     * throw NullPointerException, so callers check for null first or must not pass one.
     */
    public final String enumToString(AddressType enum_) {
        switch(enum_) {
            case HOME:
                return "HOME";
            case SEARCH:
                return "SEARCH";
            case NORMAL:
                return "NORMAL";
            default:
                // Any constant other than the three listed ends here.
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + enum_);
        }
    }

    /**
     * Inverse of enumToString. Matching is exact and case-sensitive, so a stored value such as
     * home throws here instead of mapping to HOME.
     */
    public final AddressType stringToType(String value) {
        switch(value) {
            case "HOME":
                return AddressType.HOME;
            case "SEARCH":
                return AddressType.SEARCH;
            case "NORMAL":
                return AddressType.NORMAL;
            default:
                // Unknown text throws here, which aborts the whole read that called it instead of
                // skipping the row.
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Runs on the connection that performBlocking supplies. It returns the first row the query
     * yields, or null for an empty table; with no ORDER BY, SQLite decides which row comes first.
     */
    public final Address selectFirstAddress(SQLiteConnection db) {
        SQLiteStatement _stmt = db.prepare("Select * From addresses_table LIMIT 1");

        Address found;
        try {
            // Column positions are looked up by name once before stepping; a missing column throws
            // instead of reading the wrong index.
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
            int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
            int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
            int _cursorIndexOfAddressType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address_type");
            int _cursorIndexOfAdminArea = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "admin_area");
            Address _result = null;
            // One step is enough because LIMIT 1 yields at most one row; a false step leaves
            // _result null.
            if (_stmt.step()) {
                // The stored long id is narrowed to int for the Address constructor.
                int id = (int)_stmt.getLong(_cursorIndexOfId);
                String title;
                // Each nullable column is tested with isNull first, so SQL NULL becomes Java null
                // rather than an empty string or 0.
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    title = null;
                } else {
                    title = _stmt.getText(_cursorIndexOfTitle);
                }

                String address;
                if (_stmt.isNull(_cursorIndexOfAddress)) {
                    address = null;
                } else {
                    address = _stmt.getText(_cursorIndexOfAddress);
                }

                Double latitude;
                if (_stmt.isNull(_cursorIndexOfLatitude)) {
                    latitude = null;
                } else {
                    latitude = _stmt.getDouble(_cursorIndexOfLatitude);
                }

                Double longitude;
                if (_stmt.isNull(_cursorIndexOfLongitude)) {
                    longitude = null;
                } else {
                    longitude = _stmt.getDouble(_cursorIndexOfLongitude);
                }

                AddressType addressType;
                // adminArea first holds the raw address_type text as a scratch value and is
                // overwritten below from admin_area, so this type read must come before the admin
                // area read.
                String adminArea;
                if (_stmt.isNull(_cursorIndexOfAddressType)) {
                    addressType = null;
                } else {
                    adminArea = _stmt.getText(_cursorIndexOfAddressType);
                    // Parses the stored name back to the enum; an unrecognized value throws and
                    // the whole call fails.
                    addressType = this.stringToType(adminArea);
                }

                if (_stmt.isNull(_cursorIndexOfAdminArea)) {
                    adminArea = null;
                } else {
                    adminArea = _stmt.getText(_cursorIndexOfAdminArea);
                }

                _result = new Address(id, title, address, latitude, longitude, addressType, adminArea);
            }

            found = _result;
        } finally {
            // The finally block closes the statement whether row mapping succeeds or throws.
            _stmt.close();
        }

        return found;
    }

    /**
     * Deletes every row of the given type and returns how many were removed; a type with no rows
     * gives 0. type must be non-null, because enumToString switches on it.
     */
    public final Integer deleteAddressesOfType(AddressType type, SQLiteConnection db) {
        SQLiteStatement _stmt = db.prepare("delete from addresses_table where address_type=? ");

        int changedRows;
        try {
            String _tmp = this.enumToString(type);
            _stmt.bindText(1, _tmp);
            _stmt.step();
            // Read before finally closes the statement, so the count reflects this delete only.
            changedRows = SQLiteConnectionUtil.getTotalChangedRows(db);
        } finally {
            _stmt.close();
        }

        return changedRows;
    }

    /**
     * Coordinates are matched with exact equality, so a row matches only if its stored values
     * equal those passed; rows with NULL coordinates never match.
     */
    public final Address selectAddressByLocation(double latitude, double longitude, SQLiteConnection db) {
        SQLiteStatement _stmt = db.prepare("Select * From addresses_table where latitude=? and longitude=? LIMIT 1");

        Address found;
        try {
            // Parameters are bound before column lookup and stepping: position 1 is latitude and 2
            // is longitude, in the same order as the SQL.
            int _argIndex = 1;
            _stmt.bindDouble(_argIndex, latitude);
            _argIndex = 2;
            _stmt.bindDouble(_argIndex, longitude);
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
            int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
            int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
            int _cursorIndexOfAddressType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address_type");
            int _cursorIndexOfAdminArea = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "admin_area");
            Address _result = null;
            // Row mapping matches selectFirstAddress; latitude1 and longitude1 keep the row values
            // apart from the method parameters.
            if (_stmt.step()) {
                int id = (int)_stmt.getLong(_cursorIndexOfId);
                String title;
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    title = null;
                } else {
                    title = _stmt.getText(_cursorIndexOfTitle);
                }

                String address;
                if (_stmt.isNull(_cursorIndexOfAddress)) {
                    address = null;
                } else {
                    address = _stmt.getText(_cursorIndexOfAddress);
                }

                Double latitude1;
                if (_stmt.isNull(_cursorIndexOfLatitude)) {
                    latitude1 = null;
                } else {
                    latitude1 = _stmt.getDouble(_cursorIndexOfLatitude);
                }

                Double longitude1;
                if (_stmt.isNull(_cursorIndexOfLongitude)) {
                    longitude1 = null;
                } else {
                    longitude1 = _stmt.getDouble(_cursorIndexOfLongitude);
                }

                AddressType addressType;
                // As in selectFirstAddress, adminArea briefly holds the address_type text until
                // the admin_area read replaces it.
                String adminArea;
                if (_stmt.isNull(_cursorIndexOfAddressType)) {
                    addressType = null;
                } else {
                    adminArea = _stmt.getText(_cursorIndexOfAddressType);
                    addressType = this.stringToType(adminArea);
                }

                if (_stmt.isNull(_cursorIndexOfAdminArea)) {
                    adminArea = null;
                } else {
                    adminArea = _stmt.getText(_cursorIndexOfAdminArea);
                }

                _result = new Address(id, title, address, latitude1, longitude1, addressType, adminArea);
            }

            found = _result;
        } finally {
            _stmt.close();
        }

        return found;
    }

    /**
     * Backs getAddressesByType: binds the type name, then collects every matching row in the order
     * SQLite returns them.
     */
    public final List<Address> selectAddressesByType(AddressType type, SQLiteConnection db) {
        SQLiteStatement _stmt = db.prepare("Select * From addresses_table where address_type=?");

        List addresses;
        try {
            String _tmp = this.enumToString(type);
            _stmt.bindText(1, _tmp);
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
            int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
            int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
            int _cursorIndexOfAddressType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address_type");
            int _cursorIndexOfAdminArea = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "admin_area");
            List<Address> _result = new ArrayList();

            // The loop runs until step returns false, so no matching rows gives an empty ArrayList
            // rather than null.
            while(_stmt.step()) {
                int id = (int)_stmt.getLong(_cursorIndexOfId);
                String title;
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    title = null;
                } else {
                    title = _stmt.getText(_cursorIndexOfTitle);
                }

                String address;
                if (_stmt.isNull(_cursorIndexOfAddress)) {
                    address = null;
                } else {
                    address = _stmt.getText(_cursorIndexOfAddress);
                }

                Double latitude;
                if (_stmt.isNull(_cursorIndexOfLatitude)) {
                    latitude = null;
                } else {
                    latitude = _stmt.getDouble(_cursorIndexOfLatitude);
                }

                Double longitude;
                if (_stmt.isNull(_cursorIndexOfLongitude)) {
                    longitude = null;
                } else {
                    longitude = _stmt.getDouble(_cursorIndexOfLongitude);
                }

                AddressType addressType;
                String adminArea;
                if (_stmt.isNull(_cursorIndexOfAddressType)) {
                    addressType = null;
                } else {
                    adminArea = _stmt.getText(_cursorIndexOfAddressType);
                    addressType = this.stringToType(adminArea);
                }

                if (_stmt.isNull(_cursorIndexOfAdminArea)) {
                    adminArea = null;
                } else {
                    adminArea = _stmt.getText(_cursorIndexOfAdminArea);
                }

                Address _item = new Address(id, title, address, latitude, longitude, addressType, adminArea);
                _result.add(_item);
            }

            addresses = _result;
        } finally {
            _stmt.close();
        }

        return addresses;
    }

    /**
     * Binds type1 to the first placeholder and type2 to the second. For example, HOME and SEARCH
     * binds the texts HOME and SEARCH and returns rows of either type. Passing the same type twice
     * gives the same rows as the single-type query, with each row listed once.
     */
    public final List<Address> selectAddressesByTypes(AddressType type1, AddressType type2, SQLiteConnection db) {
        SQLiteStatement _stmt = db.prepare("Select * From addresses_table where address_type=? or address_type=?");

        List addresses;
        try {
            int _argIndex = 1;
            String _tmp = this.enumToString(type1);
            _stmt.bindText(_argIndex, _tmp);
            _argIndex = 2;
            // _tmp is reused for the second name only after the first has been bound, so the first
            // binding is unaffected.
            _tmp = this.enumToString(type2);
            _stmt.bindText(_argIndex, _tmp);
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
            int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
            int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
            int _cursorIndexOfAddressType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address_type");
            int _cursorIndexOfAdminArea = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "admin_area");
            List<Address> _result = new ArrayList();

            // Rows of both types come back mixed in one list, in SQLite's order, with no grouping
            // by type.
            while(_stmt.step()) {
                int id = (int)_stmt.getLong(_cursorIndexOfId);
                String title;
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    title = null;
                } else {
                    title = _stmt.getText(_cursorIndexOfTitle);
                }

                String address;
                if (_stmt.isNull(_cursorIndexOfAddress)) {
                    address = null;
                } else {
                    address = _stmt.getText(_cursorIndexOfAddress);
                }

                Double latitude;
                if (_stmt.isNull(_cursorIndexOfLatitude)) {
                    latitude = null;
                } else {
                    latitude = _stmt.getDouble(_cursorIndexOfLatitude);
                }

                Double longitude;
                if (_stmt.isNull(_cursorIndexOfLongitude)) {
                    longitude = null;
                } else {
                    longitude = _stmt.getDouble(_cursorIndexOfLongitude);
                }

                AddressType addressType;
                String adminArea;
                if (_stmt.isNull(_cursorIndexOfAddressType)) {
                    addressType = null;
                } else {
                    adminArea = _stmt.getText(_cursorIndexOfAddressType);
                    addressType = this.stringToType(adminArea);
                }

                if (_stmt.isNull(_cursorIndexOfAdminArea)) {
                    adminArea = null;
                } else {
                    adminArea = _stmt.getText(_cursorIndexOfAdminArea);
                }

                Address _item = new Address(id, title, address, latitude, longitude, addressType, adminArea);
                _result.add(_item);
            }

            addresses = _result;
        } finally {
            _stmt.close();
        }

        return addresses;
    }

    /**
     * Feeds observeAddressesByType; its query and mapping match selectAddressesByType, and the
     * Flow calls it again for each emission.
     */
    public final List<Address> selectAddressesByTypeAsList(AddressType type, SQLiteConnection db) {
        SQLiteStatement _stmt = db.prepare("Select * From addresses_table where address_type=?");

        List addresses;
        try {
            String _tmp = this.enumToString(type);
            _stmt.bindText(1, _tmp);
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
            int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
            int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
            int _cursorIndexOfAddressType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address_type");
            int _cursorIndexOfAdminArea = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "admin_area");
            // Each run builds a new ArrayList, so a list already emitted is not changed by later
            // runs.
            List<Address> _result = new ArrayList();

            while(_stmt.step()) {
                int id = (int)_stmt.getLong(_cursorIndexOfId);
                String title;
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    title = null;
                } else {
                    title = _stmt.getText(_cursorIndexOfTitle);
                }

                String address;
                if (_stmt.isNull(_cursorIndexOfAddress)) {
                    address = null;
                } else {
                    address = _stmt.getText(_cursorIndexOfAddress);
                }

                Double latitude;
                if (_stmt.isNull(_cursorIndexOfLatitude)) {
                    latitude = null;
                } else {
                    latitude = _stmt.getDouble(_cursorIndexOfLatitude);
                }

                Double longitude;
                if (_stmt.isNull(_cursorIndexOfLongitude)) {
                    longitude = null;
                } else {
                    longitude = _stmt.getDouble(_cursorIndexOfLongitude);
                }

                AddressType addressType;
                String adminArea;
                if (_stmt.isNull(_cursorIndexOfAddressType)) {
                    addressType = null;
                } else {
                    adminArea = _stmt.getText(_cursorIndexOfAddressType);
                    addressType = this.stringToType(adminArea);
                }

                if (_stmt.isNull(_cursorIndexOfAdminArea)) {
                    adminArea = null;
                } else {
                    adminArea = _stmt.getText(_cursorIndexOfAdminArea);
                }

                Address _item = new Address(id, title, address, latitude, longitude, addressType, adminArea);
                _result.add(_item);
            }

            addresses = _result;
        } finally {
            _stmt.close();
        }

        return addresses;
    }
}
