package com.galsara.naroreader.data.dao.database;

import android.content.Context;

import com.google.android.gms.internal.ads.DbUtil;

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

import room.DatabaseConfiguration;
import room.InvalidationTracker;
import room.RoomDatabase;
import room.RoomOpenHelper;
import roommigration.Migration;
import roomutil.TableInfo;
import sqlitedb.SupportSQLiteOpenHelper;
import sqliteframework.FrameworkSQLiteDatabase;

/**
 * Schema version 2 with one table, NovelEntity, keyed by the text column ncode.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile, so a thread taking the lock-free fast path in novelDao() sees a fully constructed
     * instance.
     */
    public volatile NovelDaoImpl _novelDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 2 is the schema version. A change to the table must change this, the identity hash
        // and the validation below together.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public final void onPreMigrate() {
            }

            @Override
            public final void onPostMigrate(FrameworkSQLiteDatabase _db) {
                DbUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public final void createAllTables(FrameworkSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `NovelEntity` (`ncode` TEXT NOT NULL, `readPageList` TEXT NOT NULL, `registerDateTime` TEXT NOT NULL, `updateDateTime` TEXT NOT NULL, PRIMARY KEY(`ncode`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored identity hash must equal the first hash passed to RoomOpenHelper
                // below, or opening the database fails.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '89947cdde3f8066a1a6dc8f75dbac7b4')");
            }

            @Override
            public final void dropAllTables(FrameworkSQLiteDatabase _db) {
                // Only NovelEntity is dropped. Calling getClass() on each callback just forces a
                // null check, so no callback method runs here.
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
            public final void onCreate(FrameworkSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int _size = list.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(FrameworkSQLiteDatabase _db) {
                // mDatabase must be set before the invalidation tracker is initialised and before
                // callbacks receive the opened database.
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
            public final RoomOpenHelper.ValidationResult onValidateSchema(FrameworkSQLiteDatabase _db) {
                // These expected columns must mirror the CREATE TABLE statement above. Any
                // difference in name, type or nullability fails validation.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(4);
                hashMap.put("ncode", new TableInfo.Column(1, 1, "ncode", "TEXT", null, true));
                hashMap.put("readPageList", new TableInfo.Column(0, 1, "readPageList", "TEXT", null, true));
                hashMap.put("registerDateTime", new TableInfo.Column(0, 1, "registerDateTime", "TEXT", null, true));
                hashMap.put("updateDateTime", new TableInfo.Column(0, 1, "updateDateTime", "TEXT", null, true));
                // NovelEntity has no foreign keys and no indices, so both sets stay empty.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo _infoNovelEntity = new TableInfo("NovelEntity", hashMap, hashSet, hashSet2);
                TableInfo _existingNovelEntity = TableInfo.read(_db, "NovelEntity");
                // On a mismatch, the result carries the expected and found table descriptions and
                // reports the schema as invalid.
                if (!_infoNovelEntity.equals(_existingNovelEntity)) {
                    return new RoomOpenHelper.ValidationResult("NovelEntity(com.galsara.naroreader.data.entity.NovelEntity).\n Expected:\n" + _infoNovelEntity + "\n Found:\n" + _existingNovelEntity, false);
                }
                return new RoomOpenHelper.ValidationResult(null, true);
            }
        }, "89947cdde3f8066a1a6dc8f75dbac7b4", "b78a6b8cbae229de70dfa7125ae94d4d");
        Context context = config.context;
        SupportSQLiteOpenHelper.Configuration _sqhConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false);
        return config.sqliteOpenHelperFactory.create(_sqhConfig);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        // Only NovelEntity is observed for changes. There are no shadow tables or views, so both
        // maps are empty.
        return new InvalidationTracker(this, hashMap, hashMap2, "NovelEntity");
    }

    @Override
    public final List<Migration> getAutoMigrations(LinkedHashMap autoMigrationsSpecs) {
        // No automatic migrations are declared.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        // NovelDao needs no type converters.
        hashMap.put(NovelDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final NovelDao novelDao() {
        NovelDao novelDao;
        // Double-checked locking. The second null check inside the lock keeps two first callers
        // from each creating a NovelDaoImpl.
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
