/*
 * Closed set of user actions on the schedule screen, so a `when` over them can cover every case.
 */
package com.nortevan.blackfriday

sealed class ScheduleEvent {
    data class ShareClicked(val currentlySelectedTab: Int) : ScheduleEvent()
    object CloseClicked : ScheduleEvent()
    object OpenProfile : ScheduleEvent()
    data class OpenAuctions(val eventId: String) : ScheduleEvent()
    data class OpenGiftShop(val eventId: String) : ScheduleEvent()
    data class OpenTrivia(val eventId: String) : ScheduleEvent()
    /**
     * Unlike the other open events, the event id may be absent, but the tab index is always
     * required.
     */
    data class OpenDrops(val eventId: String? = null, val currentlySelectedTab: Int) : ScheduleEvent()
    object BFAboutClicked : ScheduleEvent()
}
