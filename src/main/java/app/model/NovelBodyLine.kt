package app.model

/** One paragraph of an episode, with the illustration that goes with it, if any. */
data class NovelBodyLine(
    val image: String?,
    val text: String,
    val isLast: Boolean,
)
