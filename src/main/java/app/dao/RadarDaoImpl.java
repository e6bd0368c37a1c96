/*
 * Answers nearest-radar queries against the radar table. findNearest runs one read on the database
 * held by the class, binds the query point and maps each returned row to a LocationFix. Column
 * positions are resolved by name once, before rows are stepped, and the statement is closed in a
 * finally block whether reading succeeds or throws. The list delivered to the Continuation holds
 * zero to five entries.
 */
package app.dao;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import kotlin.coroutines.Continuation;

import androidx.sqlite.SQLiteStatement;

import app.model.LocationFix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;

public final class RadarDaoImpl implements RadarDao {
    /**
     * The one database that every findNearest call runs against.
     */
    public final RoomDatabase __db;

    public RadarDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * Returns the shared immutable empty list from Collections; adding to it throws
     * UnsupportedOperationException.
     */
    public static List emptyList() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public Object findNearest(double longitude, double latitude,
            Continuation $completion) {
        // Read-only call outside a transaction; the list built in the lambda is what the
        // Continuation receives.
        return DBUtil.performSuspending(__db, true, false, (db) -> {
            // Ranks rows by Manhattan distance, |x - longitude| + |y - latitude|; a row at (3, 4)
            // scores 7 from (0, 0). speed >= 0 drops rows with a negative or NULL speed, and LIMIT
            // 5 caps the list. Ties have no fixed order.
            final String _sql = "SELECT * FROM radar WHERE speed >= 0 ORDER BY ABS(x - ?) + ABS(y - ?) ASC LIMIT 5";
            SQLiteStatement _stmt = db.prepare(_sql);
            try {
                int _argIndex = 1;
                // longitude fills the x placeholder and latitude the y one; swapping these binds
                // swaps the axes.
                _stmt.bindDouble(_argIndex, longitude);
                _argIndex = 2;
                _stmt.bindDouble(_argIndex, latitude);
                // Resolved by name once, before stepping; a column missing from the result throws
                // here and no row is read.
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfX = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "X");
                final int _cursorIndexOfY = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Y");
                final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TYPE");
                final int _cursorIndexOfSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SPEED");
                final int _cursorIndexOfDirtype = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DIRTYPE");
                final int _cursorIndexOfDirection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DIRECTION");
                final List<LocationFix> _result = new ArrayList<LocationFix>();
                while (_stmt.step()) {
                    final LocationFix _item;
                    final Long _tmpId;
                    // Every column is nullable on the Java side: isNull is checked first so SQL
                    // NULL becomes a Java null in LocationFix.
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getLong(_cursorIndexOfId);
                    }
                    final Double _tmpX;
                    if (_stmt.isNull(_cursorIndexOfX)) {
                        _tmpX = null;
                    } else {
                        _tmpX = _stmt.getDouble(_cursorIndexOfX);
                    }
                    final Double _tmpY;
                    if (_stmt.isNull(_cursorIndexOfY)) {
                        _tmpY = null;
                    } else {
                        _tmpY = _stmt.getDouble(_cursorIndexOfY);
                    }
                    final Integer _tmpType;
                    if (_stmt.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        // The integer columns are read as long and cast to int, which keeps the
                        // low 32 bits; 4294967297 would come back as 1.
                        _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
                    }
                    final Integer _tmpSpeed;
                    if (_stmt.isNull(_cursorIndexOfSpeed)) {
                        _tmpSpeed = null;
                    } else {
                        _tmpSpeed = (int) (_stmt.getLong(_cursorIndexOfSpeed));
                    }
                    final Integer _tmpDirtype;
                    if (_stmt.isNull(_cursorIndexOfDirtype)) {
                        _tmpDirtype = null;
                    } else {
                        _tmpDirtype = (int) (_stmt.getLong(_cursorIndexOfDirtype));
                    }
                    final Integer _tmpDirection;
                    if (_stmt.isNull(_cursorIndexOfDirection)) {
                        _tmpDirection = null;
                    } else {
                        _tmpDirection = (int) (_stmt.getLong(_cursorIndexOfDirection));
                    }
                    // LocationFix receives the values in the column order id, X, Y, TYPE, SPEED,
                    // DIRTYPE, DIRECTION.
                    _item = new LocationFix(_tmpId, _tmpX, _tmpY, _tmpType, _tmpSpeed, _tmpDirtype, _tmpDirection);
                    _result.add(_item);
                }
                // Holds zero to five items in ascending distance order, or an empty list when no
                // row passes the speed filter.
                return _result;
            } finally {
                // Closed in finally so the statement is released even when mapping a row throws.
                _stmt.close();
            }
        }, $completion);
    }
}
