package app.novel.detail

import app.model.NovelBody

suspend fun NovelBodyViewModel.saveNovelReadPage(novel: NovelBody) {
    // 読んだページを保存（ページが無ければ何もしない）
    val ncode = this.ncode
    val readingEpisode = novel.subtitle ?: return
    // Passing true marks this page as read under the current ncode.
    novelRepository.updateNovelReadStatus(ncode, readingEpisode, true)
}
