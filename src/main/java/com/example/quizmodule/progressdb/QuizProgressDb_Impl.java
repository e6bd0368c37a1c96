package com.example.quizmodule.progressdb;

import E4.o_2;

import dao.ProgressDao;
import dao.ProgressDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import z4.z_2;

/**
 * Database with the single table quiz_progress_table. The DAO is created lazily.
 */
public final class QuizProgressDb_Impl extends QuizProgressDb {
    public volatile ProgressDao _progressDao;

    @Override
    public androidx.room.InvalidationTracker k() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Only quiz_progress_table is tracked, and the two empty maps add no further tables.
        return new androidx.room.InvalidationTracker(this, hashMap, hashMap2, "quiz_progress_table");
    }

    @Override
    public z_2 l() {
        // The first hash string is the same value that a() writes into room_master_table.
        z_2 _openHelper = new z_2(1, "e1ba0df898ec4394d68819b0747b4fd4", "da890fc2c84c71f059050554ffa4bcf4") {
            @Override // z4.z_2
            public void a(I4.b_2 db) {
                // All four columns are NOT NULL. `index` is the primary key and also gets its own
                // unique index.
                I4.a_2.a(db, "CREATE TABLE IF NOT EXISTS `quiz_progress_table` (`index` INTEGER NOT NULL, `progress` REAL NOT NULL, `icon` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`index`))");
                I4.a_2.a(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_quiz_progress_table_index` ON `quiz_progress_table` (`index`)");
                I4.a_2.a(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE lets a rerun overwrite the row instead of failing.
                I4.a_2.a(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e1ba0df898ec4394d68819b0747b4fd4')");
            }

            @Override // z4.z_2
            public void b(I4.b_2 db) {
                // Drops the table, discarding all stored progress.
                I4.a_2.a(db, "DROP TABLE IF EXISTS `quiz_progress_table`");
            }

            @Override // z4.z_2
            public void f(I4.b_2 db) {
            }

            @Override // z4.z_2
            public void g(I4.b_2 db) {
                QuizProgressDb_Impl.this.I(db);
            }

            @Override // z4.z_2
            public void h(I4.b_2 db) {
            }

            @Override // z4.z_2
            public void i(I4.b_2 db) {
                E4.b_2.a(db);
            }

            @Override // z4.z_2
            public z_2.a_2 j(I4.b_2 db) {
                HashMap hashMap = new HashMap(4);
                hashMap.put("index", new o_2.a_2("index", "INTEGER", true, 1, null, 1));
                hashMap.put("progress", new o_2.a_2("progress", "REAL", true, 0, null, 1));
                hashMap.put("icon", new o_2.a_2("icon", "TEXT", true, 0, null, 1));
                hashMap.put("title", new o_2.a_2("title", "TEXT", true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new o_2.d_2("index_quiz_progress_table_index", true, Arrays.asList("index"), Arrays.asList("ASC")));
                o_2 _infoCursor = new o_2("quiz_progress_table", hashMap, hashSet, hashSet2);
                o_2 _existingCursor = o_2.a(db, "quiz_progress_table");
                if (!_infoCursor.equals(_existingCursor)) {
                    return new z_2.a_2(false, "quiz_progress_table(com.example.quizmodule.progressdb.QuizProgressItem).\n Expected:\n" + _infoCursor + "\n Found:\n" + _existingCursor);
                }
                return new z_2.a_2(true, null);
            }
        };
        return _openHelper;
    }

    @Override // com.example.quizmodule.progressdb.QuizProgressDb
    public ProgressDao getProgressDao() {
        ProgressDao progressDao;
        // Double-checked lazy creation. The volatile field makes the unlocked read safe, and the
        // lock ensures only one DAO is built.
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
    public List o(Map autoMigrationSpecs) {
        // Returns a new empty list whatever the spec map holds.
        return new ArrayList();
    }

    @Override
    public Set v() {
        return new HashSet();
    }

    @Override
    public Map y() {
        HashMap _typeConvertersMap = new HashMap();
        // Converters are looked up per DAO class.
        _typeConvertersMap.put(ProgressDao.class, ProgressDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
