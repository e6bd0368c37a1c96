/*
 * Stores SearchHistoryEntity rows in map_module_search_history_table with the same row layout as
 * the places table, but both calls block the caller instead of returning a flow. insert goes
 * through insertionAdapter inside a writable transaction, and getRecentHistory reads the highest
 * ids first on a read-only connection, capped by its argument. The two update adapters are built
 * alongside the insert adapter and bind the same seven values.
 */
package app.places2;

import entity.SearchHistoryEntity;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityDeleteOrUpdateAdapter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDaoImpl extends SearchHistoryDao {
  public final RoomDatabase database;

  public final EntityInsertAdapter insertionAdapter;

  public final EntityDeleteOrUpdateAdapter updateAdapter;

  public final EntityDeleteOrUpdateAdapter replaceAdapter;

  public SearchHistoryDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertAdapter<SearchHistoryEntity>() {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes on a uniqueness constraint deletes the old row
        // instead of failing; nullif again stores an id of 0 as NULL.
        return "INSERT OR REPLACE INTO `map_module_search_history_table` (`id`,`name`,`address`,`latitude`,`longitude`,`date_millis`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SQLiteStatement stmt, SearchHistoryEntity value) {
        // Bound in the order of the column list above, with NULL for a missing name or address.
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
      }
    };
    this.updateAdapter = new EntityDeleteOrUpdateAdapter<SearchHistoryEntity>() {
      @Override
      public String createQuery() {
        // Seven placeholders: six new column values, then the id again for the WHERE clause;
        // conflicts abort.
        return "UPDATE OR ABORT `map_module_search_history_table` SET `id` = ?,`name` = ?,`address` = ?,`latitude` = ?,`longitude` = ?,`date_millis` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SQLiteStatement stmt, SearchHistoryEntity value) {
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
    this.replaceAdapter = new EntityDeleteOrUpdateAdapter<SearchHistoryEntity>() {
      @Override
      public String createQuery() {
        // Differs from updateAdapter only in OR REPLACE, which removes rows that would clash
        // instead of failing.
        return "UPDATE OR REPLACE `map_module_search_history_table` SET `id` = ?,`name` = ?,`address` = ?,`latitude` = ?,`longitude` = ?,`date_millis` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SQLiteStatement stmt, SearchHistoryEntity value) {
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

  // No type converters are needed for this entity.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final SearchHistoryEntity history) {
    // A null history throws before any connection is taken.
    if (history == null) throw new NullPointerException();
    // The insert runs on the calling thread in a writable transaction, so the thread waits for the
    // write to finish.
    Object result = DBUtil.performBlocking(database,false,true,(db) -> {
      return insertAndReturnId(history, db);
    });
    // Unboxes the rowid that insertAndReturnId returned; with OR REPLACE it is the rowid of the
    // row now stored.
    return (Long) result;
  }

  @Override
  public List<SearchHistoryEntity> getRecentHistory(final int limit) {
    // LIMIT ? caps the count: with ids 1 to 5 and limit 2 the result is ids 5 and 4; limit 0 gives
    // an empty list, and a negative limit removes the cap.
    final String __sql = "Select * From map_module_search_history_table order by id DESC LIMIT ?";
    // Read-only and outside a transaction; the result is a list already built, not a flow, so
    // later inserts need another call to be seen.
    return (List<SearchHistoryEntity>) DBUtil.performBlocking(database,true,false,(db) -> {
      final SQLiteStatement _stmt = db.prepare(__sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, limit);
        // Indexes come from column names because SELECT * leaves column order to the table
        // definition.
        final int _columnCursorMap_id = SQLiteStatementUtil.getColumnIndex(_stmt,"id");
        final int _columnCursorMap_name = SQLiteStatementUtil.getColumnIndex(_stmt,"name");
        final int _columnCursorMap_address = SQLiteStatementUtil.getColumnIndex(_stmt,"address");
        final int _columnCursorMap_latitude = SQLiteStatementUtil.getColumnIndex(_stmt,"latitude");
        final int _columnCursorMap_longitude = SQLiteStatementUtil.getColumnIndex(_stmt,"longitude");
        final int _columnCursorMap_timeStampMillis = SQLiteStatementUtil.getColumnIndex(_stmt,"date_millis");
        final List<SearchHistoryEntity> _result = new ArrayList<SearchHistoryEntity>();
        // Each step produces one entity; rows with a NULL name or address yield null fields.
        while(_stmt.step()) {
          final SearchHistoryEntity _item;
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
          final long _cursorMap_timeStampMillis;
          _cursorMap_timeStampMillis = _stmt.getLong(_columnCursorMap_timeStampMillis);
          _item = new SearchHistoryEntity(_cursorMap_id,_cursorMap_name,_cursorMap_address,_cursorMap_latitude,_cursorMap_longitude,_cursorMap_timeStampMillis);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closed in finally so that a failing read still releases the statement.
        _stmt.close();
      }
    });
  }

  public final Long insertAndReturnId(SearchHistoryEntity history, SQLiteConnection _connection) {
    // Relies on the connection from performBlocking; the adapter binds the entity, executes the
    // insert and returns the new rowid.
    return insertionAdapter.insertAndReturnId(_connection, history);
  }
}
