/*
 * Persists HistoryRecord rows in history_table and reads them back to satisfy HistoryDao. The
 * constructor builds three adapters, each pairing a fixed SQL statement with the code that binds a
 * record's fields to its placeholders. The insert, delete and update methods each run one adapter
 * on the connection that DBUtil.performSuspending supplies. The three reads instead prepare their
 * own SELECT, resolve column positions by name, map rows into HistoryRecord objects and set the
 * opening flag after construction. Every call goes through the one database held by the instance,
 * and its value reaches the caller through the given Continuation.
 */
package app.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.model.HistoryRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

public final class HistoryDaoImpl implements HistoryDao {
    /**
     * Every operation in the class runs against this database. The adapters hold no reference to
     * it and are handed a connection on each call.
     */
    public final RoomDatabase __db;
    /**
     * Built once and reused for every insert. Its bind order must match the column list in its
     * query, position for position.
     */
    public final EntityInsertAdapter __insertAdapter;
    /**
     * Binds only the id, so a delete matches on the id alone and ignores all other fields of the
     * passed record.
     */
    public final EntityDeleteOrUpdateAdapter __deleteAdapter;
    /**
     * Binds eleven values: the ten SET columns in query order, then the id again for the WHERE
     * clause.
     */
    public final EntityDeleteOrUpdateAdapter __updateAdapter;

