/*
 * Flags the body's subtitle episode as read in the repository, keyed by the view model's ncode.
 */
package app.novel.detail

import app.model.NovelBody

suspend fun NovelBodyViewModel.saveNovelReadPage(novelBody: NovelBody) {
    // 読んだページを保存（ページが無ければ何もしない）
    val ncode = this.ncode
    val readingEpisode = novelBody.subtitle ?: return
    novelRepository.updateNovelReadStatus(ncode, readingEpisode, true)
}
