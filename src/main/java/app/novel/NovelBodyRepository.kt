/*
 * Fetches one novel page's HTML, parses it with Jsoup and turns it into a NovelBody of lines for
 * the reader. fetchNovelBody is a cold flow that runs only when collected: it chooses the
 * endpoint, reads the title element, and runs extractParagraphs and extractImages on each of the
 * three body sections. buildSegments pairs each section's text pieces with its images by index, in
 * the fixed order novel_p, novel_honbun, novel_a. Before emitting, syncReadStatus copies the
 * stored read flag from the DAO, but only for bookmarked novels.
 */
package app.novel

import novel.api.NovelContentApi
import dao.NovelDao
import app.model.NovelBody
import app.model.NovelBodyLine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import java.util.Locale
import java.util.regex.Pattern

class NovelBodyRepository(val novelBodyApi: NovelContentApi, val novelDao: NovelDao) {

    /**
     * Marks the body as read when the stored novel's readPageList holds its subtitle, which is the
     * page argument of fetchNovelBody; non-bookmarked or unstored novels keep the default flag.
     */
    private suspend fun syncReadStatus(novelBody: NovelBody) {
        if (!novelDao.isBookmarked(novelBody.ncode)) return
        val ncode = novelBody.ncode ?: return
        novelDao.findNovel(ncode)?.also { novel ->
            novelBody.isRead.set(novel.readPageList.contains(novelBody.subtitle))
        }
    }

    /**
     * 小説本文取得
     * @param ncode 小説ID
     * @param page 小説部分指定
     */
    fun fetchNovelBody(ncode: String, page: String?): Flow<NovelBody> = flow {

        // Locale.ROOT keeps the lowercased id independent of the device locale, for example
        // Turkish dotted and dotless i.
        val novelToken = ncode.lowercase(Locale.ROOT)
        // A page fetches that episode's page; a null page sends an empty string to the novel's own
        // page (a short story's body), read with the .novel_title selector.
        val response = page?.let { novelBodyApi.getNovelPage(novelToken, it) } ?: novelBodyApi.getNovelIndex(novelToken, "")
        // A missing body emits an empty NovelBody and ends the flow, so collectors still get one
        // value.
        val body = response.body()?.string() ?: return@flow emit(NovelBody())

        val doc = Jsoup.parse(body)
        // 目次、短編用のタイトル要素取得のセレクター
        val tableSelector = if (page == null) ".novel_title" else ".novel_subtitle"
        // Uses only the first matching element; with no match the title is null.
        val tableTitle = doc.select(tableSelector).firstOrNull()?.text()?.trim()

        val normalParagraphElements = doc.getElementById("novel_p")
        val normalParagraphs = normalParagraphElements?.let { extractParagraphs(it) }
        val normalParagraphImages = normalParagraphElements?.let { extractImages(it) }

        val honbunElements = doc.getElementById("novel_honbun")
        val honbunParagraphs = honbunElements?.let { extractParagraphs(it) }
        val honbunParagraphImages = honbunElements?.let { extractImages(it) }

        val astElements = doc.getElementById("novel_a")
        val astParagraphs = astElements?.let { extractParagraphs(it) }
        val astParagraphImages = astElements?.let { extractImages(it) }

        val segments = ArrayList<NovelBodyLine>()
        // Each section is built on its own, so image indexes restart at zero per section and each
        // section's last piece is flagged as last.
        if (normalParagraphs != null) segments.addAll(buildSegments(normalParagraphs, normalParagraphImages))
        if (honbunParagraphs != null) segments.addAll(buildSegments(honbunParagraphs, honbunParagraphImages))
        if (astParagraphs != null) segments.addAll(buildSegments(astParagraphs, astParagraphImages))

        val novelBody = NovelBody(ncode, tableTitle, subtitle = page, lines = segments)
        syncReadStatus(novelBody)
        emit(novelBody)
    }

    /**
     * For 3 pieces and 1 image, the image goes on piece 0, pieces 1 and 2 get null, and only piece
     * 2 is flagged last.
     */
    private fun buildSegments(
        paragraphs: List<String>, images: List<String>?
    ) = ArrayList<NovelBodyLine>(paragraphs.size).also { seg ->
        paragraphs.forEachIndexed { i, text ->
            seg.add(NovelBodyLine(images?.getOrNull(i), text, i == paragraphs.lastIndex))
        }
    }

    private fun extractImages(honbun: Element): List<String> {
        val regex = """<img src="(.+?)/"""".toRegex()
        return regex.findAll(honbun.html()).map { it.groupValues[1] }.toList()
    }

    private fun extractParagraphs(honbun: Element): ArrayList<String> {
        val lineSep = System.getProperty("line.separator")
        val rawHonbun = honbun.html()

        // Existing line separators are removed first, so only br and closing p tags become breaks
        // in the result.
        var tagLessText = Pattern
            .compile(lineSep ?: "\n").matcher(rawHonbun)
            .replaceAll("")
        tagLessText =
            Pattern.compile("<br>").matcher(tagLessText).replaceAll(lineSep ?: "\n")
        tagLessText = Pattern.compile("</p>").matcher(tagLessText).replaceAll(lineSep ?: "\n")

        var paragraphText = tagLessText.replace("(\u30fb)","")
        paragraphText = paragraphText.replace("（・）", "")
        paragraphText = paragraphText.replace("  ","")
        // Text that is only whitespace stays untrimmed instead of becoming empty.
        val text = paragraphText.trim().ifEmpty { paragraphText }
        val list = ArrayList<String>()
        val pickPattern = """<a(.+?)</a>""".toRegex()
        // Splitting on whole anchor elements drops the links, and each piece between them becomes
        // one entry; "a<a href=x>b</a>c" gives ["a", "c"], and the remaining tags are then
        // stripped.
        for (e in pickPattern.split(text)) {
            Pattern.compile("<[^>]+>").matcher(e).replaceAll("").let { list.add(it) }
        }
        return list
    }

}
