/*
 * Fetches the ranking for one ranking type through the repository's ranking API and emits the
 * response, untyped, into the supplied collector.
 */
package app.novel

import kotlinx.coroutines.flow.FlowCollector

class FetchRankingListCoroutine(
    private val repository: NovelRepository,
    private val rankingType: String,
    private val emitter: FlowCollector<Any?>
) {

    suspend operator fun invoke() {
        val response = repository.rankingApi.getRanking(rankingType)
        emitter.emit(response)
    }
}
