package app.novel.episodeweb

suspend fun loadPageListCoroutine(viewModel: NovelEpisodeWebViewModel, pageNumbers: List<String>?) {
    // Gives one URL per page number, or an empty list when the novel has no ncode.
    viewModel.novelInput.value = pageNumbers?.map { pageNumber ->
        viewModel.getNovel().ncode?.lowercase()?.let { "https://ncode.syosetu.com/$it/$pageNumber/" }
    }?.filterNotNull()
    // Example: last page "3" gives 4, and no pages gives 1.
    viewModel._pageNumber.value = (pageNumbers?.lastOrNull()?.toInt()?:0) + 1
    // Only load a page when no URL has been set yet
    if(viewModel.urlInput.value.isEmpty())
        NovelEpisodeWebViewModel.buildPageUrl(viewModel, (pageNumbers?.lastOrNull()?.toInt()?:0) + 1)?.let{ url ->
            viewModel.urlInput.value = url
        }
}
