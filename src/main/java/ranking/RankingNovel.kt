package ranking

/** One row of the ranking API: a novel's code, its points and its rank. */
data class RankingNovel(
    val ncode: String? = null,
    val pt: Int? = null,
    val rank: Int? = null,
)
