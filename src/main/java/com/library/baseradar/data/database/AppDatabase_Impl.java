/*
 * Describes the app's database to the Room runtime: the schema it creates, how it checks an
 * existing file and which DAOs it hands out. When Room opens the file it calls the open delegate,
 * which creates the tables for a new file or validates the three tables column by column, then
 * starts invalidation tracking. The tracker, clearAllTables and the validator all name the same
 * three tables, and each DAO is made lazily, once per database object, and then shared.
 */
package com.library.baseradar.data.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import app.dao.HistoryDao;
import app.dao.HistoryDaoImpl;
import app.dao.RadarDao;
import app.dao.RadarDaoImpl;
import app.dao.UserRadarDao;
import app.dao.UserRadarDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase, version 1: the read-only radar table shipped in
 * assets/databases/radar.db, the user's own radar pins and the trip history. The asset holds the
 * same three tables as createAllTables below (without room_master_table), with user_version 1.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that a thread reading a DAO field outside the lock in the getters below sees
     * either null or a fully constructed instance.
     */
    public volatile UserRadarDao _userRadarDao;
    public volatile RadarDao _radarDao;
    public volatile HistoryDao _historyDao;

    @Override
    public RoomOpenDelegate createOpenDelegate() {
        // Version 1 with two schema hashes: Room compares the first with the value stored in
        // room_master_table to decide whether the file matches this schema, and the second is the
        // legacy hash it also accepts. Any change to the tables needs a new version, new hashes
        // and a matching validator.
        final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "a5b0e320760e1392a91a60e2a8afd4e0", "4b3915dc1dfb5e63087c9b25cd5100cb") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // radar declares every column nullable and id as a plain INTEGER primary key; this
                // must match the asset's table for validation to pass. IF NOT EXISTS leaves a
                // table that is already there untouched.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `radar` (`id` INTEGER, `X` REAL, `Y` REAL, `TYPE` INTEGER, `SPEED` INTEGER, `DIRTYPE` INTEGER, `DIRECTION` INTEGER, PRIMARY KEY(`id`))");
                // AUTOINCREMENT keeps the ids of deleted pins from being reused; the three NOT
                // NULL columns must reappear as notNull true in the validator.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `user_radar` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `timestamp` INTEGER NOT NULL)");
                // The trip figures are stored as TEXT, so sorting or comparing them in SQL is
                // textual; only isOpening is NOT NULL.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` TEXT, `time` TEXT, `max_speed` TEXT, `distance` TEXT, `avg_speed` TEXT, `duration` TEXT, `fuel_cons` TEXT, `radar_count` INTEGER, `isOpening` INTEGER NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 is the single row Room reads back to compare identities, and INSERT OR
                // REPLACE lets a rebuild overwrite it with the first hash passed to the delegate.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a5b0e320760e1392a91a60e2a8afd4e0')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                // Only the entity tables are dropped; room_master_table stays and is rewritten by
                // createAllTables when Room rebuilds the file, as in a destructive migration.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `radar`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `user_radar`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `history_table`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // Starts tracking the three tables on this connection, so observed queries run
                // again after writes to them.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                // Room's standard step before running migrations: it drops the triggers it keeps
                // in sync with FTS tables.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                // Each column is described by name, SQL type, notNull, position in the primary key
                // (0 when not part of it), default value and origin; TableInfo.read takes the same
                // facts from the open file and equals compares them. Example: if the file declared
                // X as REAL NOT NULL, it would have notNull true where this says false, radar
                // would fail, and Room would refuse to open the database with the message below.
                final HashMap<String, TableInfo.Column> _columnsRadar = new HashMap<String, TableInfo.Column>(7);
                _columnsRadar.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRadar.put("X", new TableInfo.Column("X", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRadar.put("Y", new TableInfo.Column("Y", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRadar.put("TYPE", new TableInfo.Column("TYPE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRadar.put("SPEED", new TableInfo.Column("SPEED", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRadar.put("DIRTYPE", new TableInfo.Column("DIRTYPE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRadar.put("DIRECTION", new TableInfo.Column("DIRECTION", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRadar = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRadar = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRadar = new TableInfo("radar", _columnsRadar, _foreignKeysRadar, _indicesRadar);
                final TableInfo _existingRadar = TableInfo.read(connection, "radar");
                // Tables are checked in the order radar, user_radar, history_table; the first
                // mismatch returns at once and the later tables are not read.
                if (!_infoRadar.equals(_existingRadar)) {
                    // The message names the table, its entity class and both descriptions, so the
                    // differing column can be read from the error.
                    return new RoomOpenDelegate.ValidationResult(false, "radar(app.model.LocationFix).\n"
                            + " Expected:\n" + _infoRadar + "\n"
                            + " Found:\n" + _existingRadar);
                }
                final HashMap<String, TableInfo.Column> _columnsUserRadar = new HashMap<String, TableInfo.Column>(4);
                _columnsUserRadar.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserRadar.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserRadar.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserRadar.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserRadar = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserRadar = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserRadar = new TableInfo("user_radar", _columnsUserRadar, _foreignKeysUserRadar, _indicesUserRadar);
                final TableInfo _existingUserRadar = TableInfo.read(connection, "user_radar");
                if (!_infoUserRadar.equals(_existingUserRadar)) {
                    return new RoomOpenDelegate.ValidationResult(false, "user_radar(app.model.UserRadarLocal).\n"
                            + " Expected:\n" + _infoUserRadar + "\n"
                            + " Found:\n" + _existingUserRadar);
                }
                final HashMap<String, TableInfo.Column> _columnsHistoryTable = new HashMap<String, TableInfo.Column>(10);
                _columnsHistoryTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryTable.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryTable.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryTable.put("max_speed", new TableInfo.Column("max_speed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryTable.put("distance", new TableInfo.Column("distance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryTable.put("avg_speed", new TableInfo.Column("avg_speed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryTable.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryTable.put("fuel_cons", new TableInfo.Column("fuel_cons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryTable.put("radar_count", new TableInfo.Column("radar_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryTable.put("isOpening", new TableInfo.Column("isOpening", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHistoryTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHistoryTable = new TableInfo("history_table", _columnsHistoryTable, _foreignKeysHistoryTable, _indicesHistoryTable);
                final TableInfo _existingHistoryTable = TableInfo.read(connection, "history_table");
                if (!_infoHistoryTable.equals(_existingHistoryTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "history_table(app.model.HistoryRecord).\n"
                            + " Expected:\n" + _infoHistoryTable + "\n"
                            + " Found:\n" + _existingHistoryTable);
                }
                // Reached only when all three tables matched exactly.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
        return _openDelegate;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow or view tables exist, so the tracker watches exactly the three entity tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "radar", "user_radar", "history_table");
    }

    @Override
    public void clearAllTables() {
        // The false argument tells Room there are no foreign keys to defer while deleting.
        // Clearing empties radar as well, so the rows the file started with are gone from it
        // afterwards.
        super.performClear(false, "radar", "user_radar", "history_table");
    }

    /**
     * Double-checked creation: after the first call the unlocked read returns the cached object;
     * before that, the lock on the database object makes concurrent first callers share one
     * instance. This getter returns the UserRadarDao.
     */
    @Override
    public UserRadarDao getSettingsDao() {
        if (_userRadarDao != null) {
            return _userRadarDao;
        }
        synchronized (this) {
            if (_userRadarDao == null) {
                _userRadarDao = new UserRadarDaoImpl(this);
            }
            return _userRadarDao;
        }
    }

    /**
     * Same pattern, returning the RadarDao.
     */
    @Override
    public RadarDao getScanDao() {
        if (_radarDao != null) {
            return _radarDao;
        }
        synchronized (this) {
            if (_radarDao == null) {
                _radarDao = new RadarDaoImpl(this);
            }
            return _radarDao;
        }
    }

    /**
     * Same pattern, returning the HistoryDao.
     */
    @Override
    public HistoryDao getRadarDao() {
        if (_historyDao != null) {
            return _historyDao;
        }
        synchronized (this) {
            if (_historyDao == null) {
                _historyDao = new HistoryDaoImpl(this);
            }
            return _historyDao;
        }
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so no spec classes are required either.
        return new ArrayList<Migration>();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation reports; when
        // building the database, Room checks that every class listed has been supplied.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(UserRadarDao.class, UserRadarDaoImpl.emptyList());
        _typeConvertersMap.put(RadarDao.class, RadarDaoImpl.emptyList());
        _typeConvertersMap.put(HistoryDao.class, HistoryDaoImpl.emptyList());
        return _typeConvertersMap;
    }
}
