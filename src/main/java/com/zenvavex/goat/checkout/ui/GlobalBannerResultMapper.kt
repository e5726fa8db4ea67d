/*
 * Converts a banner lookup result into a Banner state update. It carries the banner only on
 * Success; any other BannerResult yields Banner with null.
 */
package com.zenvavex.goat.checkout.ui

import com.zenvavex.goat.globalbanner.interactor.BannerResult

object GlobalBannerResultMapper : (BannerResult) -> CheckoutViewState.CheckoutStateUpdate {
    override fun invoke(result: BannerResult): CheckoutViewState.CheckoutStateUpdate {
        return if (result is BannerResult.Success) {
            CheckoutViewState.CheckoutStateUpdate.Banner(result.banner)
        } else {
            CheckoutViewState.CheckoutStateUpdate.Banner(null)
        }
    }
}
