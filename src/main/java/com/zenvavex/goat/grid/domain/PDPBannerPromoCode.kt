/*
 * Holds the title, expiry and code shown in a promo banner.
 */
package com.zenvavex.goat.grid.domain

import org.joda.time.DateTime

data class PDPBannerPromoCode(
    val promoCodeTitle: String?,
    val promoCodeExpiry: DateTime?,
    val code: String?
)
