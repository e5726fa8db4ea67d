/*
 * Maps any list of promo codes, an empty one included, to OverviewState.Reset, whatever codes it
 * holds.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState

import com.zenvavex.goat.promo.code.models.PromoCode

internal object PromoCodeListMapper : (List<PromoCode>) -> OverviewState {
    override fun invoke(it: List<PromoCode>): OverviewState = OverviewState.Reset
}
