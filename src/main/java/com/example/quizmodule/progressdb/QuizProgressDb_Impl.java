/*
 * Room database implementation for one table, quiz_progress_table, whose rows have an integer
 * index as the primary key plus a progress number, an icon and a title. createOpenDelegate gives
 * the SQL that creates and drops the table. It also gives a schema check that compares the
 * expected columns and index with what is on disk. getProgressDao builds one ProgressDao_Impl per
 * database instance on first use, and the invalidation tracker watches the same table for changes.
 */
package com.example.quizmodule.progressdb;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import dao.ProgressDao;
import dao.ProgressDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


public final class QuizProgressDb_Impl extends QuizProgressDb {
    /**
     * volatile lets the unlocked first read in getProgressDao see a DAO that another thread has
     * fully built.
     */
    public volatile ProgressDao _progressDao;

    @Override
    protected androidx.room.InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views are registered, so only quiz_progress_table is tracked.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new androidx.room.InvalidationTracker(this, hashMap, hashMap2, "quiz_progress_table");
    }

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        // Schema version 1; the first hash string is the same one that createAllTables inserts
        // into room_master_table.
        RoomOpenDelegate _openHelper = new RoomOpenDelegate(1, "e1ba0df898ec4394d68819b0747b4fd4", "dac522a8cb276a5306547981c13dec27") {
            @Override
            public void createAllTables(SQLiteConnection db) {
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `quiz_progress_table` (`index` INTEGER NOT NULL, `progress` REAL NOT NULL, `icon` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`index`))");
                // This unique index is part of the expected schema in onValidateSchema, so
                // removing it from one place but not the other makes validation fail.
                SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_quiz_progress_table_index` ON `quiz_progress_table` (`index`)");
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // A fixed id with INSERT OR REPLACE keeps at most one identity row.
                SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e1ba0df898ec4394d68819b0747b4fd4')");
            }

            @Override
            public void dropAllTables(SQLiteConnection db) {
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `quiz_progress_table`");
            }

            @Override
            public void onCreate(SQLiteConnection db) {
            }

            @Override
            public void onOpen(SQLiteConnection db) {
                // Starts change tracking once the connection is open.
                QuizProgressDb_Impl.this.internalInitInvalidationTracker(db);
            }

            @Override
            public void onPostMigrate(SQLiteConnection db) {
            }

            @Override
            public void onPreMigrate(SQLiteConnection db) {
                // Removes full-text-search sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection db) {
                HashMap hashMap = new HashMap(4);
                // The arguments are name, type, not-null, primary-key position (1 for index, 0 for
                // the others), default value and created-from flag.
                hashMap.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, 1));
                hashMap.put("progress", new TableInfo.Column("progress", "REAL", true, 0, null, 1));
                hashMap.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
                hashMap.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new TableInfo.Index("index_quiz_progress_table_index", true, Arrays.asList("index"), Arrays.asList("ASC")));
                TableInfo _infoCursor = new TableInfo("quiz_progress_table", hashMap, hashSet, hashSet2);
                TableInfo _existingCursor = TableInfo.read(db, "quiz_progress_table");
                // Any difference, such as a missing column or a changed type, returns an invalid
                // result that holds both descriptions instead of throwing here.
                if (!_infoCursor.equals(_existingCursor)) {
                    return new RoomOpenDelegate.ValidationResult(false, "quiz_progress_table(com.example.quizmodule.progressdb.QuizProgressItem).\n Expected:\n" + _infoCursor + "\n Found:\n" + _existingCursor);
                }
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
        return _openHelper;
    }

    @Override
    public void clearAllTables() {
        super.performClear(false, "quiz_progress_table");
    }

    @Override // com.example.quizmodule.progressdb.QuizProgressDb
    public ProgressDao getProgressDao() {
        ProgressDao progressDao;
        // This fast path skips the lock once the DAO exists; the second null check inside the lock
        // stops two threads from each creating one.
        if (this._progressDao != null) {
            return this._progressDao;
        }
        synchronized (this) {
            if (this._progressDao == null) {
                this._progressDao = new ProgressDao_Impl(this);
            }
            progressDao = this._progressDao;
        }
        return progressDao;
    }

    @Override
    public List getAutoMigrations(Map autoMigrationSpecs) {
        // No automatic migrations are declared, so an empty list and an empty set are returned.
        return new ArrayList();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected Map getRequiredTypeConverters() {
        HashMap _typeConvertersMap = new HashMap();
        // Maps the DAO class to the converter classes that ProgressDao_Impl reports it needs.
        _typeConvertersMap.put(ProgressDao.class, ProgressDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
