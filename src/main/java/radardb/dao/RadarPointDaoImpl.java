/*
 * Runs the nearest-camera query for RadarPointDao on a blocking database call and maps each row
 * into a TripLocation of latitude, longitude and speed.
 */
package radardb.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import trip.TripLocation;

/**
 * Implements RadarPointDao over the radar table: X is the longitude, Y the latitude and SPEED the
 * limit (a negative SPEED marks a camera without one).
 */
public final class RadarPointDaoImpl extends RadarPointDao {
    public final RoomDatabase __db;

    public RadarPointDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<TripLocation> findNearby(final double latitude, final double longitude, final int limit) {
        // Distance is the sum of the absolute coordinate differences in degrees; for example, a
        // camera 0.01 north and 0.02 east scores 0.03. Rows with a negative SPEED are excluded.
        final String _sql = "SELECT * FROM radar WHERE SPEED >= 0 ORDER BY ABS(Y - ?) + ABS(X - ?) ASC LIMIT ?";
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.bindDouble(1, latitude);
                _stmt.bindDouble(2, longitude);
                // The placeholder order in the SQL is Y, X, LIMIT, so latitude must be bound first
                // and longitude second.
                _stmt.bindLong(3, limit);
                final int _cursorIndexOfX = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "X");
                final int _cursorIndexOfY = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Y");
                final int _cursorIndexOfSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SPEED");
                final List<TripLocation> _result = new ArrayList<TripLocation>();
                while (_stmt.step()) {
                    // Null columns stay null in the TripLocation instead of becoming 0.
                    final Double _tmpLatitude = _stmt.isNull(_cursorIndexOfY) ? null : _stmt.getDouble(_cursorIndexOfY);
                    final Double _tmpLongitude = _stmt.isNull(_cursorIndexOfX) ? null : _stmt.getDouble(_cursorIndexOfX);
                    final Integer _tmpSpeed = _stmt.isNull(_cursorIndexOfSpeed) ? null : (int) _stmt.getLong(_cursorIndexOfSpeed);
                    _result.add(new TripLocation(_tmpLatitude, _tmpLongitude, _tmpSpeed));
                }
                return _result;
            } finally {
                // Closing in finally releases the statement even when a column lookup or a step
                // throws.
                _stmt.close();
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
