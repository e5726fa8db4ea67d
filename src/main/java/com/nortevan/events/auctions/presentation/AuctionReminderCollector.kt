/*
 * Turns each (auction, status, permission) triple into state reducers and navigation. Without
 * notification permission it only applies the status. Otherwise it sets a reminder through the
 * repository, then resets or clears state depending on the result. An auction that has not ended
 * is then shown through the coordinator, after four seconds except when the reminder call fails.
 */
package com.nortevan.events.auctions.presentation

import com.nortevan.auction.UserAuction
import garvizo.logging.Logger
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class AuctionReminderCollector(
    private val downstream: FlowCollector<(AuctionDetailsState) -> AuctionDetailsState>,
    private val presenter: AuctionDetailsPresenter,
) : FlowCollector<Triple<UserAuction, AdpAuctionStatus, Boolean>> {
    override suspend fun emit(value: Triple<UserAuction, AdpAuctionStatus, Boolean>) {
        val (auction, status, notificationsPermissionGranted) = value
        // Without permission no reminder is requested: the status is applied and, for an auction
        // not yet ended, the screen moves on after 4 seconds.
        if (!notificationsPermissionGranted) {
            downstream.emit(StatusAuctionReducer(status))
            if (auction.isEnded) {
                return
            }
            delay(4.seconds)
            presenter.coordinator.showAuction(auction)
            return
        }

        downstream.emit(LoadingStatusReducer(status))

        val auctionId = auction.id

        val result = presenter.pubNubRepository.setReminder(
            channelId = "auction_reminders",
            auctionId = auctionId,
            reminderSet = true,
            time = auction.mapUtc(),
        )

        // A failed call logs the error, resets state and shows a live auction at once, with no
        // delay.
        result.exceptionOrNull()?.let { e ->
            Logger.error(
                msg = "Failed to set a reminder for auction: $auctionId",
                t = e,
                tag = "AuctionDetailsPresenter",
            )
            downstream.emit(ResetStateReducer3)

            if (!auction.isEnded) {
                presenter.coordinator.showAuction(auction)
            }
        }

        // A Result is either success or failure, so the failure handled above stops here.
        if (!result.isSuccess) {
            return
        }

        // The dialog is cleared before the countdown starts. The delay below suspends this emit,
        // so the next upstream triple waits until navigation is done.
        downstream.emit(ClearDialogReducer)
        presenter.runShowCountdown(auction)

        if (auction.isEnded) {
            return
        } else {
            delay(4.seconds)
            presenter.coordinator.showAuction(auction)
        }
    }
}
