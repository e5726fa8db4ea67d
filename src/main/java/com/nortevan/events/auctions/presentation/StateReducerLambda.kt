package com.nortevan.events.auctions.presentation

/**
 * Takes the current state and returns the next; applyReducer only invokes it.
 */
internal typealias StateReducer = (AuctionDetailsState) -> AuctionDetailsState

// Applies the next reducer to the current state.
internal val applyReducer: suspend (AuctionDetailsState, StateReducer) -> AuctionDetailsState =
    { state, reducer -> reducer(state) }
