/*
 * Builds a page URL for each page number from the novel's lowercased ncode and stores the list in
 * errorState. A null ncode leaves that list empty.
 */
package app.novel.episodeweb

suspend fun loadPageListCoroutine(viewModel: NovelEpisodeWebViewModel, pageNumbers: List<String>?) {
    viewModel.errorState.value = pageNumbers?.map { pageNumber ->
        viewModel.getNovel().ncode?.lowercase()?.let { "https://ncode.syosetu.com/$it/$pageNumber/" }
    }?.filterNotNull()
    // The first number plus one becomes the page input. A null or empty list gives 0 + 1 = 1, and
    // a first entry of "4" gives 5.
    viewModel.pageNumberInput.value = (pageNumbers?.firstOrNull()?.toInt()?:0) + 1
    // Only load a page when no URL has been set yet
    if(viewModel.urlInput.value.isEmpty())
        viewModel.buildPageUrl((pageNumbers?.firstOrNull()?.toInt()?:0) + 1)?.let{ url ->
            viewModel.urlInput.value = url
        }
}
