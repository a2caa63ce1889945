package model

/**
 * An announcement to the users, shown in a dialog from the bookmark screen.
 */
data class AnnouncementInfo(
    val title: String?,
    val message: String?,
)
