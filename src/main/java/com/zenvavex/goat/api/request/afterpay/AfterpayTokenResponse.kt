/*
 * Gson holder for an afterpayOrderToken string, null when the JSON omits it.
 */
package com.zenvavex.goat.api.request.afterpay

import com.google.gson.annotations.SerializedName

data class AfterpayTokenResponse(
    @SerializedName("afterpayOrderToken")
    val afterpayOrderToken: String? = null
)
