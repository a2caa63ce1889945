package app.novel.episodeweb

/**
 * Fills the URL input with the URL for page 0, unless buildPageUrl returns null.
 */
suspend fun initCoroutine(viewModel: NovelEpisodeWebViewModel) {
    viewModel.buildPageUrl(0)?.let{ url ->
        viewModel.urlInput.value = url
    }
}
