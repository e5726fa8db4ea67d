/*
 * Result of a billing verification call; success defaults to false.
 */
package com.zenvavex.goat.legacy.response.orders

import com.google.gson.annotations.SerializedName

data class VerifyBillingResponse(
    @SerializedName(value = "success")
    val success: Boolean = false
)
