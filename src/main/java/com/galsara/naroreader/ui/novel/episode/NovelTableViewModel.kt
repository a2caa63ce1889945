/*
 * Holds the episode table of one novel for its screen. fetchNovelTable streams the table from
 * NovelTableRepository into tableState as Loading, then Success or Failure, and keeps the latest
 * list in episodes, which getGroupedEpisodes then reorders for display. Clicks from
 * NovelTableAdapter arrive through the EpisodeListener methods. They leave either as one-shot
 * Event values in LiveData or as read-status writes to NovelRepository. The novel property must be
 * assigned before fetchNovelTable, retry or the read-menu handlers run, since each of them reads
 * novel.ncode.
 */
package com.galsara.naroreader.ui.novel.episode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galsara.naroreader.data.model.Novel
import retry.RetryCallback
import event.Event
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.model.NovelBody
import app.novel.episode.LoadReadStatusContinuation
import app.novel.ReadPageListFlow
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.novel.NovelRepository
import app.novel.NovelTableRepository
import state.LoadState

class NovelTableViewModel constructor(
    private val novelTableRepository: NovelTableRepository,
    val novelRepository: NovelRepository
) :
    ViewModel(), NovelTableAdapter.EpisodeListener, RetryCallback {

    private val _tableState = MutableLiveData<LoadState<List<NovelBody>>>()
    val tableState: LiveData<LoadState<List<NovelBody>>> = _tableState

    /**
     * The mutable holder is public, so other code can post to it directly; no method in this class
     * writes it.
     */
    @JvmField val _selectedEpisode = MutableLiveData<NovelBody>()
    val selectedEpisode: LiveData<NovelBody> = _selectedEpisode

    @JvmField val _pageRequest = MutableLiveData<Event<String>>()
    val pageRequest: LiveData<Event<String>> = _pageRequest

    private val _readMenuEvent = MutableLiveData<Event<Unit>>()
    val readMenuEvent: LiveData<Event<Unit>> = _readMenuEvent

    private val _backEvent = MutableLiveData<Event<Unit>>()
    val backEvent: LiveData<Event<Unit>> = _backEvent

    lateinit var novel: Novel
    @JvmField var groupBySection = false
    @JvmField var episodes: List<NovelBody>? = null
    @JvmField var rewardedAd: RewardedAd? = null

    /**
     * Starts true, so the first chapter click after construction posts a page request.
     */
    @JvmField var canOpenPage = true

    override fun onNovelInfoClick() {
        _readMenuEvent.value = Event(Unit)
    }

    override fun onChapterClick(page: String) {
        // Only the first chapter click posts a page request. Later clicks are ignored until the
        // fragment's next view creation sets canOpenPage again.
        if (!canOpenPage) { // 最初の一回のみ遷移
            return
        }
        canOpenPage = false
        _pageRequest.value = Event(page)
    }

    override fun onClickUnreadMenu(page: String) {
        viewModelScope.launch {
            // A novel without an ncode has no key to update, so the coroutine ends without writing
            // anything.
            val ncode = novel.ncode ?: return@launch
            novelRepository.updateNovelReadStatus(ncode, page, false)
        }
    }

    override fun onClickReadMenu(page: String) {
        viewModelScope.launch {

            val ncode = novel.ncode ?: return@launch
            novelRepository.updateNovelReadStatus(ncode, page, true)
        }
    }

    override fun onBackClick() {
        _backEvent.value = Event(Unit)
    }

    /**
     * Retrying reruns the whole fetch, which starts a fresh collection in viewModelScope.
     */
    override fun retry() = fetchNovelTable()

    fun fetchNovelTable() {
        _tableState.value = LoadState.Loading
        val ncode = novel.ncode ?: return
        // Each call launches its own collection tied to viewModelScope, so it stops when the
        // ViewModel is cleared. An exception from the repository flow reaches catch and is
        // published as Failure.
        novelTableRepository.fetchNovelTable(ncode)
            .onEach { data ->
                episodes = data
                // The read pages are only observed for bookmarked novels, each change marking the
                // episodes read and picking the next one to read (LoadReadStatusContinuation).
                if (novel.isBookmark.get()) {
                    novel.ncode?.let { code ->
                        ReadPageListFlow(novelRepository.observeBookmark(code))
                            .onEach { readIds ->
                                suspendCoroutineUninterceptedOrReturn<Unit> { LoadReadStatusContinuation(this, null).invoke(readIds, it) }
                            }
                            .launchIn(viewModelScope)
                    }
                }
                _tableState.value = LoadState.Success(data)
            }
            .catch {
                _tableState.value = LoadState.Failure()
            }
            .launchIn(viewModelScope)
    }

    /**
     * Returns the table in display order. A missing or empty table gives an empty list, and
     * without groupBySection the episodes come back in stored order as a new list. Example with
     * [H1, a, b, H2, c], where H marks chapters: the headers become [H2, H1] and H1 is dropped
     * from the front. The groups are [[a, b], [c]], reversing gives [[c], [b, a]], and inserting
     * the headers gives [[H2, c], [H1, b, a]]. Flattening returns [H2, c, H1, b, a].
     */
    fun getGroupedEpisodes(): List<NovelBody> {
        val data = episodes?.takeIf { it.isNotEmpty() } ?: return emptyList()
        val episodes: MutableList<NovelBody> = data.toMutableList()

        if (groupBySection) {
            // Starts with one group for the episodes that come before any remaining header; every
            // later header opens the next group.
            val groups: MutableList<MutableList<NovelBody>> = mutableListOf(mutableListOf())
            val sectionHeaders: List<NovelBody> = episodes.filter { it.isChapter }.reversed()

            // 先頭がヘッダの場合は削除
            when (episodes.first().isChapter) {
                // Dropping a leading header leaves as many headers as groups. Otherwise the first
                // group has no header and ends up last after reversal. Either way, get(count)
                // stays in range for every header.
                true -> episodes.removeAt(0)
                false -> {}
            }

            var groupIndex = 0
            episodes.forEach {
                when (it.isChapter) {
                    true -> {
                        groupIndex++
                        groups.add(mutableListOf())
                    }
                    false -> {
                        groups[groupIndex].add(it)
                    }
                }
            }

            // グループの並びと各グループ内を逆順にし、ヘッダーを各グループの先頭に挿入
            return groups.map { it.asReversed() }.toMutableList().asReversed().apply {
                if (sectionHeaders.isNotEmpty()) {
                    var count = 0
                    // asReversed returns views over the group lists, so add(0, it) on a view
                    // appends to the underlying group, and the header shows as that group's first
                    // element.
                    sectionHeaders.forEach {
                        get(count).add(0, it)
                        count++
                    }
                }
            }.flatten()
        } else {
            return episodes
        }
    }
}
