package app.novel.episodeweb

suspend fun readMoreCoroutine(viewModel: NovelEpisodeWebViewModel) {
    // Sends a bare signal, and collectors of events decide what follows.
    viewModel.events.emit(Unit)
}
