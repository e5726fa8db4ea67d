package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the ineligible reducer for ineligible users, otherwise emits the clear reducer
// and handles the payment CTA state of the pending auction
class PaymentCtaTransform(
    private val source: Flow<Pair<Boolean, AuctionDetailsEvent.SubmitUserLocation>>,
    private val presenter: AuctionDetailsPresenter,
) : suspend FlowCollector<(AuctionDetailsState) -> AuctionDetailsState>.() -> Unit {
    override suspend fun invoke(collector: FlowCollector<(AuctionDetailsState) -> AuctionDetailsState>) {
        source.collect { (isAllowed, event) ->
            if (!isAllowed) {
                // Ineligible users get only the dialog reducer; state is not cleared and no CTA is
                // handled.
                collector.emit(IneligibleDialogReducer)
            } else {
                // The clear reducer is emitted before the CTA is handled.
                collector.emit(ClearStateReducer)

                val pendingAuction = event.pendingAuction
                val status = AuctionStatusMapper.toStatus(pendingAuction)
                // A status with no CTA state leaves the presenter untouched.
                AuctionStatusMapper.toCtaState(status)?.let { ctaState ->
                    presenter.handleCtaStateFor(ctaState, pendingAuction)
                }
            }
        }
    }
}
