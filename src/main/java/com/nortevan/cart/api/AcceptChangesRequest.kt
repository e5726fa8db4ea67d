/*
 * Moshi-serializable request body wrapping a single list of CartChangeItem values.
 */
package com.nortevan.cart.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcceptChangesRequest(
    val changes: List<CartChangeItem>,
)
