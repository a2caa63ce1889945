/*
 * Has the repository update the stored date-time of this view model's novel.
 */
package app.novel.detail

suspend fun NovelBodyViewModel.updateNovelDateTime() {
    val ncode = this.ncode
    novelRepository.updateNovelDateTime(ncode)
}
