/*
 * Holds one credit as decoded from JSON; only expiresAt may be absent, and amounts are whole
 * cents.
 */
package com.nortevan.credits.api

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
internal data class CreditResponse(
    val id: Long,
    val amountCents: Int,
    val createdAt: Instant,
    val expiresAt: Instant?,
    val translatedNote: String,
)
