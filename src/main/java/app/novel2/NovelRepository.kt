package app.novel2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import novel.api.NovelApi
import novel.dao.NovelDao
import novel.model.Novel

class NovelRepository(
    val api: NovelApi,
    val rankingApi: RankingApi,
    val dao: NovelDao,
) {

    private suspend fun updateBookmarks(novels: List<Novel>) {
        dao.updateBookmarks(novels)
    }

    private fun decodeNovelTexts(arg: List<String>) =
        arg.map { Novel(it.trim()) }

    suspend fun deleteNovel(novel: String) {
        dao.deleteByNovelId(novel)
    }

    fun fetchBookmarkNovelList(
        codes: List<String>
    ): Flow<List<Novel>> = flow {
        val novelLists = ArrayList<List<Novel>>()
        // Sends at most 500 codes per request, joined by "-"; 1,200 codes make three requests of
        // 500, 500 and 200.
        val joinedCodes = codes.chunked(500).map { it.joinToString("-") }
        for (joined in joinedCodes) {
            api.searchNovels(null, null, null, joined, 500, "new", null)
                .takeIf { it.size > 1 }?.let {
                    novelLists.add(decodeNovelTexts(it.subList(1, it.size)))
                }
        }
        val novels = novelLists.flatten()
        updateBookmarks(novels)

        emit(novels)
    }
}
