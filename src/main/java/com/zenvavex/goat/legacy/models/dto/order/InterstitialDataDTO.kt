/*
 * Wraps one address under the JSON key "address".
 */
package com.zenvavex.goat.legacy.models.dto.order

import com.google.gson.annotations.SerializedName

data class InterstitialDataDTO(
        @SerializedName("address")
        val address : AddressDTO
)
