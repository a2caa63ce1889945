/*
 * Runs once for each fetched list: the list replaces the displayed state, so the latest list wins,
 * and an empty list is still a Success.
 */
package com.galsara.naroreader.ui.novel.list

import com.galsara.naroreader.data.model.Novel
import state.LoadState

/**
 * loadNovel's step for each fetched list: shows it (Success).
 */
class LoadNovelCoroutine(private val viewModel: NovelListViewModel) : suspend (List<Novel>) -> Unit {
    override suspend fun invoke(novels: List<Novel>) {
        viewModel.mutableNovels.value = LoadState.Success(novels)
    }
}
