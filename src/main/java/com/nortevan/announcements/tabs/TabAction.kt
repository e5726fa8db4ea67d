package com.nortevan.announcements.tabs

import com.nortevan.announcements.AnnouncementMessage

/**
 * Represents actions that can be performed in the tabs.
 */
sealed class TabAction {

    /**
     * Represents a click on the CTA button of an announcement message.
     *
     * @param announcementMessage The announcement message that was clicked.
     */
    data class OnAnnouncementCTAClick(val announcementMessage: AnnouncementMessage) : TabAction()

}
