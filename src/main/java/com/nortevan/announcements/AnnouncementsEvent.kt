package com.nortevan.announcements

/**
 * Events the announcements screen emits; closing is currently the only one.
 */
sealed class AnnouncementsEvent {

    object CloseClicked : AnnouncementsEvent()

}
