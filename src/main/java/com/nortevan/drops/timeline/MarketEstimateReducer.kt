/*
 * Returns a copy of the given state whose errorDialog is MARKET_ESTIMATE.
 */
package com.nortevan.drops.timeline

internal object MarketEstimateReducer : (DropsTimelineState) -> DropsTimelineState {
    override fun invoke(prev: DropsTimelineState): DropsTimelineState {
        return prev.copy(
            errorDialog = DropsTimelineState.DialogState.MARKET_ESTIMATE,
        )
    }
}
