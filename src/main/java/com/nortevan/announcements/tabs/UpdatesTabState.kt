package com.nortevan.announcements.tabs

import com.nortevan.announcements.AnnouncementMessage

/**
 * Represents the state of the Updates tab.
 *
 * @property isLoading A boolean flag indicating if the data is currently being loaded.
 * @property messages A list of [AnnouncementMessage] objects to be displayed in the tab.
 */
data class UpdatesTabState(
    var isLoading: Boolean,
    var messages: List<AnnouncementMessage>
)
