package app.novel.episodeweb

suspend fun readMoreCoroutine(viewModel: NovelEpisodeWebViewModel) {
    // Sends a bare signal, and collectors of eventChannel decide what follows.
    viewModel.eventChannel.emit(Unit)
}
