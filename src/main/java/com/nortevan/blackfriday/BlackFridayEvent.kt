/*
 * Lists the user actions and lifecycle signals the Black Friday screen reacts to. Only the
 * community pause flag and the bubble click carry data, and the rest are singleton objects.
 */
package com.nortevan.blackfriday

import com.nortevan.blackfriday.community.CommunityBubbleData

sealed class BlackFridayEvent {
    object BFLandingClicked : BlackFridayEvent()
    object BFClosed : BlackFridayEvent()
    object AnnouncementsClicked : BlackFridayEvent()
    object CloseClicked : BlackFridayEvent()
    data class OnPauseCommunityView(val isPause: Boolean) : BlackFridayEvent()
    object OnProfileClosed : BlackFridayEvent()
    object OnRafflesClosed : BlackFridayEvent()
    object OnUserAwarded : BlackFridayEvent()
    data class CommunityBubbleClicked(val communityBubbleData: CommunityBubbleData) : BlackFridayEvent()
}
