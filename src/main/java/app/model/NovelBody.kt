package app.model

import androidx.databinding.ObservableBoolean

/**
 * One entry of a novel: an episode of the index (pageId is its page number), a chapter heading
 * (isChapter) or an episode's text (lines).
 */
data class NovelBody(
    var ncode: String? = null,
    var title: String? = null,
    var subtitle: String? = null,
    val lines: List<NovelBodyLine> = emptyList(),
    val isRead: ObservableBoolean = ObservableBoolean(false),
    var isChapter: Boolean = false,
    var updateDate: String? = null,
    var pageId: String? = null,
)
