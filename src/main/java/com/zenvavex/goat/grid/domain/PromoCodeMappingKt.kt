/*
 * Copies a PromoCode's title, expiration and code into a PDPBannerPromoCode.
 */
package com.zenvavex.goat.grid.domain

import com.zenvavex.goat.promo.code.models.PromoCode

fun PromoCode.toPromoCodeBanner() =
    PDPBannerPromoCode(
        promoCodeTitle = title,
        promoCodeExpiry = expiration,
        code = code
    )
