package app.dao;

import Bc.K_2;

import E4.j_2;

import I4.b_2;
import I4.d_2;

import app.model.UserRadarLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import z4.f_2;
import z4.s_2;

/**
 * Writes and reads user_radar. Only insert uses a reusable template; getAll and deleteById build
 * their statement per call.
 */
public final class UserRadarDaoImpl implements UserRadarDao {
    public final s_2 __db;
    public final f_2 __insertAdapter;

    public UserRadarDaoImpl(s_2 __db) {
        this.__db = __db;
        // INSERT OR REPLACE: a record whose id is already present replaces that row instead of
        // failing.
        this.__insertAdapter = new f_2() {
            @Override
            public void a(d_2 statement, Object entity) {
                bind(statement, (UserRadarLocal) entity);
            }

            public void bind(d_2 statement, UserRadarLocal entity) {
                if (entity.getId() == null) {
                    statement.g(1);
                } else {
                    statement.c(1, entity.getId().longValue());
                }
                // Latitude, longitude and timestamp are primitives, so they are always bound and
                // have no null branch; only id can be null.
                statement.a(2, entity.getLatitude());
                statement.a(3, entity.getLongitude());
                statement.c(4, entity.getTimestamp());
            }

            @Override
            public String b() {
                return "INSERT OR REPLACE INTO `user_radar` (`id`,`latitude`,`longitude`,`timestamp`) VALUES (?,?,?,?)";
            }
        };
    }

    public static List emptyList() {
        return Collections.EMPTY_LIST;
    }

    public final Long insertEntity(UserRadarLocal entity, b_2 db) {
        return __insertAdapter.d(db, entity);
    }

    @Override
    public Object insert(UserRadarLocal entity, Hc.f_2 $completion) {
        return E4.b_2.e(__db, false, true, (__db) -> insertEntity(entity, __db), $completion);
    }

    @Override
    public Object getAll(Hc.f_2 $completion) {
        return E4.b_2.e(__db, true, false, (db) -> {
            // No ORDER BY, so the query fixes no row order; an empty table gives an empty list.
            final String _sql = "SELECT * FROM user_radar";
            d_2 _stmt = db.I0(_sql);
            try {
                final int _cursorIndexOfId = j_2.c(_stmt, "id");
                final int _cursorIndexOfLatitude = j_2.c(_stmt, "latitude");
                final int _cursorIndexOfLongitude = j_2.c(_stmt, "longitude");
                final int _cursorIndexOfTimestamp = j_2.c(_stmt, "timestamp");
                final List<UserRadarLocal> _result = new ArrayList<UserRadarLocal>();
                while (_stmt.H0()) {
                    final UserRadarLocal _item;
                    final Long _tmpId;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getLong(_cursorIndexOfId);
                    }
                    // Read without null checks because UserRadarLocal takes a primitive double and
                    // long here.
                    final double _tmpLatitude;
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
    public Object deleteById(long id, Hc.f_2 $completion) {
        // Uses the write flags false, true. Deleting an id that is not present changes nothing and
        // still returns K_2.a.
        return E4.b_2.e(__db, false, true, (db) -> {
            final String _sql = "DELETE FROM user_radar WHERE id = ?";
            d_2 _stmt = db.I0(_sql);
            try {
                int _argIndex = 1;
                _stmt.c(_argIndex, id);
                // Run once with its result ignored, so callers cannot tell whether a row was
                // removed.
                _stmt.H0();
                return K_2.a;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }
}
