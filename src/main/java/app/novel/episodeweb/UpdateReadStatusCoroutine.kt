package app.novel.episodeweb

/**
 * Passes the view model's novel and the read flag to the repository's all-read status update.
 */
suspend fun updateReadStatusCoroutine(viewModel: NovelEpisodeWebViewModel, read: Boolean) {
    viewModel.novelRepository.updateNovelAllReadStatus(viewModel.getNovel(), read)
}
