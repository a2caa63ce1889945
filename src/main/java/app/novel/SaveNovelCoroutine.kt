/*
 * Inserts a new novel entity for the given ncode, holding an empty list.
 */
package app.novel

import org.threeten.bp.LocalDateTime

class SaveNovelCoroutine(
    private val repository: NovelRepository,
    private val ncode: String
) {

    suspend operator fun invoke() {
        // The two now() calls read the clock separately, so the timestamps can differ slightly.
        val entity = NovelEntity(ncode, listOf(), LocalDateTime.now(), LocalDateTime.now())
        repository.novelDao.insertNovel(entity)
    }
}
