/*
 * Turns a flow of novels into a flow of their read page lists, emitting null whenever the novel is
 * null.
 */
package app.novel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadPageListFlow(private val source: Flow<NovelEntity?>) : Flow<List<String>?> {

    override suspend fun collect(collector: FlowCollector<List<String>?>) {
        source.collect { value ->
            collector.emit(value?.readPageList)
        }
    }
}
