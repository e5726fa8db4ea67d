/*
 * Callback that receives a banner's PromoCode when the banner is tapped.
 */
package com.nortevan.banner

import com.zenvavex.goat.promo.code.models.PromoCode

interface PromoCodeBannerListener {
    fun onPromoCodeBannerClick(promoCode: PromoCode)
}
