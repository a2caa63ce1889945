/*
 * Room's concrete database for the single NovelEntity table. createOpenHelper wraps a delegate in
 * a RoomOpenHelper. On each open, that helper creates the table or validates its schema against
 * the expected columns, then stores the open database and starts invalidation tracking.
 * clearAllTables, the invalidation tracker and the DAO accessor all work against the same table
 * name. The DAO is built lazily, and all callers share one instance.
 */
package com.galsara.naroreader.data.dao.database;

import android.content.Context;

import androidx.room.util.DBUtil;

import dao.NovelDao;
import dao.NovelDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that a DAO published inside the synchronized block in novelDao is fully visible
     * to threads taking the unlocked fast path.
     */
    public volatile NovelDaoImpl _novelDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate is built for schema version 2; the helper calls its methods for creation,
        // migration, validation and open.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
                // Runs after migrations have been applied, before the database is handed out.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // ncode is the primary key, so a second row with the same ncode conflicts rather
                // than adding a duplicate; every column is NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `NovelEntity` (`ncode` TEXT NOT NULL, `readPageList` TEXT NOT NULL, `registerDateTime` TEXT NOT NULL, `updateDateTime` TEXT NOT NULL, PRIMARY KEY(`ncode`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps exactly one master row holding the schema identity hash,
                // which the open helper compares on later opens to detect a schema change.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '89947cdde3f8066a1a6dc8f75dbac7b4')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `NovelEntity`");
                List<? extends RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int _size = list.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int _size = list.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // The database must be stored before the invalidation tracker is initialised and
                // before user callbacks run, since both may use it.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int _size = list.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columnsNovelEntity = new HashMap<>(4);
                // The fourth argument is the primary key position: 1 marks ncode as the first and
                // only key column, while 0 keeps the other columns out of the key.
                _columnsNovelEntity.put("ncode", new TableInfo.Column("ncode", "TEXT", true, 1, null, 1));
                _columnsNovelEntity.put("readPageList", new TableInfo.Column("readPageList", "TEXT", true, 0, null, 1));
                _columnsNovelEntity.put("registerDateTime", new TableInfo.Column("registerDateTime", "TEXT", true, 0, null, 1));
                _columnsNovelEntity.put("updateDateTime", new TableInfo.Column("updateDateTime", "TEXT", true, 0, null, 1));
                HashSet _foreignKeysNovelEntity = new HashSet(0);
                HashSet _indicesNovelEntity = new HashSet(0);
                TableInfo _infoNovelEntity = new TableInfo("NovelEntity", _columnsNovelEntity, _foreignKeysNovelEntity, _indicesNovelEntity);
                TableInfo _existingNovelEntity = TableInfo.read(_db, "NovelEntity");
                // TableInfo equality covers columns, foreign keys and indices, so any difference
                // in type, nullability or key position fails validation and returns a message
                // showing both layouts.
                if (!_infoNovelEntity.equals(_existingNovelEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "NovelEntity(com.galsara.naroreader.data.entity.NovelEntity).\n Expected:\n" + _infoNovelEntity + "\n Found:\n" + _existingNovelEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "89947cdde3f8066a1a6dc8f75dbac7b4", "b78a6b8cbae229de70dfa7125ae94d4d");
        Context context = config.context;
        // The helper configuration carries the app context, the file name from the builder
        // configuration and the Room open callback above.
        SupportSQLiteOpenHelper.Configuration _sqhConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false);
        return config.sqliteOpenHelperFactory.create(_sqhConfig);
    }

    @Override
    public final void clearAllTables() {
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction, and endTransaction sits in finally, so a
            // failed delete is rolled back instead of leaving the transaction open.
            beginTransaction();
            _db.execSQL("DELETE FROM `NovelEntity`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Only NovelEntity is observed; with no shadow tables or views, a change to this table is
        // the only thing that notifies observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NovelEntity");
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationsSpecs) {
        // No automatic migrations exist, so an empty list is returned regardless of the specs
        // passed in.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // The DAO declares no type converters, so it maps to an empty list.
        _typeConvertersMap.put(NovelDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final NovelDao novelDao() {
        NovelDao novelDao;
        // The fast path returns an existing DAO without locking; the check is repeated inside the
        // lock so two racing threads never both construct NovelDaoImpl.
        if (this._novelDao != null) {
            return this._novelDao;
        }
        synchronized (this) {
            if (this._novelDao == null) {
                this._novelDao = new NovelDaoImpl(this);
            }
            novelDao = this._novelDao;
        }
        return novelDao;
    }
}
