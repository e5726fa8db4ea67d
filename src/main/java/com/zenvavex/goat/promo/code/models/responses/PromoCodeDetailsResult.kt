/*
 * Wraps the promoCodes array of code details; unlike the active-codes wrapper, its list is
 * declared non-null.
 */
package com.zenvavex.goat.promo.code.models.responses

import com.google.gson.annotations.SerializedName

data class PromoCodeDetailsResult(
    @SerializedName("promoCodes")
    val promoCodes: List<PromoCodeDetailsResponse>
)
