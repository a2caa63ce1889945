/*
 * Collects a novel's whole index: reads the page count from the first index page, gathers every
 * page's entries in order, syncs read flags, then emits the list once.
 */
package app.novel

import kotlinx.coroutines.flow.FlowCollector
import app.model.NovelBody
import org.jsoup.Jsoup

class FetchNovelTableCoroutine(
    private val repository: NovelTableRepository,
    private val novelId: String
) {
    suspend operator fun invoke(collector: FlowCollector<List<NovelBody>>) {
        val list = arrayListOf<NovelBody>()
        val res = repository.novelBodyApi.getNovelIndex(novelId.lowercase(), null)
        // ページャーの最後のリンクの p= の値を総ページ数とする
        val maxPageNumber =
            res.body()?.let { Jsoup.parse(it.string()) }?.select(".novelview_pager")?.select("a")?.lastOrNull()?.attr("href")
                ?.split("p=")?.last()?.toInt() ?: 1

        // Pages are one-based: with maxPageNumber 3 this requests 1, 2, 3; a page returning null
        // adds nothing.
        for (page in 0 until maxPageNumber) {
            repository.fetchChapterList(novelId, page + 1)?.let { list.addAll(it) }
        }

        for (item in list) {
            repository.syncChapter(item)
        }

        collector.emit(list)
    }
}
