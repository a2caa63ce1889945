package app.novel.detail

/**
 * Delegates to the repository, keyed only by this view model's ncode.
 */
suspend fun NovelDetailViewModel2.updateNovelDateTime() {
    val ncode = this.ncode
    novelRepository.updateNovelDateTime(ncode)
}
