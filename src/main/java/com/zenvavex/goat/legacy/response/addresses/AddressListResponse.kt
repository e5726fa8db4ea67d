/*
 * Wraps a JSON object whose "addresses" array Gson maps to a list of AddressResponse.
 */
package com.zenvavex.goat.legacy.response.addresses

import com.google.gson.annotations.SerializedName

data class AddressListResponse(
    @SerializedName("addresses")
    val addresses: List<AddressResponse>
)
