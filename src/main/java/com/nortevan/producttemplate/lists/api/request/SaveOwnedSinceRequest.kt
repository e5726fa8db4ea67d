/*
 * Pairs an own id with the instant it has been owned since.
 */
package com.nortevan.producttemplate.lists.api.request

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class SaveOwnedSinceRequest(
    val ownId: String,
    val ownedSince: Instant
)
