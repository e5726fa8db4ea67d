/*
 * Stores the list's first promo code as the last activated one, or null for an empty list. The
 * banner is shown only if the flag is on and the presenter has a user id when the reducer runs.
 */
package com.nortevan.discovery.presentation

import com.zenvavex.goat.promo.code.models.PromoCode
import com.nortevan.flyknit2.Result2

class SetPromoCodeReducer(
    private val list: List<PromoCode>,
    private val isPromoCodeEnabled: Boolean,
    private val presenter: DiscoveryPresenter,
): Result2.Transform<DiscoveryState>() {
    override fun invoke(currentState: DiscoveryState): DiscoveryState = currentState.copy(
        lastActivatedPromoCode = list.firstOrNull(),
        isPromoCodeBannerAvailable = isPromoCodeEnabled && presenter.userId != null
    )
}
