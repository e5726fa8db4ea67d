/*
 * A want result carrying only a product id, which may be null.
 */
package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WantResponse(
    val productId: String?,
)
