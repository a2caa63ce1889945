/*
 * Serves novel lists and read-state updates by combining the search API with the local NovelDao.
 * Both fetch methods are cold flows: they call searchNovels, drop the first response element,
 * decode title, writer and story in place, set each novel's bookmark flag from the DAO, and then
 * emit. Each update method loads the stored novel with findNovel, changes readPageList or
 * updateDateTime, and writes it back with insertNovel. If no novel is stored, nothing is written.
 */
package app.novel

import com.galsara.naroreader.data.model.Novel
import dao.NovelDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.model.NovelBody
import novel.api.NovelSearchApi
import novel.api.RankingApi
import org.threeten.bp.LocalDateTime
import util.decodeText

class NovelRepository(
    private val novelApi: NovelSearchApi,
    val rankingApi: RankingApi,
    val novelDao: NovelDao
) {

    fun fetchNovelList(
        word: String? = null,
        genre: String? = null,
        type: String? = null,
        ncodes: List<String>? = null,
        limit: Int = 100,
        order: String? = null,
        userId: Int? = null
    ): Flow<List<Novel>> = flow {
            val response = novelApi.searchNovels(
                word,
                genre,
                type,
                ncodes?.joinToString("-"),
                limit,
                order,
                userId
            )

            // The first element of the response is skipped
            val novels = if (response.size > 1) decodeNovelTexts(response.subList(1, response.size)) else listOf<Novel>()
            updateBookmarks(novels)
            emit(novels)
        }

    suspend fun updateNovelDateTime(ncode: String) {
        novelDao.findNovel(ncode)?.let {
            it.updateDateTime = LocalDateTime.now()
            novelDao.insertNovel(it)
        }
    }

    /**
     * Removing before adding keeps pageNo from being duplicated and moves it to the end, so
     * ["1","3"] read at "1" becomes ["3","1"]; marking unread leaves updateDateTime unchanged.
     */
    suspend fun updateNovelReadStatus(ncode: String, pageNo: String, novelRead: Boolean) {
        novelDao.findNovel(ncode)?.let { novel ->
            val updateReadPageList = novel.readPageList.toMutableList().also {
                it.remove(pageNo)
                if (novelRead) {
                    it.add(pageNo)
                    novel.updateDateTime = LocalDateTime.now()
                }
            }
            novel.readPageList = updateReadPageList
            novelDao.insertNovel(novel)
        }
    }

    /**
     * The page count comes from the passed novel but is written to the stored entity; generalAllNo
     * 3 gives ["1","2","3"], null gives ["1"], and 0 gives an empty list.
     */
    suspend fun updateNovelAllReadStatus(novel: Novel, allRead: Boolean) {
        novel.ncode?.apply {
            novelDao.findNovel(this)?.let { entity ->
                entity.readPageList = if (allRead) {
                    (1..(novel.generalAllNo ?: 1)).toList().map { it.toString() }
                } else { emptyList() }

                novelDao.insertNovel(entity)
            }
        }
    }

    suspend fun updateNovelAllReadStatus(novelTexts: List<NovelBody>, allRead: Boolean) {
        // Takes the ncode from the first body that has one; an empty list, or one with no ncodes,
        // changes nothing.
        val ncode = novelTexts.firstOrNull { it.ncode != null }?.ncode ?: return
        novelDao.findNovel(ncode)?.let { novel ->
            novel.readPageList = if (allRead) {
                // Page ids must be integer strings, since the comparator parses them with toInt.
                novelTexts.mapNotNull { it.pageId }.sortedWith(NumericComparator())
            } else { emptyList() }

            novelDao.insertNovel(novel)
        }
    }

    /**
     * apply changes the given Novel objects in place, so the returned list holds the same
     * instances.
     */
    private fun decodeNovelTexts(novels: List<Novel>): MutableList<Novel> {
        val decodeList: MutableList<Novel> = novels.map {
            it.apply {
                title = title?.decodeText()
                writer = writer?.decodeText()
                story = story?.decodeText()
            }

        }.toMutableList()

        return decodeList
    }


    private suspend fun updateBookmarks(novels: List<Novel>) {
        novels.forEach { novel ->
            novel.isBookmark.set( novelDao.isBookmarked(novel.ncode))
        }
    }



    /**
     * Orders by integer value, so "9" sorts before "10"; a non-numeric string throws
     * NumberFormatException.
     */
    class NumericComparator : Comparator<String> {
        override fun compare(a: String, b: String): Int {
            return a.toInt().compareTo(b.toInt())
        }

    }

    suspend fun deleteNovel(ncode: String) {
        novelDao.deleteByNovelId(ncode)
    }

    fun fetchBookmarkNovelList(
        codes: List<String>
    ): Flow<List<Novel>> = flow {
        val novelLists = ArrayList<List<Novel>>()
        // The ids are sent in chunks of at most 500 to match the request limit, so 1200 codes make
        // requests of 500, 500 and 200.
        val joinedCodes = codes.chunked(500).map { it.joinToString("-") }
        for (joined in joinedCodes) {
            novelApi.searchNovels(null, null, null, joined, 500, "new", null)
                .takeIf { it.size > 1 }?.let {
                    novelLists.add(decodeNovelTexts(it.subList(1, it.size)))
                }
        }
        val novels = novelLists.flatten()
        updateBookmarks(novels)

        emit(novels)
    }

    fun observeBookmark(ncode: String): Flow<NovelEntity?> = novelDao.readPageList(ncode)
}
