package com.nortevan.events.auctions.presentation

import com.nortevan.auction.AuctionRepository
import com.nortevan.auction.UserAuction
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

/**
 * Presenter that manages the auction details screen state.
 *
 * @property auctionRepository Repository for fetching the user's auction
 */
class AuctionDetailsPresenter
    /**
     * Each reducer flow emits state-to-state functions, which must be applied in the order they
     * are emitted.
     */
    @Inject
    constructor(
        private val auctionRepository: AuctionRepository,
    ) {
        // Clears the error state when the user dismisses the error
        fun dismissErrorReducers(
            events: Flow<AuctionDetailsEvent>,
        ): Flow<(AuctionDetailsState) -> AuctionDetailsState> =
            events
                .filterIsInstance<AuctionDetailsEvent.OnDismissError>()
                .map { { state: AuctionDetailsState -> state.copy(errorState = ErrorState.NoErrors) } }

        // Reloads the user's auction after coming back from the auction room
        fun returnFromAuctionRoomReducers(
            events: Flow<AuctionDetailsEvent.OnReturnFromAuctionRoom>,
        ): Flow<(AuctionDetailsState) -> AuctionDetailsState> =
            events.transform { (auctionId, auctionClosed) ->
                // Show loading while the auction is fetched again
                emit { previous -> previous.copy(isLoading = true) }

                // A failure here ends the returned flow with the exception, and the second state
                // below is never emitted.
                val auction: UserAuction = auctionRepository.getUserAuction(auctionId, true)
                val status = auction.toAdpAuctionStatus()

                // One copy sets every field together, so no observer sees loading cleared while
                // the auction is still the old one.
                emit { previous ->
                    previous.copy(
                        isLoading = false,
                        auctionId = auctionId,
                        auctionClosed = auctionClosed,
                        auctionStatus = status,
                        auction = auction,
                    )
                }
            }

        // Back and edit-profile taps pass through as events, not reducers, so they never change
        // the state.
        fun backTappedEvents(events: Flow<AuctionDetailsEvent>): Flow<AuctionDetailsEvent.OnBackTapped> =
            events.filterIsInstance<AuctionDetailsEvent.OnBackTapped>()

        fun editProfileTappedEvents(events: Flow<AuctionDetailsEvent>): Flow<AuctionDetailsEvent.OnEditProfileTapped> =
            events.filterIsInstance<AuctionDetailsEvent.OnEditProfileTapped>()

        // Keeps only the state values of a mixed flow
        fun states(values: Flow<Any>): Flow<AuctionDetailsState> = values.filterIsInstance<AuctionDetailsState>()
    }
