/*
 * Maps any CompleteOrderSuccess to OverviewState.Passthrough without reading its fields, so every
 * success yields the same state.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState

import com.zenvavex.goat.checkout.model.CompleteOrderSuccess

internal object DeliveryUpdateMapper : (CompleteOrderSuccess) -> OverviewState {
    override fun invoke(it: CompleteOrderSuccess): OverviewState = OverviewState.Passthrough
}
