/*
 * Keeps one announcement for the whole process in a volatile field, so a value set on one thread
 * is seen by reads on another.
 */
package announcement

import model.AnnouncementInfo

/**
 * Holds the current announcement, if there is one, for the screens that show it.
 */
object AnnouncementInfoHolder {

    @Volatile
    private var announcementInfo: AnnouncementInfo? = null

    fun getAnnouncementInfo(): AnnouncementInfo? = announcementInfo

    fun setAnnouncementInfo(info: AnnouncementInfo?) {
        announcementInfo = info
    }
}