    public HistoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapter = new EntityInsertAdapter() {
            @Override
            public void bind(SQLiteStatement statement, Object entity) {
                // Narrows the untyped entity to HistoryRecord before delegating; any other type
                // throws ClassCastException and nothing is bound.
                bind(statement, (HistoryRecord) entity);
            }

            public void bind(SQLiteStatement statement, HistoryRecord entity) {
                // Placeholders are 1-based and follow the column list in createQuery: 1 id, 2
                // date, 3 time, 4 max_speed, 5 distance, 6 avg_speed, 7 duration, 8 fuel_cons, 9
                // radar_count, 10 isOpening. Changing one side without the other writes values
                // into the wrong columns.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId().longValue());
                }
                if (entity.getDate() == null) {
                    statement.bindNull(2);
                } else {
                    // Date through fuel consumption are all bound as text, and each null field is
                    // stored as SQL NULL rather than left unbound.
                    statement.bindText(2, entity.getDate());
                }
                if (entity.getTime() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getTime());
                }
                if (entity.getMaxSpeed() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getMaxSpeed());
                }
                if (entity.getDistance() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getDistance());
                }
                if (entity.getAvgSpeed() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getAvgSpeed());
                }
                if (entity.getDuration() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getDuration());
                }
                if (entity.getFuelConsumption() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getFuelConsumption());
                }
                if (entity.getRadarCount() == null) {
                    statement.bindNull(9);
                } else {
                    // radarCount is unboxed to int and passed where a long goes; the value is
                    // unchanged.
                    statement.bindLong(9, entity.getRadarCount().intValue());
                }
                // isOpening has no null branch: true is stored as 1 and false as 0, and the reads
                // map any nonzero value back to true.
                statement.bindLong(10, entity.isOpening() ? 1L : 0L);
            }

            @Override
            public String createQuery() {
                // When the new row clashes with an existing one on a unique or primary key
                // constraint, OR REPLACE deletes the old row and the insert goes ahead instead of
                // failing, so the clashing record overwrites the stored one.
                return "INSERT OR REPLACE INTO `history_table` (`id`,`date`,`time`,`max_speed`,`distance`,`avg_speed`,`duration`,`fuel_cons`,`radar_count`,`isOpening`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__deleteAdapter = new EntityDeleteOrUpdateAdapter() {
            @Override
            public void bind(SQLiteStatement statement, Object entity) {
                bind(statement, (HistoryRecord) entity);
            }

            public void bind(SQLiteStatement statement, HistoryRecord entity) {
                // A null id binds NULL, and id = NULL is never true in SQL, so deleting a record
                // that has no id removes no rows.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId().longValue());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `history_table` WHERE `id` = ?";
            }
        };
        this.__updateAdapter = new EntityDeleteOrUpdateAdapter() {
            @Override
            public void bind(SQLiteStatement statement, Object entity) {
                bind(statement, (HistoryRecord) entity);
            }

            public void bind(SQLiteStatement statement, HistoryRecord entity) {
                // Position 1 sets id to the same value that position 11 matches on, so an update
                // never moves a record to another id. With a null id the WHERE clause matches
                // nothing and no row changes.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId().longValue());
                }
                if (entity.getDate() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getDate());
                }
                if (entity.getTime() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getTime());
                }
                if (entity.getMaxSpeed() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getMaxSpeed());
                }
                if (entity.getDistance() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getDistance());
                }
                if (entity.getAvgSpeed() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getAvgSpeed());
                }
                if (entity.getDuration() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getDuration());
                }
                if (entity.getFuelConsumption() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getFuelConsumption());
                }
                if (entity.getRadarCount() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getRadarCount().intValue());
                }
                statement.bindLong(10, entity.isOpening() ? 1L : 0L);
                // WHERE clause: the id again
                if (entity.getId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, entity.getId().longValue());
                }
            }

            @Override
            public String createQuery() {
                // If the new values break a constraint, OR ABORT stops this statement, undoes its
                // changes and raises an error, so the row keeps its previous values.
                return "UPDATE OR ABORT `history_table` SET `id` = ?,`date` = ?,`time` = ?,`max_speed` = ?,`distance` = ?,`avg_speed` = ?,`duration` = ?,`fuel_cons` = ?,`radar_count` = ?,`isOpening` = ? WHERE `id` = ?";
            }
        };
    }

    /**
     * Returns the shared immutable empty list from Collections; adding to it throws
     * UnsupportedOperationException.
     */
    public static List emptyList() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Runs the insert on the connection it is given and returns the row id SQLite reports for the
     * new row; insert passes that Long on to its Continuation.
     */
    public final Long insertEntity(HistoryRecord entity, SQLiteConnection db) {
        return __insertAdapter.insertAndReturnId(db, entity);
    }

    /**
     * Returns Unit.INSTANCE so the write lambda yields a value; any result of c is discarded.
     */
    public final Unit deleteEntity(HistoryRecord entity, SQLiteConnection db) {
        __deleteAdapter.handle(db, entity);
        return Unit.INSTANCE;
    }

    /**
     * Applies the update adapter to one record and drops the changed-row count, so an update whose
     * id matches no row completes exactly like one that changed a row.
     */
    public final Unit updateEntity(HistoryRecord entity, SQLiteConnection db) {
        __updateAdapter.handle(db, entity);
        return Unit.INSTANCE;
    }

    @Override
    public Object getById(long id, Continuation $completion) {
        // Reads pass true, false as the two flags to DBUtil.performSuspending, while every write below passes
        // false, true. Keep that pairing when adding methods.
        return DBUtil.performSuspending(__db, true, false, (db) -> {
            final String _sql = "SELECT * FROM history_table WHERE id = ?";
            SQLiteStatement _stmt = db.prepare(_sql);
            try {
                int _argIndex = 1;
                // The id is the only placeholder and goes in at position 1.
                _stmt.bindLong(_argIndex, id);
                // Positions are resolved by name once, before stepping, because SELECT * takes its
                // column order from the table. A column missing from the result throws here,
                // before any row is read.
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
                final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
                final int _cursorIndexOfMaxSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "max_speed");
                final int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
                final int _cursorIndexOfAvgSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avg_speed");
                final int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
                final int _cursorIndexOfFuelCons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fuel_cons");
                final int _cursorIndexOfRadarCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "radar_count");
                final int _cursorIndexOfIsOpening = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOpening");
                // Starts as null and is set only if step finds a row. Step runs once, so if
                // several rows carried the same id, only the first one returned would be mapped.
                HistoryRecord _result = null;
                if (_stmt.step()) {
                    final Long _tmpId;
                    // Each nullable column is tested with isNull first, so SQL NULL reaches
                    // HistoryRecord as a Java null.
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getLong(_cursorIndexOfId);
                    }
                    final String _tmpDate;
                    if (_stmt.isNull(_cursorIndexOfDate)) {
                        _tmpDate = null;
                    } else {
                        _tmpDate = _stmt.getText(_cursorIndexOfDate);
                    }
                    final String _tmpTime;
                    if (_stmt.isNull(_cursorIndexOfTime)) {
                        _tmpTime = null;
                    } else {
                        _tmpTime = _stmt.getText(_cursorIndexOfTime);
                    }
                    final String _tmpMaxSpeed;
                    if (_stmt.isNull(_cursorIndexOfMaxSpeed)) {
                        _tmpMaxSpeed = null;
                    } else {
                        _tmpMaxSpeed = _stmt.getText(_cursorIndexOfMaxSpeed);
                    }
                    final String _tmpDistance;
                    if (_stmt.isNull(_cursorIndexOfDistance)) {
                        _tmpDistance = null;
                    } else {
                        _tmpDistance = _stmt.getText(_cursorIndexOfDistance);
                    }
                    final String _tmpAvgSpeed;
                    if (_stmt.isNull(_cursorIndexOfAvgSpeed)) {
                        _tmpAvgSpeed = null;
                    } else {
                        _tmpAvgSpeed = _stmt.getText(_cursorIndexOfAvgSpeed);
                    }
                    final String _tmpDuration;
                    if (_stmt.isNull(_cursorIndexOfDuration)) {
                        _tmpDuration = null;
                    } else {
                        _tmpDuration = _stmt.getText(_cursorIndexOfDuration);
                    }
                    final String _tmpFuelCons;
                    if (_stmt.isNull(_cursorIndexOfFuelCons)) {
                        _tmpFuelCons = null;
                    } else {
                        _tmpFuelCons = _stmt.getText(_cursorIndexOfFuelCons);
                    }
                    final Integer _tmpRadarCount;
                    if (_stmt.isNull(_cursorIndexOfRadarCount)) {
                        _tmpRadarCount = null;
                    } else {
                        // The cast keeps only the low 32 bits of the stored value: 4294967297
                        // would come back as 1, while anything within int range is unchanged.
                        _tmpRadarCount = (int) (_stmt.getLong(_cursorIndexOfRadarCount));
                    }
                    // The constructor takes nine values in column order; the opening flag is not
                    // among them and is set on the following lines.
                    _result = new HistoryRecord(_tmpId, _tmpDate, _tmpTime, _tmpMaxSpeed, _tmpDistance, _tmpAvgSpeed, _tmpDuration, _tmpFuelCons, _tmpRadarCount);
                    final int _tmp;
                    // isOpening is read without an isNull check, and any nonzero stored value, 2
                    // for instance, becomes true.
                    _tmp = (int) (_stmt.getLong(_cursorIndexOfIsOpening));
                    _result.setOpening(_tmp != 0);
                }
                // Null when no row has the id; the Continuation receives that null.
                return _result;
            } finally {
                // Closing in finally releases the statement whether mapping succeeds or a column
                // lookup or read throws.
                _stmt.close();
            }
        }, $completion);
    }

    @Override
    public Object delete(HistoryRecord entity, Continuation $completion) {
        // Write call. The lambda's parameter reuses the name __db but is the connection that
        // performSuspending passes in, which deleteEntity hands to the adapter; the call completes
        // with Unit.
        return DBUtil.performSuspending(__db, false, true, (__db) -> deleteEntity(entity, __db), $completion);
    }

    @Override
    public Object update(HistoryRecord entity, Continuation $completion) {
        // Same write path as delete, completing with Unit whether or not a row matched the id.
        return DBUtil.performSuspending(__db, false, true, (__db) -> updateEntity(entity, __db), $completion);
    }

    @Override
    public Object insert(HistoryRecord entity, Continuation $completion) {
        // Completes with the Long row id from insertEntity.
        return DBUtil.performSuspending(__db, false, true, (__db) -> insertEntity(entity, __db), $completion);
    }

    @Override
    public Object getLatest(Continuation $completion) {
        return DBUtil.performSuspending(__db, true, false, (db) -> {
            // Picks the row with the highest id; an empty table yields no row and the method
            // completes with null. SQLite sorts NULL below every value, so a row with a NULL id
            // comes last here and is returned only if no row has an id.
            final String _sql = "SELECT * FROM history_table ORDER BY id DESC LIMIT 1";
            SQLiteStatement _stmt = db.prepare(_sql);
            try {
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
                final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
                final int _cursorIndexOfMaxSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "max_speed");
                final int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
                final int _cursorIndexOfAvgSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avg_speed");
                final int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
                final int _cursorIndexOfFuelCons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fuel_cons");
                final int _cursorIndexOfRadarCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "radar_count");
                final int _cursorIndexOfIsOpening = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOpening");
                // Left null unless step finds a row.
                HistoryRecord _result = null;
                if (_stmt.step()) {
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
                        _tmpDate = _stmt.getText(_cursorIndexOfDate);
                    }
                    final String _tmpTime;
                    if (_stmt.isNull(_cursorIndexOfTime)) {
                        _tmpTime = null;
                    } else {
                        _tmpTime = _stmt.getText(_cursorIndexOfTime);
                    }
                    final String _tmpMaxSpeed;
                    if (_stmt.isNull(_cursorIndexOfMaxSpeed)) {
                        _tmpMaxSpeed = null;
                    } else {
                        _tmpMaxSpeed = _stmt.getText(_cursorIndexOfMaxSpeed);
                    }
                    final String _tmpDistance;
                    if (_stmt.isNull(_cursorIndexOfDistance)) {
                        _tmpDistance = null;
                    } else {
                        _tmpDistance = _stmt.getText(_cursorIndexOfDistance);
                    }
                    final String _tmpAvgSpeed;
                    if (_stmt.isNull(_cursorIndexOfAvgSpeed)) {
                        _tmpAvgSpeed = null;
                    } else {
                        _tmpAvgSpeed = _stmt.getText(_cursorIndexOfAvgSpeed);
                    }
                    final String _tmpDuration;
                    if (_stmt.isNull(_cursorIndexOfDuration)) {
                        _tmpDuration = null;
                    } else {
                        _tmpDuration = _stmt.getText(_cursorIndexOfDuration);
                    }
                    final String _tmpFuelCons;
                    if (_stmt.isNull(_cursorIndexOfFuelCons)) {
                        _tmpFuelCons = null;
                    } else {
                        _tmpFuelCons = _stmt.getText(_cursorIndexOfFuelCons);
                    }
                    final Integer _tmpRadarCount;
                    if (_stmt.isNull(_cursorIndexOfRadarCount)) {
                        _tmpRadarCount = null;
                    } else {
                        _tmpRadarCount = (int) (_stmt.getLong(_cursorIndexOfRadarCount));
                    }
                    // Same mapping as getById, including the separate setOpening step after
                    // construction.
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
            Continuation $completion) {
        return DBUtil.performSuspending(__db, true, false, (db) -> {
            // No ORDER BY is given, so pages follow whatever order SQLite returns rows in. With
            // limit 20 and offset 40, rows 41 to 60 of that order come back. An offset past the
            // last row gives an empty list, and a negative limit means no upper bound in SQLite.
            final String _sql = "SELECT * FROM history_table LIMIT ? OFFSET ?";
            SQLiteStatement _stmt = db.prepare(_sql);
            try {
                int _argIndex = 1;
                // limit fills the first placeholder and offset the second; both ints widen to long
                // without change.
                _stmt.bindLong(_argIndex, limit);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, offset);
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
                final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
                final int _cursorIndexOfMaxSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "max_speed");
                final int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
                final int _cursorIndexOfAvgSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avg_speed");
                final int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
                final int _cursorIndexOfFuelCons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fuel_cons");
                final int _cursorIndexOfRadarCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "radar_count");
                final int _cursorIndexOfIsOpening = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOpening");
                // Starts empty and gains one record per stepped row, so a page with no rows still
                // completes with a non-null list.
                final List<HistoryRecord> _result = new ArrayList<HistoryRecord>();
                // Each step moves to the next row until none remain, and the loop body maps
                // exactly one row.
                while (_stmt.step()) {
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
                        _tmpDate = _stmt.getText(_cursorIndexOfDate);
                    }
                    final String _tmpTime;
                    if (_stmt.isNull(_cursorIndexOfTime)) {
                        _tmpTime = null;
                    } else {
                        _tmpTime = _stmt.getText(_cursorIndexOfTime);
                    }
                    final String _tmpMaxSpeed;
                    if (_stmt.isNull(_cursorIndexOfMaxSpeed)) {
                        _tmpMaxSpeed = null;
                    } else {
                        _tmpMaxSpeed = _stmt.getText(_cursorIndexOfMaxSpeed);
                    }
                    final String _tmpDistance;
                    if (_stmt.isNull(_cursorIndexOfDistance)) {
                        _tmpDistance = null;
                    } else {
                        _tmpDistance = _stmt.getText(_cursorIndexOfDistance);
                    }
                    final String _tmpAvgSpeed;
                    if (_stmt.isNull(_cursorIndexOfAvgSpeed)) {
                        _tmpAvgSpeed = null;
                    } else {
                        _tmpAvgSpeed = _stmt.getText(_cursorIndexOfAvgSpeed);
                    }
                    final String _tmpDuration;
                    if (_stmt.isNull(_cursorIndexOfDuration)) {
                        _tmpDuration = null;
                    } else {
                        _tmpDuration = _stmt.getText(_cursorIndexOfDuration);
                    }
                    final String _tmpFuelCons;
                    if (_stmt.isNull(_cursorIndexOfFuelCons)) {
                        _tmpFuelCons = null;
                    } else {
                        _tmpFuelCons = _stmt.getText(_cursorIndexOfFuelCons);
                    }
                    final Integer _tmpRadarCount;
                    if (_stmt.isNull(_cursorIndexOfRadarCount)) {
                        _tmpRadarCount = null;
                    } else {
                        _tmpRadarCount = (int) (_stmt.getLong(_cursorIndexOfRadarCount));
                    }
                    _item = new HistoryRecord(_tmpId, _tmpDate, _tmpTime, _tmpMaxSpeed, _tmpDistance, _tmpAvgSpeed, _tmpDuration, _tmpFuelCons, _tmpRadarCount);
                    final int _tmp;
                    // The flag is set before the item is added, so the list only ever holds fully
                    // populated records.
                    _tmp = (int) (_stmt.getLong(_cursorIndexOfIsOpening));
                    _item.setOpening(_tmp != 0);
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Closed in finally even if a row fails to map; the exception then propagates and
                // no partial list is returned.
                _stmt.close();
            }
        }, $completion);
    }
}
