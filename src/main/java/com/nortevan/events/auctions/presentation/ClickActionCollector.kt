/*
 * Maps each click action to one fixed reducer and forwards it to the wrapped reducer collector, so
 * there is one emission per action.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.FlowCollector

class ClickActionCollector(
	private val collector: FlowCollector<Reducer<AuctionDetailsState>>,
) : FlowCollector<AuctionDetailsPresenter.HandleClickAction> {
	override suspend fun emit(value: AuctionDetailsPresenter.HandleClickAction) {
		// CTA clicks emit IdentityReducer, so state stays unchanged. VerifyUserEligibility emits
		// the location services dialog reducer without reading its payload.
		when (value) {
			is AuctionDetailsPresenter.HandleClickAction.HandleCtaClicked -> {
				collector.emit(IdentityReducer)
			}
			AuctionDetailsPresenter.HandleClickAction.ShowIneligibleSegmentDialog -> {
				collector.emit(IneligibleSegmentDialogReducer)
			}
			is AuctionDetailsPresenter.HandleClickAction.VerifyUserEligibility -> {
				collector.emit(LocationServicesDialogReducer)
			}
			AuctionDetailsPresenter.HandleClickAction.Dismiss -> {
				collector.emit(DismissReducer)
			}
		}
	}
}
