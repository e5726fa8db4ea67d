/*
 * Gson-mapped response holding one integer count under expiringSoon.
 */
package com.zenvavex.goat.user.offers.models.response

import com.google.gson.annotations.SerializedName

data class ExpiringOffersResponse(
    @SerializedName("expiringSoon")
    val expiringSoon: Int = 0,
)
