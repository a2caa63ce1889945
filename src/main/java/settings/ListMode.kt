/*
 * Tells shared list code which of three screens it serves.
 */
package settings

/**
 * The screen a novel list is shown on; the list rows change with it.
 */
enum class ListMode {
    SEARCH,
    RANKING,
    BOOKMARK,
}
