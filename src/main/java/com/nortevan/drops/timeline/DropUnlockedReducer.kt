/*
 * Copies timeline state to show an unlocked-via-swiper notice carrying the drop's image URL.
 */
package com.nortevan.drops.timeline

class DropUnlockedReducer(
    private val dropImageUrl: String
) {
    fun withUnlockNotice(state: DropsTimelineState) =
        state.copy(inAppNotificationState = DropsTimelineState.InAppNotificationState.DropUnlockedViaSwiper(dropImageUrl))
}
