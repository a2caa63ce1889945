package app.novel.detail

import content.NovelBody

suspend fun NovelDetailViewModel.saveNovelReadPage(novel: NovelBody) {
    // 読んだページを保存（ページが無ければ何もしない）
    val ncode = this.ncode
    val readingEpisode = novel.pageId ?: return
    // Passing true marks this page as read under the current ncode.
    novelRepository.updateNovelReadStatus(ncode, readingEpisode, true)
}
