package com.nortevan.announcements

/**
 * UpdatesTabView implements this and turns each click into a TabAction.
 */
interface AnnouncementListener {
    fun onAnnouncementClicked(announcement: AnnouncementMessage)
}
