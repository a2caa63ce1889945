/*
 * Turns a novel's index HTML into NovelBody entries and flags those already read. fetchChapterList
 * parses one index page, trying novel_sublist list items first and falling back to the children of
 * the first index_box. syncChapter sets isRead only for bookmarked, stored novels, from the stored
 * read page list. fetchNovelTable returns a cold flow that runs FetchNovelTableCoroutine when
 * collected.
 */
package app.novel

import novel.api.NovelContentApi
import dao.NovelDao
import app.model.NovelBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.jsoup.Jsoup
import util.formatTitle

class NovelTableRepository(
    val novelBodyApi: NovelContentApi,
    private val novelDao: NovelDao
) {


    /**
     * 読了ページの処理を行う
     * 読了済みのページIDに含まれていれば既読にする
     */
    suspend fun syncChapter(
        item: NovelBody
    ) {
        // Non-bookmarked novels, and bookmarked ones with no stored entity, leave isRead as it
        // was.
        if (!novelDao.isBookmarked(item.ncode)) {
            return
        }
        val ncode = item.ncode ?: return
        val storedNovel = novelDao.findNovel(ncode)
        storedNovel?.let { entity ->
            val readPageList = entity.readPageList
            // Setting both ways means a page missing from readPageList is shown unread again.
            if (readPageList.contains(item.pageId)) {
                item.isRead.set(true)
            } else {
                item.isRead.set(false)
            }
        }


    }


    /**
     * Returns null when the body is missing or neither markup is found; otherwise entries follow
     * page order.
     */
    suspend fun fetchChapterList(id: String, page: Int): List<NovelBody>? {
        val res = novelBodyApi.getNovelIndex(id.lowercase(), page.toString())
        val document = res.body()?.let { Jsoup.parse(it.string()) } ?: return null


            val indexBox = document.select(".index_box").firstOrNull()


            val subtitles = document
                .getElementsByClass("novel_sublist")
                .select("li")

            val elements = indexBox?.children()
            if (subtitles.isNotEmpty()) {

                // Chapter headings get only a title; episode items without a link are dropped.
                return subtitles.mapNotNull { li ->
                    if (li.attr("class").trim() == "chapter") {
                        //チャプタの処理
                        NovelBody(
                            title = li.ownText().formatTitle(),
                            isChapter = true
                        )
                    } else {
                        val link = li.getElementsByTag("a").firstOrNull() ?: return@mapNotNull null
                        val kaikou = li.getElementsByClass("kaikou").text()

                        // 「（」以降があれば改稿済みとして（改）を付ける
                        val edited =
                            kaikou.split("（").let {
                                // For text A（B the split gives two parts, so the result is A（改）;
                                // text without （ stays A.
                                val dateText = it.firstOrNull().toString()
                                if (it.size >= 2) {
                                    "$dateText（改）"
                                } else {
                                    dateText
                                }
                            }

                        NovelBody(
                            ncode = id,
                            title = link.ownText().formatTitle(),
                            updateDate = edited,
                            pageId = link.attr("href").split("/").getOrNull(2) ?: "1"
                        )
                    }

                }
            } else if (elements != null) {

                // Every child becomes an entry; children with neither class stay default NovelBody
                // objects.
                return elements.map { div ->
                    NovelBody().apply {
                        if (div.attr("class").trim() == "chapter_title") {
                            isChapter = true
                            title = div.ownText().formatTitle()
                        } else if (div.attr("class").trim() == "novel_sublist2") {
                            val link = div.select(".subtitle a").firstOrNull()
                            title = link?.ownText()?.formatTitle()
                            this.ncode = id
                            val url = link?.attr("href")
                                ?.split("/".toRegex())
                                ?.dropLastWhile(String::isEmpty)

                            // Here a missing segment leaves pageId null rather than 1.
                            pageId = url?.getOrNull(2)

                            // Two or more child nodes in the update cell mark it revised,
                            // appending （改） to its own text.
                            updateDate = div.select(".long_update").firstOrNull()?.let {
                                "${it.ownText()}${
                                    if (it.childNodeSize() >= 2) {
                                        "（改）"
                                    } else {
                                        ""
                                    }
                                }"
                            }
                        }
                    }
                }
            }
        return null
    }

    /** Every index page of the novel, with the read flags, as one list (FetchNovelTableCoroutine). */
    fun fetchNovelTable(ncode: String): Flow<List<NovelBody>> = flow { FetchNovelTableCoroutine(this@NovelTableRepository, ncode)(this) }
}
