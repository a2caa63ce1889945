package app.novel2

import app.novel.NovelEntity
import ue.g_2

class SaveNovelCoroutine(
    private val repository: NovelRepository,
    private val ncode: String
) {

    suspend operator fun invoke() {
        // The new entry starts with no read pages.
        val entity = NovelEntity(ncode, listOf(), g_2.M(), g_2.M())
        repository.novelDao.insertNovel(entity)
    }
}
