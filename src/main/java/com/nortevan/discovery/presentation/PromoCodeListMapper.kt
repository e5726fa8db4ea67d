/*
 * Wraps a loaded promo code list, the promo flag and the presenter in a SetPromoCodeReducer. The
 * flag and user check are applied only when that reducer runs.
 */
package com.nortevan.discovery.presentation

import com.zenvavex.goat.promo.code.models.PromoCode
import com.nortevan.flyknit2.Result2

class PromoCodeListMapper(
    private val isPromoCodeEnabled: Boolean,
    private val presenter: DiscoveryPresenter,
) : (List<PromoCode>) -> Result2.Transform<DiscoveryState> {
    override fun invoke(list: List<PromoCode>): Result2.Transform<DiscoveryState> = SetPromoCodeReducer(
        list,
        isPromoCodeEnabled,
        presenter
    )
}
