/*
 * Converts a promo code details response into the PromoCode model, copying each field across one
 * to one.
 */
package com.zenvavex.goat.promo.code.mappers

import com.zenvavex.goat.promo.code.models.PromoCode
import com.zenvavex.goat.promo.code.models.responses.PromoCodeDetailsResponse

/**
 * A null ledgerId becomes PromoCode.NONE_ID instead of null, and isExpirationVisible isn't passed,
 * so it keeps its default of true.
 */
fun PromoCodeDetailsResponse.toPromoCode() =
    PromoCode(
        id = this.ledgerId ?: PromoCode.NONE_ID,
        title = this.title,
        description = this.description,
        minPurchaseCents = this.minPurchasePriceCents,
        code = this.code,
        expiration = this.expiration,
        autoApply = this.autoApply,
        valueCents = this.valuePriceCents,
        shortTitle = this.shortTitle,
        supportedCurrencies = this.supportedCurrencies,
        showPromoCodeBanner = this.showPromoCodeBanner
    )
