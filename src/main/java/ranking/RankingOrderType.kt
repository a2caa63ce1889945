package ranking

/**
 * The ranking tabs in page order, each with the order value that sorts the novel search API's
 * results by that period's points.
 */
enum class RankingOrderType(val order: String) {
    DAILY("dailypoint"),
    WEEKLY("weeklypoint"),
    MONTHLY("monthlypoint"),
    QUARTERLY("quarterpoint"),
}
