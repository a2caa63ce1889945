/*
 * Contract for the bookmark table: the Flow methods re-emit after each table change, while the
 * suspend methods run once.
 */
package dao

import app.novel.NovelEntity
import kotlinx.coroutines.flow.Flow

/** The bookmarks: one NovelEntity row per bookmarked novel (NovelDaoImpl). */
interface NovelDao {
    fun getAll(): Flow<List<NovelEntity>>

    fun getBookmarkCount(): Flow<Int>

    /**
     * Emits null while the ncode has no row.
     */
    fun readPageList(ncode: String): Flow<NovelEntity?>

    suspend fun findNovel(ncode: String): NovelEntity?

    suspend fun isBookmarked(ncode: String?): Boolean

    suspend fun insertNovel(novel: NovelEntity)

    suspend fun deleteByNovelId(ncode: String)
}
