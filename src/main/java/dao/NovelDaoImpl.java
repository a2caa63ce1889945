/*
 * Runs the bookmark table's SQL through Room. The three Flow methods rerun their query whenever
 * Room marks the NovelEntity table changed, while the suspend methods run once on Room's executors
 * and resume the caller with the result. readEntities turns cursor rows into NovelEntity objects,
 * decoding the JSON page list and the date text with NovelConverters, and inserts encode the same
 * way. Every query, cursor and statement acquired is released in a finally block, so a throwing
 * converter does not leak them.
 */
package dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.novel.NovelEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of NovelDao over the NovelEntity table of AppDatabase_Impl.
 */
public final class NovelDaoImpl implements NovelDao {
    /**
     * The tables whose invalidation makes a flow rerun; all three flows watch only NovelEntity.
     */
    private static final String[] TABLES = new String[] {"NovelEntity"};
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<NovelEntity> __insertionAdapterOfNovelEntity;
    public final SharedSQLiteStatement __preparedStmtOfDeleteByNovelId;

    public NovelDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNovelEntity = new EntityInsertionAdapter<NovelEntity>(__db) {
            @Override
            public String createQuery() {
                // On a clash with an existing row's unique key, SQLite replaces that row instead
                // of failing, so saving the same bookmark again overwrites it.
                return "INSERT OR REPLACE INTO `NovelEntity` (`ncode`,`readPageList`,`registerDateTime`,`updateDateTime`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NovelEntity entity) {
                // bindString rejects null, so every NovelEntity field must be non-null here; the
                // indexes follow the column list above.
                stmt.bindString(1, entity.ncode);
                stmt.bindString(2, NovelConverters.fromPageList(entity.readPageList));
                stmt.bindString(3, NovelConverters.fromDateTime(entity.registerDateTime));
                stmt.bindString(4, NovelConverters.fromDateTime(entity.updateDateTime));
            }
        };
        // One compiled DELETE is shared, and each acquire must be matched by a release.
        this.__preparedStmtOfDeleteByNovelId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM NovelEntity WHERE ncode = ?";
            }
        };
    }

    @Override
    public Flow<List<NovelEntity>> getAll() {
        return CoroutinesRoom.createFlow(__db, false, TABLES, () -> {
            // A pooled query with no arguments; readEntities releases it.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM NovelEntity", 0);
            return readEntities(query);
        });
    }

    @Override
    public Flow<Integer> getBookmarkCount() {
        return CoroutinesRoom.createFlow(__db, false, TABLES, () -> {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM NovelEntity", 0);
            Cursor cursor = DBUtil.query(__db, query, false, null);
            try {
                // COUNT(*) always yields one row, so the 0 fallback covers only an empty cursor.
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            } finally {
                cursor.close();
                query.release();
            }
        });
    }

    @Override
    public Flow<NovelEntity> readPageList(String ncode) {
        // Reruns on any change to the table, even a change to another ncode, and emits the row or
        // null.
        return CoroutinesRoom.createFlow(__db, false, TABLES, () -> findOne(ncode));
    }

    @Override
    public Object findNovel(String ncode, Continuation<? super NovelEntity> continuation) {
        return CoroutinesRoom.execute(__db, false, () -> findOne(ncode), continuation);
    }

    @Override
    public Object isBookmarked(String ncode, Continuation<? super Boolean> continuation) {
        return CoroutinesRoom.execute(__db, false, () -> {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM NovelEntity WHERE ncode = ?)", 1);
            // In SQL, ncode = NULL is never true, so a null ncode reports false.
            if (ncode == null) {
                query.bindNull(1);
            } else {
                query.bindString(1, ncode);
            }
            Cursor cursor = DBUtil.query(__db, query, false, null);
            try {
                return cursor.moveToFirst() && cursor.getInt(0) != 0;
            } finally {
                cursor.close();
                query.release();
            }
        }, continuation);
    }

    @Override
    public Object insertNovel(NovelEntity novel, Continuation<? super Unit> continuation) {
        // true sends the work to Room's transaction executor; without setTransactionSuccessful,
        // endTransaction rolls the insert back.
        return CoroutinesRoom.execute(__db, true, () -> {
            __db.beginTransaction();
            try {
                __insertionAdapterOfNovelEntity.insert(novel);
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object deleteByNovelId(String ncode, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, () -> {
            // Released in the outer finally, so the shared statement is returned even if the
            // transaction throws.
            SupportSQLiteStatement stmt = __preparedStmtOfDeleteByNovelId.acquire();
            stmt.bindString(1, ncode);
            try {
                __db.beginTransaction();
                try {
                    // The affected-row count is discarded; a missing ncode deletes nothing and is
                    // not an error.
                    stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            } finally {
                __preparedStmtOfDeleteByNovelId.release(stmt);
            }
        }, continuation);
    }

    private NovelEntity findOne(String ncode) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM NovelEntity WHERE ncode = ?", 1);
        query.bindString(1, ncode);
        List<NovelEntity> entities = readEntities(query);
        // An ncode with no row gives null; if several rows matched, the cursor's first one is
        // used.
        return entities.isEmpty() ? null : entities.get(0);
    }

    private List<NovelEntity> readEntities(RoomSQLiteQuery query) {
        Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            // Throws IllegalArgumentException if a column is absent from the result, e.g. after
            // the SELECT list changes.
            int ncodeIndex = cursor.getColumnIndexOrThrow("ncode");
            int pagesIndex = cursor.getColumnIndexOrThrow("readPageList");
            int registerIndex = cursor.getColumnIndexOrThrow("registerDateTime");
            int updateIndex = cursor.getColumnIndexOrThrow("updateDateTime");
            List<NovelEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Malformed JSON or date text throws here; the finally still closes the cursor and
                // releases the query.
                result.add(new NovelEntity(cursor.getString(ncodeIndex),
                        NovelConverters.toPageList(cursor.getString(pagesIndex)),
                        NovelConverters.toDateTime(cursor.getString(registerIndex)),
                        NovelConverters.toDateTime(cursor.getString(updateIndex))));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
