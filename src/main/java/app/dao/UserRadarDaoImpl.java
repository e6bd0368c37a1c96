/*
 * Stores and reads UserRadarLocal entries in the user_radar table. insert runs a prebuilt adapter
 * inside a write call and returns the new row id. getAll maps every row into a UserRadarLocal, and
 * deleteById removes rows by id with its own statement. All three run through
 * DBUtil.performSuspending on the database held by the instance and hand their value to the
 * caller's Continuation. The two that prepare statements themselves close them in a finally block.
 */
package app.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.model.UserRadarLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

public final class UserRadarDaoImpl implements UserRadarDao {
    public final RoomDatabase __db;
    public final EntityInsertAdapter __insertAdapter;

    public UserRadarDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Built once and reused. Positions 1 to 4 follow the column list in createQuery, so
        // reordering one side puts values in the wrong columns.
        this.__insertAdapter = new EntityInsertAdapter() {
            @Override
            public void bind(SQLiteStatement statement, Object entity) {
                bind(statement, (UserRadarLocal) entity);
            }

            public void bind(SQLiteStatement statement, UserRadarLocal entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId().longValue());
                }
                // Latitude, longitude and timestamp are bound with no null branch; only the id can
                // be stored as NULL.
                statement.bindDouble(2, entity.getLatitude());
                statement.bindDouble(3, entity.getLongitude());
                statement.bindLong(4, entity.getTimestamp());
            }

            @Override
            public String createQuery() {
                // A row clashing with an existing one on a unique or primary key constraint is
                // deleted first, so the insert overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `user_radar` (`id`,`latitude`,`longitude`,`timestamp`) VALUES (?,?,?,?)";
            }
        };
    }

    public static List emptyList() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Returns the row id SQLite reports for the inserted row; insert passes it to its
     * Continuation.
     */
    public final Long insertEntity(UserRadarLocal entity, SQLiteConnection db) {
        return __insertAdapter.insertAndReturnId(db, entity);
    }

    @Override
    public Object insert(UserRadarLocal entity, Continuation $completion) {
        // Write call; the lambda parameter named __db is the connection supplied by
        // performSuspending, not the field.
        return DBUtil.performSuspending(__db, false, true, (__db) -> insertEntity(entity, __db), $completion);
    }

    @Override
    public Object getAll(Continuation $completion) {
        return DBUtil.performSuspending(__db, true, false, (db) -> {
            // No WHERE or ORDER BY: every row comes back in the order SQLite returns them, and an
            // empty table gives an empty list.
            final String _sql = "SELECT * FROM user_radar";
            SQLiteStatement _stmt = db.prepare(_sql);
            try {
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
                final int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
                final int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
                final List<UserRadarLocal> _result = new ArrayList<UserRadarLocal>();
                while (_stmt.step()) {
                    final UserRadarLocal _item;
                    final Long _tmpId;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getLong(_cursorIndexOfId);
                    }
                    final double _tmpLatitude;
                    // These three columns are read straight into primitives without isNull,
                    // matching the insert side, which never writes NULL there.
                    _tmpLatitude = _stmt.getDouble(_cursorIndexOfLatitude);
                    final double _tmpLongitude;
                    _tmpLongitude = _stmt.getDouble(_cursorIndexOfLongitude);
                    final long _tmpTimestamp;
                    _tmpTimestamp = _stmt.getLong(_cursorIndexOfTimestamp);
                    _item = new UserRadarLocal(_tmpId, _tmpLatitude, _tmpLongitude, _tmpTimestamp);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    @Override
    public Object deleteById(long id, Continuation $completion) {
        // Uses the write flags false, true. Deleting an id that is not present changes nothing and
        // still returns Unit.INSTANCE.
        return DBUtil.performSuspending(__db, false, true, (db) -> {
            final String _sql = "DELETE FROM user_radar WHERE id = ?";
            SQLiteStatement _stmt = db.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, id);
                // One step executes the DELETE; there are no rows to read.
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }
}
