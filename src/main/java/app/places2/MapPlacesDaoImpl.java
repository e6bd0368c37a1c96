/*
 * Stores PlaceEntity rows in map_module_places_table through Room. The constructor builds one
 * insert adapter and two update adapters, each pairing an SQL string with a bind method that fills
 * the placeholders from an entity in column order. insertPlace and deletePlace run on the caller's
 * thread through DBUtil.performBlocking, while getAllPlaces and getPlaceByName return flows that
 * run their query when collected and again when the table changes. Every read maps rows to
 * PlaceEntity the same way, with NULL text columns becoming null fields.
 */
package app.places2;

import entity.PlaceEntity;

import androidx.room.coroutines.FlowUtil;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityDeleteOrUpdateAdapter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MapPlacesDaoImpl extends PlacesDao {
  public final RoomDatabase database;

  // Used by insertAndReturnId; its SQL aborts on a constraint conflict, so a row that breaks a
  // table constraint raises an error instead of replacing anything.
  public final EntityInsertAdapter insertionAdapter;

  public final EntityDeleteOrUpdateAdapter updateAdapter;

  // Same statement as updateAdapter, but on a uniqueness conflict SQLite deletes the clashing rows
  // and completes the update.
  public final EntityDeleteOrUpdateAdapter replaceAdapter;

  public MapPlacesDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertAdapter<PlaceEntity>() {
      @Override
      public String createQuery() {
        // nullif stores a bound id of 0 as NULL, leaving key assignment to the table definition,
        // while any other id, e.g. 7, is inserted as given.
        return "INSERT OR ABORT INTO `map_module_places_table` (`id`,`name`,`address`,`latitude`,`longitude`,`date_millis`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SQLiteStatement stmt, PlaceEntity value) {
        // Indexes 1 to 6 follow the column list in createQuery, so reordering either side alone
        // puts values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Name and address are the only fields bound as NULL when absent; the numeric fields are
        // always bound as values.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.getAddress());
        }
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
        stmt.bindLong(6, value.getDateMillis());
      }
    };
    this.updateAdapter = new EntityDeleteOrUpdateAdapter<PlaceEntity>() {
      @Override
      public String createQuery() {
        // The seventh placeholder is the WHERE key; it and the first both come from getId, so the
        // row keeps its id, and a constraint conflict aborts.
        return "UPDATE OR ABORT `map_module_places_table` SET `id` = ?,`name` = ?,`address` = ?,`latitude` = ?,`longitude` = ?,`date_millis` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SQLiteStatement stmt, PlaceEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.getAddress());
        }
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
        stmt.bindLong(6, value.getDateMillis());
        stmt.bindLong(7, value.getId());
      }
    };
    this.replaceAdapter = new EntityDeleteOrUpdateAdapter<PlaceEntity>() {
      @Override
      public String createQuery() {
        // OR REPLACE lets a uniqueness conflict remove the clashing row instead of aborting; the
        // binding matches updateAdapter exactly.
        return "UPDATE OR REPLACE `map_module_places_table` SET `id` = ?,`name` = ?,`address` = ?,`latitude` = ?,`longitude` = ?,`date_millis` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SQLiteStatement stmt, PlaceEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.getAddress());
        }
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
        stmt.bindLong(6, value.getDateMillis());
        stmt.bindLong(7, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insertPlace(final PlaceEntity place) {
    // A null place fails here, before any database work.
    if (place == null) throw new NullPointerException();
    // The lambda runs on the calling thread with a writable connection inside a transaction, so
    // the insert commits or rolls back as a whole.
    Object result = DBUtil.performBlocking(database,false,true,(db) -> insertAndReturnId(place, db));
    // Unboxes the id from insertAndReturnId, which is the rowid SQLite gave the new row.
    return (Long) result;
  }

  @Override
  public Flow<List<PlaceEntity>> getAllPlaces() {
    // Newest first by id: ids 1, 2 and 3 come back as 3, 2, 1.
    final String __sql = "Select * From map_module_places_table order by id DESC";
    // Room runs this block when the flow is collected and again whenever the named table changes,
    // emitting a fresh list each time.
    return FlowUtil.createFlow(database,false,new String[]{"map_module_places_table"},(db) -> {
      final SQLiteStatement _stmt = db.prepare(__sql);
      try {
        // Column positions are looked up once by name, so the loop does not depend on the column
        // order that SELECT * returns.
        final int _columnCursorMap_id = SQLiteStatementUtil.getColumnIndex(_stmt,"id");
        final int _columnCursorMap_name = SQLiteStatementUtil.getColumnIndex(_stmt,"name");
        final int _columnCursorMap_address = SQLiteStatementUtil.getColumnIndex(_stmt,"address");
        final int _columnCursorMap_latitude = SQLiteStatementUtil.getColumnIndex(_stmt,"latitude");
        final int _columnCursorMap_longitude = SQLiteStatementUtil.getColumnIndex(_stmt,"longitude");
        final int _columnCursorMap_timeStampMillis = SQLiteStatementUtil.getColumnIndex(_stmt,"date_millis");
        final List<PlaceEntity> _result = new ArrayList<PlaceEntity>();
        // An empty table gives an empty list, never null.
        while(_stmt.step()) {
          final PlaceEntity _item;
          final int _cursorMap_id;
          _cursorMap_id = (int) _stmt.getLong(_columnCursorMap_id);
          final String _cursorMap_name;
          if (_stmt.isNull(_columnCursorMap_name)) {
            _cursorMap_name = null;
          } else {
            _cursorMap_name = _stmt.getText(_columnCursorMap_name);
          }
          final String _cursorMap_address;
          if (_stmt.isNull(_columnCursorMap_address)) {
            _cursorMap_address = null;
          } else {
            _cursorMap_address = _stmt.getText(_columnCursorMap_address);
          }
          final double _cursorMap_latitude;
          _cursorMap_latitude = _stmt.getDouble(_columnCursorMap_latitude);
          final double _cursorMap_longitude;
          _cursorMap_longitude = _stmt.getDouble(_columnCursorMap_longitude);
          final long _cursorMap_timeStampMillis;
          _cursorMap_timeStampMillis = _stmt.getLong(_columnCursorMap_timeStampMillis);
          _item = new PlaceEntity(_cursorMap_id,_cursorMap_name,_cursorMap_address,_cursorMap_latitude,_cursorMap_longitude,_cursorMap_timeStampMillis);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when reading a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public int deletePlace(final long id) {
    final String __sql = "delete from map_module_places_table where id=? ";
    // Runs writable and in a transaction on the caller's thread, like insertPlace.
    return (int) DBUtil.performBlocking(database, false, true, (_connection) -> {  final SQLiteStatement _stmt = _connection.prepare(__sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        // Counts the rows changed by the DELETE just stepped on this connection, so deleting an
        // unknown id returns 0.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<PlaceEntity> getPlaceByName(String name) {
    // limit 1 keeps at most one matching row, with no rule for which one when names repeat; with
    // no match the flow emits null.
    final String __sql = "Select * From map_module_places_table where name=? limit 1";
    return FlowUtil.createFlow(database,false,new String[]{"map_module_places_table"},(db) -> {
      final SQLiteStatement _stmt = db.prepare(__sql);
      try {
        int _argIndex = 1;
        // A null name binds NULL, and name = NULL is never true in SQL, so the flow emits null
        // even when rows have a NULL name.
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        final int _columnCursorMap_id = SQLiteStatementUtil.getColumnIndex(_stmt,"id");
        final int _columnCursorMap_name = SQLiteStatementUtil.getColumnIndex(_stmt,"name");
        final int _columnCursorMap_address = SQLiteStatementUtil.getColumnIndex(_stmt,"address");
        final int _columnCursorMap_latitude = SQLiteStatementUtil.getColumnIndex(_stmt,"latitude");
        final int _columnCursorMap_longitude = SQLiteStatementUtil.getColumnIndex(_stmt,"longitude");
        final int _columnCursorMap_dateMillis = SQLiteStatementUtil.getColumnIndex(_stmt,"date_millis");

        final PlaceEntity _result;
        if(_stmt.step()) {
          final int _cursorMap_id;
          _cursorMap_id = (int) (_stmt.getLong(_columnCursorMap_id));
          final String _cursorMap_name;
          if (_stmt.isNull(_columnCursorMap_name)) {
            _cursorMap_name = null;
          } else {
            _cursorMap_name = _stmt.getText(_columnCursorMap_name);
          }
          final String _cursorMap_address;
          if (_stmt.isNull(_columnCursorMap_address)) {
            _cursorMap_address = null;
          } else {
            _cursorMap_address = _stmt.getText(_columnCursorMap_address);
          }
            final double _cursorMap_latitude;
          _cursorMap_latitude = _stmt.getDouble(_columnCursorMap_latitude);
          final double _cursorMap_longitude;
          _cursorMap_longitude = _stmt.getDouble(_columnCursorMap_longitude);
          final long _cursorName_dateMillis;
          _cursorName_dateMillis = _stmt.getLong(_columnCursorMap_dateMillis);
          _result = new PlaceEntity(_cursorMap_id, _cursorMap_name, _cursorMap_address, _cursorMap_latitude, _cursorMap_longitude, _cursorName_dateMillis);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  public final Long insertAndReturnId(PlaceEntity place, SQLiteConnection _connection) {
    // Needs a connection already opened by performBlocking, as insertPlace supplies; returns the
    // new rowid.
    return insertionAdapter.insertAndReturnId(_connection, place);
  }
}
