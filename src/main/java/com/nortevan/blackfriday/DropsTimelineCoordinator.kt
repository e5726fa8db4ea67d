/*
 * Host-side actions of the drops timeline, namely navigation, authentication, tickets history,
 * location validation and sharing, implemented by DropsTimelineController, which passes itself to
 * the presenter's component.
 */
package com.nortevan.blackfriday

import com.nortevan.schedule.BFMediaAsset

interface DropsTimelineCoordinator {
    fun onSubscribedForDropUpdates(eventIconUrl: String, isTicketsUnlocked: Boolean)
    fun goBack()
    fun onAuthNeeded()
    fun openDropFlow(id: String)
    fun openLocationServicesDeeplink()
    fun openTicketsHistory(availableTickets: Int)
    fun validateLocation(segmentId: String)
    fun share(
        dropsScheduleShareLink: String,
        dropsScheduleShareText: String,
        shareAsset: BFMediaAsset?
    )
}
