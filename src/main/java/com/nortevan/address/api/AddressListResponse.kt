/*
 * Response body holding a list of addresses, with a Moshi adapter requested by the annotation.
 */
package com.nortevan.address.api

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class AddressListResponse(
    val addresses: List<AddressResponse>,
)
