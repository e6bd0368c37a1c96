package app.dao;

import Bc.K_2;

import E4.j_2;

import I4.b_2;
import I4.d_2;

import app.model.HistoryRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import z4.e_2;
import z4.f_2;
import z4.s_2;

/**
 * Holds one reusable insert, delete and update template, each pairing a SQL string from b() with a
 * binder a(). The queries build their statement per call and close it before returning.
 */
public final class HistoryDaoImpl implements HistoryDao {
    public final s_2 __db;
    public final f_2 __insertAdapter;
    public final e_2 __deleteAdapter;
    public final e_2 __updateAdapter;

    public HistoryDaoImpl(s_2 __db) {
        this.__db = __db;
        // INSERT OR REPLACE: a record whose id already exists in history_table replaces that row
        // instead of failing, so insert also acts as an overwrite.
        this.__insertAdapter = new f_2() {
            @Override
            public void a(d_2 statement, Object entity) {
                bind(statement, (HistoryRecord) entity);
            }

            // Binds by position: parameter n goes to the nth column named in b(), whatever the
            // getter is called. Adding, removing or reordering a column means changing both lists
            // together.
            public void bind(d_2 statement, HistoryRecord entity) {
                // Every nullable field takes its own branch because calling longValue() or
                // intValue() on a null wrapper throws NullPointerException.
                if (entity.getId() == null) {
                    statement.g(1);
                } else {
                    statement.c(1, entity.getId().longValue());
                }
                if (entity.getNetwork() == null) {
                    statement.g(2);
                } else {
                    statement.F(2, entity.getNetwork());
                }
                if (entity.getType() == null) {
                    statement.g(3);
                } else {
                    statement.F(3, entity.getType());
                }
                if (entity.getMessage() == null) {
                    statement.g(4);
                } else {
                    statement.F(4, entity.getMessage());
                }
                if (entity.getAdUnit() == null) {
                    statement.g(5);
                } else {
                    statement.F(5, entity.getAdUnit());
                }
                if (entity.getStatus() == null) {
                    statement.g(6);
                } else {
                    statement.F(6, entity.getStatus());
                }
                if (entity.getReason() == null) {
                    statement.g(7);
                } else {
                    statement.F(7, entity.getReason());
                }
                if (entity.getDetails() == null) {
                    statement.g(8);
                } else {
                    statement.F(8, entity.getDetails());
                }
                if (entity.getLoadCount() == null) {
                    statement.g(9);
                } else {
                    // loadCount is unboxed to int and passed where a long goes; the value is
                    // unchanged.
                    statement.c(9, entity.getLoadCount().intValue());
                }
                // isOpening is a primitive boolean, so it has no null case. It is stored as 1 or
                // 0, and the reads treat any nonzero value as true.
                statement.c(10, entity.isOpening() ? 1L : 0L);
            }

            @Override
            public String b() {
                return "INSERT OR REPLACE INTO `history_table` (`id`,`date`,`time`,`max_speed`,`distance`,`avg_speed`,`duration`,`fuel_cons`,`radar_count`,`isOpening`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Matches rows by id alone; the other fields of the record play no part in the delete.
        this.__deleteAdapter = new e_2() {
            @Override
            public void a(d_2 statement, Object entity) {
                bind(statement, (HistoryRecord) entity);
            }

            // This statement has only parameter 1, so only the id is bound.
            public void bind(d_2 statement, HistoryRecord entity) {
                if (entity.getId() == null) {
                    statement.g(1);
                } else {
                    statement.c(1, entity.getId().longValue());
                }
            }

            @Override
            public String b() {
                return "DELETE FROM `history_table` WHERE `id` = ?";
            }
        };
        // UPDATE OR ABORT: on a constraint conflict the statement stops and its changes are backed
        // out, rather than skipped or replaced.
        this.__updateAdapter = new e_2() {
            @Override
            public void a(d_2 statement, Object entity) {
                bind(statement, (HistoryRecord) entity);
            }

            // Eleven parameters. Parameters 1 to 10 are the SET values in the same order as the
            // insert binder, and 11 is the WHERE id. Because SET also writes id, the row is found
            // by the record's own id and keeps it.
            public void bind(d_2 statement, HistoryRecord entity) {
                if (entity.getId() == null) {
                    statement.g(1);
                } else {
                    statement.c(1, entity.getId().longValue());
                }
                if (entity.getNetwork() == null) {
                    statement.g(2);
                } else {
                    statement.F(2, entity.getNetwork());
                }
                if (entity.getType() == null) {
                    statement.g(3);
                } else {
                    statement.F(3, entity.getType());
                }
                if (entity.getMessage() == null) {
                    statement.g(4);
                } else {
                    statement.F(4, entity.getMessage());
                }
                if (entity.getAdUnit() == null) {
                    statement.g(5);
                } else {
                    statement.F(5, entity.getAdUnit());
                }
                if (entity.getStatus() == null) {
                    statement.g(6);
                } else {
                    statement.F(6, entity.getStatus());
                }
                if (entity.getReason() == null) {
                    statement.g(7);
                } else {
                    statement.F(7, entity.getReason());
                }
                if (entity.getDetails() == null) {
                    statement.g(8);
                } else {
                    statement.F(8, entity.getDetails());
                }
                if (entity.getLoadCount() == null) {
                    statement.g(9);
                } else {
                    statement.c(9, entity.getLoadCount().intValue());
                }
                statement.c(10, entity.isOpening() ? 1L : 0L);
                // WHERE clause: the id again
                if (entity.getId() == null) {
                    statement.g(11);
                } else {
                    statement.c(11, entity.getId().longValue());
                }
            }

            @Override
            public String b() {
                return "UPDATE OR ABORT `history_table` SET `id` = ?,`date` = ?,`time` = ?,`max_speed` = ?,`distance` = ?,`avg_speed` = ?,`duration` = ?,`fuel_cons` = ?,`radar_count` = ?,`isOpening` = ? WHERE `id` = ?";
            }
        };
    }

    /**
     * Returns the shared immutable Collections.EMPTY_LIST. Adding to it throws
     * UnsupportedOperationException, and the raw type gives no element checks.
     */
    public static List emptyList() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Returns whatever the insert template's d yields for this record. It runs inside the lambda
     * that insert passes with the write flags.
     */
    public final Long insertEntity(HistoryRecord entity, b_2 db) {
        return __insertAdapter.d(db, entity);
    }

    /**
     * Returns K_2.a so the write lambda yields a value; any result of c is discarded.
     */
    public final K_2 deleteEntity(HistoryRecord entity, b_2 db) {
        __deleteAdapter.c(db, entity);
        return K_2.a;
    }

    /**
     * Same shape as deleteEntity: runs the update template and discards any result of c.
     */
    public final K_2 updateEntity(HistoryRecord entity, b_2 db) {
        __updateAdapter.c(db, entity);
        return K_2.a;
    }

    @Override
    public Object getById(long id, Hc.f_2 $completion) {
        // Reads pass true, false as the two flags to E4.b_2.e, while every write below passes
        // false, true. Keep that pairing when adding methods.
        return E4.b_2.e(__db, true, false, (db) -> {
            final String _sql = "SELECT * FROM history_table WHERE id = ?";
            d_2 _stmt = db.I0(_sql);
            try {
                int _argIndex = 1;
                // The single placeholder is index 1; indexes start at 1, not 0.
                _stmt.c(_argIndex, id);
                // Column positions are looked up by name once, before any row is read, so the
                // order in which SELECT * returns columns does not matter.
                final int _cursorIndexOfId = j_2.c(_stmt, "id");
                final int _cursorIndexOfDate = j_2.c(_stmt, "date");
                final int _cursorIndexOfTime = j_2.c(_stmt, "time");
                final int _cursorIndexOfMaxSpeed = j_2.c(_stmt, "max_speed");
                final int _cursorIndexOfDistance = j_2.c(_stmt, "distance");
                final int _cursorIndexOfAvgSpeed = j_2.c(_stmt, "avg_speed");
                final int _cursorIndexOfDuration = j_2.c(_stmt, "duration");
                final int _cursorIndexOfFuelCons = j_2.c(_stmt, "fuel_cons");
                final int _cursorIndexOfRadarCount = j_2.c(_stmt, "radar_count");
                final int _cursorIndexOfIsOpening = j_2.c(_stmt, "isOpening");
                // Stays null when no row has this id, so callers must handle a null result.
                HistoryRecord _result = null;
                // An if, not a loop: at most one row is read even if several matched.
                if (_stmt.H0()) {
                    final Long _tmpId;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getLong(_cursorIndexOfId);
                    }
                    final String _tmpDate;
                    if (_stmt.isNull(_cursorIndexOfDate)) {
                        _tmpDate = null;
                    } else {
                        _tmpDate = _stmt.u0(_cursorIndexOfDate);
                    }
                    final String _tmpTime;
                    if (_stmt.isNull(_cursorIndexOfTime)) {
                        _tmpTime = null;
                    } else {
                        _tmpTime = _stmt.u0(_cursorIndexOfTime);
                    }
                    final String _tmpMaxSpeed;
                    if (_stmt.isNull(_cursorIndexOfMaxSpeed)) {
                        _tmpMaxSpeed = null;
                    } else {
                        _tmpMaxSpeed = _stmt.u0(_cursorIndexOfMaxSpeed);
                    }
                    final String _tmpDistance;
                    if (_stmt.isNull(_cursorIndexOfDistance)) {
                        _tmpDistance = null;
                    } else {
                        _tmpDistance = _stmt.u0(_cursorIndexOfDistance);
                    }
                    final String _tmpAvgSpeed;
                    if (_stmt.isNull(_cursorIndexOfAvgSpeed)) {
                        _tmpAvgSpeed = null;
                    } else {
                        _tmpAvgSpeed = _stmt.u0(_cursorIndexOfAvgSpeed);
                    }
                    final String _tmpDuration;
                    if (_stmt.isNull(_cursorIndexOfDuration)) {
                        _tmpDuration = null;
                    } else {
                        _tmpDuration = _stmt.u0(_cursorIndexOfDuration);
                    }
                    final String _tmpFuelCons;
                    if (_stmt.isNull(_cursorIndexOfFuelCons)) {
                        _tmpFuelCons = null;
                    } else {
                        _tmpFuelCons = _stmt.u0(_cursorIndexOfFuelCons);
                    }
                    final Integer _tmpRadarCount;
                    if (_stmt.isNull(_cursorIndexOfRadarCount)) {
                        _tmpRadarCount = null;
                    } else {
                        // Narrowing long to int keeps the low 32 bits. For example, 4294967297
                        // becomes 1 and 2147483648 becomes -2147483648.
                        _tmpRadarCount = (int) (_stmt.getLong(_cursorIndexOfRadarCount));
                    }
                    // The constructor takes nine values; isOpening is set afterwards through
                    // setOpening.
                    _result = new HistoryRecord(_tmpId, _tmpDate, _tmpTime, _tmpMaxSpeed, _tmpDistance, _tmpAvgSpeed, _tmpDuration, _tmpFuelCons, _tmpRadarCount);
                    final int _tmp;
                    // Read without a null branch; any nonzero value, e.g. 2, sets it to true.
                    _tmp = (int) (_stmt.getLong(_cursorIndexOfIsOpening));
                    _result.setOpening(_tmp != 0);
                }
                return _result;
            } finally {
                // Closed in finally so the statement is released even when binding or reading
                // throws.
                _stmt.close();
            }
        }, $completion);
    }

    @Override
    public Object delete(HistoryRecord entity, Hc.f_2 $completion) {
        // Uses the write flags false, true. Inside the lambda, the parameter __db shadows the
        // field, so deleteEntity gets the lambda's argument, not the field.
        return E4.b_2.e(__db, false, true, (__db) -> deleteEntity(entity, __db), $completion);
    }

    @Override
    public Object update(HistoryRecord entity, Hc.f_2 $completion) {
        // Same write flags and shadowing as delete, routed to the update template.
        return E4.b_2.e(__db, false, true, (__db) -> updateEntity(entity, __db), $completion);
    }

    @Override
    public Object insert(HistoryRecord entity, Hc.f_2 $completion) {
        // Same write flags and shadowing as delete; the lambda yields insertEntity's Long.
        return E4.b_2.e(__db, false, true, (__db) -> insertEntity(entity, __db), $completion);
    }

    @Override
    public Object getLatest(Hc.f_2 $completion) {
        return E4.b_2.e(__db, true, false, (db) -> {
            // Latest means highest id, not latest date or time. LIMIT 1 returns one row, and an
            // empty table yields null.
            final String _sql = "SELECT * FROM history_table ORDER BY id DESC LIMIT 1";
            d_2 _stmt = db.I0(_sql);
            try {
                final int _cursorIndexOfId = j_2.c(_stmt, "id");
                final int _cursorIndexOfDate = j_2.c(_stmt, "date");
                final int _cursorIndexOfTime = j_2.c(_stmt, "time");
                final int _cursorIndexOfMaxSpeed = j_2.c(_stmt, "max_speed");
                final int _cursorIndexOfDistance = j_2.c(_stmt, "distance");
                final int _cursorIndexOfAvgSpeed = j_2.c(_stmt, "avg_speed");
                final int _cursorIndexOfDuration = j_2.c(_stmt, "duration");
                final int _cursorIndexOfFuelCons = j_2.c(_stmt, "fuel_cons");
                final int _cursorIndexOfRadarCount = j_2.c(_stmt, "radar_count");
                final int _cursorIndexOfIsOpening = j_2.c(_stmt, "isOpening");
                HistoryRecord _result = null;
                if (_stmt.H0()) {
                    final Long _tmpId;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getLong(_cursorIndexOfId);
                    }
                    final String _tmpDate;
                    if (_stmt.isNull(_cursorIndexOfDate)) {
                        _tmpDate = null;
                    } else {
                        _tmpDate = _stmt.u0(_cursorIndexOfDate);
                    }
                    final String _tmpTime;
                    if (_stmt.isNull(_cursorIndexOfTime)) {
                        _tmpTime = null;
                    } else {
                        _tmpTime = _stmt.u0(_cursorIndexOfTime);
                    }
                    final String _tmpMaxSpeed;
                    if (_stmt.isNull(_cursorIndexOfMaxSpeed)) {
                        _tmpMaxSpeed = null;
                    } else {
                        _tmpMaxSpeed = _stmt.u0(_cursorIndexOfMaxSpeed);
                    }
                    final String _tmpDistance;
                    if (_stmt.isNull(_cursorIndexOfDistance)) {
                        _tmpDistance = null;
                    } else {
                        _tmpDistance = _stmt.u0(_cursorIndexOfDistance);
                    }
                    final String _tmpAvgSpeed;
                    if (_stmt.isNull(_cursorIndexOfAvgSpeed)) {
                        _tmpAvgSpeed = null;
                    } else {
                        _tmpAvgSpeed = _stmt.u0(_cursorIndexOfAvgSpeed);
                    }
                    final String _tmpDuration;
                    if (_stmt.isNull(_cursorIndexOfDuration)) {
                        _tmpDuration = null;
                    } else {
                        _tmpDuration = _stmt.u0(_cursorIndexOfDuration);
                    }
                    final String _tmpFuelCons;
                    if (_stmt.isNull(_cursorIndexOfFuelCons)) {
                        _tmpFuelCons = null;
                    } else {
                        _tmpFuelCons = _stmt.u0(_cursorIndexOfFuelCons);
                    }
                    final Integer _tmpRadarCount;
                    if (_stmt.isNull(_cursorIndexOfRadarCount)) {
                        _tmpRadarCount = null;
                    } else {
                        _tmpRadarCount = (int) (_stmt.getLong(_cursorIndexOfRadarCount));
                    }
                    _result = new HistoryRecord(_tmpId, _tmpDate, _tmpTime, _tmpMaxSpeed, _tmpDistance, _tmpAvgSpeed, _tmpDuration, _tmpFuelCons, _tmpRadarCount);
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_cursorIndexOfIsOpening));
                    _result.setOpening(_tmp != 0);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    @Override
    public Object getPage(int limit, int offset,
            Hc.f_2 $completion) {
        return E4.b_2.e(__db, true, false, (db) -> {
            // The query has no ORDER BY, so it fixes no row order, and which rows land on each
            // page is left to SQLite. Example: limit 20, offset 40 skips 40 rows and returns up to
            // 20.
            final String _sql = "SELECT * FROM history_table LIMIT ? OFFSET ?";
            d_2 _stmt = db.I0(_sql);
            try {
                int _argIndex = 1;
                // limit binds to parameter 1 and offset to parameter 2, matching their order in
                // the SQL. In SQLite a negative limit means no upper bound.
                _stmt.c(_argIndex, limit);
                _argIndex = 2;
                _stmt.c(_argIndex, offset);
                final int _cursorIndexOfId = j_2.c(_stmt, "id");
                final int _cursorIndexOfDate = j_2.c(_stmt, "date");
                final int _cursorIndexOfTime = j_2.c(_stmt, "time");
                final int _cursorIndexOfMaxSpeed = j_2.c(_stmt, "max_speed");
                final int _cursorIndexOfDistance = j_2.c(_stmt, "distance");
                final int _cursorIndexOfAvgSpeed = j_2.c(_stmt, "avg_speed");
                final int _cursorIndexOfDuration = j_2.c(_stmt, "duration");
                final int _cursorIndexOfFuelCons = j_2.c(_stmt, "fuel_cons");
                final int _cursorIndexOfRadarCount = j_2.c(_stmt, "radar_count");
                final int _cursorIndexOfIsOpening = j_2.c(_stmt, "isOpening");
                // An offset past the last row gives an empty list, never null.
                final List<HistoryRecord> _result = new ArrayList<HistoryRecord>();
                // Loops over every returned row, unlike the single-row reads above.
                while (_stmt.H0()) {
                    final HistoryRecord _item;
                    final Long _tmpId;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getLong(_cursorIndexOfId);
                    }
                    final String _tmpDate;
                    if (_stmt.isNull(_cursorIndexOfDate)) {
                        _tmpDate = null;
                    } else {
                        _tmpDate = _stmt.u0(_cursorIndexOfDate);
                    }
                    final String _tmpTime;
                    if (_stmt.isNull(_cursorIndexOfTime)) {
                        _tmpTime = null;
                    } else {
                        _tmpTime = _stmt.u0(_cursorIndexOfTime);
                    }
                    final String _tmpMaxSpeed;
                    if (_stmt.isNull(_cursorIndexOfMaxSpeed)) {
                        _tmpMaxSpeed = null;
                    } else {
                        _tmpMaxSpeed = _stmt.u0(_cursorIndexOfMaxSpeed);
                    }
                    final String _tmpDistance;
                    if (_stmt.isNull(_cursorIndexOfDistance)) {
                        _tmpDistance = null;
                    } else {
                        _tmpDistance = _stmt.u0(_cursorIndexOfDistance);
                    }
                    final String _tmpAvgSpeed;
                    if (_stmt.isNull(_cursorIndexOfAvgSpeed)) {
                        _tmpAvgSpeed = null;
                    } else {
                        _tmpAvgSpeed = _stmt.u0(_cursorIndexOfAvgSpeed);
                    }
                    final String _tmpDuration;
                    if (_stmt.isNull(_cursorIndexOfDuration)) {
                        _tmpDuration = null;
                    } else {
                        _tmpDuration = _stmt.u0(_cursorIndexOfDuration);
                    }
                    final String _tmpFuelCons;
                    if (_stmt.isNull(_cursorIndexOfFuelCons)) {
                        _tmpFuelCons = null;
                    } else {
                        _tmpFuelCons = _stmt.u0(_cursorIndexOfFuelCons);
                    }
                    final Integer _tmpRadarCount;
                    if (_stmt.isNull(_cursorIndexOfRadarCount)) {
                        _tmpRadarCount = null;
                    } else {
                        _tmpRadarCount = (int) (_stmt.getLong(_cursorIndexOfRadarCount));
                    }
                    _item = new HistoryRecord(_tmpId, _tmpDate, _tmpTime, _tmpMaxSpeed, _tmpDistance, _tmpAvgSpeed, _tmpDuration, _tmpFuelCons, _tmpRadarCount);
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_cursorIndexOfIsOpening));
                    _item.setOpening(_tmp != 0);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }
}
