/*
 * Transforms the discovery state by turning the promo banner off; lastActivatedPromoCode and all
 * other fields stay as they were.
 */
package com.nortevan.discovery.presentation

import com.nortevan.flyknit2.Result2

class ClearPromoCodeReducer(): Result2.Transform<DiscoveryState>() {
    override fun invoke(currentState: DiscoveryState): DiscoveryState = currentState.copy(
        isPromoCodeBannerAvailable = false
    )
}
