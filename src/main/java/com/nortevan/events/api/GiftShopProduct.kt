/*
 * Holds a gift shop product's article slug, image URL and event time.
 */
package com.nortevan.events.api

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class GiftShopProduct(
    val articleSlug: String,
    val productImageUrl: String,
    val eventTime: Instant,
)
