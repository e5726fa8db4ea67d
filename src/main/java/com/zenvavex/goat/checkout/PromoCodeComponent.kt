/*
 * Exposes the promo code presenter as a single component property.
 */
package com.zenvavex.goat.checkout

import com.zenvavex.goat.checkout.ui.promocode.PromoCodePresenter

interface PromoCodeComponent {
    val promoCodeView: PromoCodePresenter
}
