/*
 * Declares the navigation and update callbacks that the schedule screen calls on its host.
 * ScheduleController implements every one, forwarding most to its own coordinator and passing
 * participant data to its view.
 */
package com.nortevan.blackfriday

import com.nortevan.schedule.BFMediaAsset
import com.nortevan.schedule.ParticipantsUserData
import com.nortevan.share.ShareContentType

interface ScheduleCoordinator {
    fun goBack()

    fun showAuction(eventId: String)
    fun showDrops(
        eventId: String,
        dropsHeaderAsset: BFMediaAsset?,
        shareAsset: BFMediaAsset?,
        dropsScheduleShareLink: String,
        dropsScheduleShareText: String
    )

    fun showTrivia(eventId: String)
    fun showGiftShop(slug: String)
    fun showCurrentUserProfile()
    fun showAboutBF()

    fun navigateToShareSpaceDialog(shareContentType: ShareContentType)
    /**
     * Nullable so callers can pass missing data; ScheduleController ignores null.
     */
    fun onParticipantPubnubMessageReceived(participantsUserData: ParticipantsUserData?)
}
