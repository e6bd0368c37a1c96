package app.places2;

import entity.SearchHistoryEntity;

import data.sqlite.SqlDatabase;
import data.sqlite.SqlStatement;

import dbutil.CursorUtil;
import dbutil.DatabaseExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import storage.AdUnitResolver;
import storage.InsertionAdapter;
import storage.UpdateAdapter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDaoImpl extends SearchHistoryDao {
  public final AdUnitResolver database;

  public final InsertionAdapter insertionAdapter;

  public final UpdateAdapter updateAdapter;

  public final UpdateAdapter replaceAdapter;

  public SearchHistoryDaoImpl(AdUnitResolver __db) {
    this.database = __db;
    this.insertionAdapter = new InsertionAdapter<SearchHistoryEntity>() {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that conflicts on a unique key and then writes this one, so
        // inserting an existing id overwrites that entry. nullif writes an id of 0 as NULL.
        return "INSERT OR REPLACE INTO `map_module_search_history_table` (`id`,`name`,`address`,`latitude`,`longitude`,`date_millis`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SqlStatement stmt, SearchHistoryEntity value) {
        // Positions are 1-based and follow the column list in the SQL. Only name and address can
        // be bound as null.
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
    this.updateAdapter = new UpdateAdapter<SearchHistoryEntity>() {
      @Override
      public String createQuery() {
        // A conflict with another row fails this update instead of replacing that row.
        return "UPDATE OR ABORT `map_module_search_history_table` SET `id` = ?,`name` = ?,`address` = ?,`latitude` = ?,`longitude` = ?,`date_millis` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SqlStatement stmt, SearchHistoryEntity value) {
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
        // The WHERE id is bound to the same value as the first parameter, so the row keeps its
        // key.
        stmt.bindLong(7, value.getId());
      }
    };
    this.replaceAdapter = new UpdateAdapter<SearchHistoryEntity>() {
      @Override
      public String createQuery() {
        // Unlike updateAdapter, a conflicting row is deleted rather than the update aborting.
        return "UPDATE OR REPLACE `map_module_search_history_table` SET `id` = ?,`name` = ?,`address` = ?,`latitude` = ?,`longitude` = ?,`date_millis` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SqlStatement stmt, SearchHistoryEntity value) {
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
  public long insert(final SearchHistoryEntity history) {
    // Rejects null before any database work starts.
    if (history == null) throw new NullPointerException();
    Object result = DatabaseExecutor.execute(database,false,true,(db) -> {
      return insertAndReturnId(history, db);
    });
    // Unboxing the Long from insertAndReturnId would throw if it were null.
    return (Long) result;
  }

  @Override
  public List<SearchHistoryEntity> getRecentHistory(final int limit) {
    // Highest id first, cut to limit rows. A limit of 0 returns an empty list, and a negative
    // limit removes the bound in SQLite.
    final String __sql = "Select * From map_module_search_history_table order by id DESC LIMIT ?";
    // Returns the list itself rather than a Flow, so the caller gets the rows only after the query
    // completes.
    return (List<SearchHistoryEntity>) DatabaseExecutor.execute(database,true,false,(db) -> {
      final SqlStatement _stmt = db.compileStatement(__sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, limit);
        // Columns are found by name once, so the column order from Select * does not matter.
        final int _columnCursorMap_id = CursorUtil.getColumnIndex(_stmt,"id");
        final int _columnCursorMap_name = CursorUtil.getColumnIndex(_stmt,"name");
        final int _columnCursorMap_address = CursorUtil.getColumnIndex(_stmt,"address");
        final int _columnCursorMap_latitude = CursorUtil.getColumnIndex(_stmt,"latitude");
        final int _columnCursorMap_longitude = CursorUtil.getColumnIndex(_stmt,"longitude");
        final int _columnCursorMap_timeStampMillis = CursorUtil.getColumnIndex(_stmt,"date_millis");
        final List<SearchHistoryEntity> _result = new ArrayList<SearchHistoryEntity>();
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
        // Released in finally, even when reading a row throws.
        _stmt.close();
      }
    });
  }

  // Runs on the connection that DatabaseExecutor supplies; insert calls it from inside execute.
  public final Long insertAndReturnId(SearchHistoryEntity history, SqlDatabase _connection) {
    return insertionAdapter.insertAndReturnId(_connection, history);
  }
}
