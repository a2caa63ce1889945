/*
 * Passes the view model's episode list and the read flag to the repository's all-read update, and
 * returns without calling it while that list is null.
 */
package app.novel.episode

import com.galsara.naroreader.ui.novel.episode.NovelTableViewModel

suspend fun updateAllReadStatusCoroutine(viewModel: NovelTableViewModel, allRead: Boolean) {
    val repository = viewModel.novelRepository
    val episodeList = viewModel.episodes
    if(episodeList == null) return
    repository.updateNovelAllReadStatus(episodeList, allRead)
}
