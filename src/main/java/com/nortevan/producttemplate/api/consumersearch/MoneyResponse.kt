/*
 * Amount and currency of a price, both optional; the amount is kept as text.
 */
package com.nortevan.producttemplate.api.consumersearch

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoneyResponse(
    val amountCents: String?,
    val currency: String?,
)
