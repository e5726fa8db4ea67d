/*
 * Reducer used when the user is eligible: it opens the shop form and clears any earlier error.
 */
package com.nortevan.blackfriday

internal object SubmitUserLocationEligible : (DropsTimelineState) -> DropsTimelineState {
    override fun invoke(previous: DropsTimelineState): DropsTimelineState {
        return previous.copy(isShowingShopForm = true, error = null)
    }
}
