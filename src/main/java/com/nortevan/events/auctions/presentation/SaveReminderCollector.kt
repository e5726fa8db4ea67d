/*
 * Handles one save or unsave click. Without a signed-in user it opens login. Otherwise it
 * optimistically sets the saved flag and updates the auction reminder subscription, logging and
 * emitting an undo reducer on failure. A successful save also starts the countdown.
 */
package com.nortevan.events.auctions.presentation

import garvizo.logging.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class SaveReminderCollector(
    private val downstream: FlowCollector<StateReducer>,
    private val presenter: AuctionDetailsPresenter,
) : FlowCollector<AuctionDetailsEvent.OnSaveClicked> {
    override suspend fun emit(value: AuctionDetailsEvent.OnSaveClicked) {
        // Destructures the event as the auction, the requested saved value, and whether permission
        // was granted.
        val (auction, save, permissionGranted) = value
        val authUser = presenter.userManager.getCurrentUser()
        // Saving needs a signed-in user.
        if (authUser == null) {
            presenter.coordinator.showLogin()
            return
        }
        if (save) {
            presenter.logWatchEventFor(auction)
        }
        // Only a save is blocked by missing permission, and the watch event above has already been
        // logged; an unsave still goes on to remove the subscription.
        if (save && !permissionGranted) {
            downstream.emit(AuctionDetailsPresenter.ResetStateReducer)
            return
        }
        downstream.emit(AuctionDetailsPresenter.SaveFlagReducer(save))
        val auctionId = auction.id
        val result = presenter.pubNubRepository.updateSubscription(
            "auction_reminders",
            auctionId,
            save,
            AuctionStatusMapper.reminderTime(auction),
        )
        val error = result.exceptionOrNull()
        if (error != null) {
            val action = if (save) {
                "set"
            } else {
                "remove"
            }
            Logger.log(
                "Failed to $action Auction event reminder for auction: ${auctionId}",
                error,
                "AuctionDetailsPresenter",
            )
            // Reverts the optimistic flag change.
            downstream.emit(
                AuctionDetailsPresenter.UnsaveFlagReducer(
                    save = save,
                ),
            )
        }
        if (result.isSuccess) {
            // The countdown runs only after a successful save; an unsave yields null here and
            // skips it.
            val shownAuction = if (save) {
                auction
            } else {
                null
            }
            if (shownAuction != null) {
                presenter.runShowCountdown(shownAuction)
            }
        }
    }
}
