/*
 * Serializable value holding an article slug, a product image URL and an event instant.
 */
package com.nortevan.blackfriday

import java.io.Serializable
import java.time.Instant

data class GiftShop(
    val articleSlug: String,
    val productImageUrl: String,
    val eventTime: Instant
) : Serializable
