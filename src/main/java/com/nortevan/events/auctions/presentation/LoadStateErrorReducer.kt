/*
 * Sets the state's error field from paging load states and keeps all other fields.
 */
package com.nortevan.events.auctions.presentation

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal class LoadStateErrorReducer(
	private val loadStates: CombinedLoadStates,
) : Reducer<AuctionDetailsState> {
	override fun invoke(state: AuctionDetailsState): AuctionDetailsState {
		// Refresh takes precedence, then append, then prepend. For example, refresh NotLoading
		// with append Error yields append's error, and no Error in any of the three yields
		// NoErrors.
		val exception =
			(loadStates.refresh as? LoadState.Error)
				?: (loadStates.append as? LoadState.Error)
				?: (loadStates.prepend as? LoadState.Error)

		return state.copy(
			errorState =
				if (exception != null) {
					ErrorState.ErrorLoadingAuctions(exception.error)
				} else {
					ErrorState.NoErrors
				},
		)
	}
}
