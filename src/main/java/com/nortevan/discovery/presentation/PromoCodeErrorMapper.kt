/*
 * On any promo code load error, returns a reducer that turns the promo banner off.
 */
package com.nortevan.discovery.presentation

import com.nortevan.flyknit2.Result2

object PromoCodeErrorMapper : (Throwable) -> Result2.Transform<DiscoveryState> {
    override fun invoke(throwable: Throwable): Result2.Transform<DiscoveryState> = ClearPromoCodeReducer()
}
