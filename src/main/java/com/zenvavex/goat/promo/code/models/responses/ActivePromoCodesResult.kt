/*
 * Wraps the promoCodes JSON array of activated codes in a list that may be null.
 */
package com.zenvavex.goat.promo.code.models.responses

import com.google.gson.annotations.SerializedName

data class ActivePromoCodesResult(
    @SerializedName("promoCodes")
    val activePromoCodes: List<ActivePromoCodesResponse>?
)
