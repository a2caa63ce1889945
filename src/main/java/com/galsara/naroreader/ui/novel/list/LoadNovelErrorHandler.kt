/*
 * Wraps the novel list fetch so that a failure becomes the Failure state instead of ending the
 * collector with an exception.
 */
package com.galsara.naroreader.ui.novel.list

import com.galsara.naroreader.data.model.Novel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import state.LoadState

/**
 * loadNovel's error step: any failure of the fetch shows the retry view (Failure); the cause is not
 * kept. invoke attaches it to the fetch (Flow.catch, which Java cannot name).
 */
class LoadNovelErrorHandler(private val viewModel: NovelListViewModel) {
    /**
     * catch sees only exceptions from upstream of it; after one, the flow completes with nothing
     * more emitted.
     */
    operator fun invoke(flow: Flow<List<Novel>>): Flow<List<Novel>> = flow.catch {
        viewModel.mutableNovels.value = LoadState.Failure()
    }
}
