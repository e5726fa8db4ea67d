/*
 * Request body pairing one product template id with size-condition entries and last-seen prices in
 * cents.
 */
package com.nortevan.wants.api

import com.nortevan.wants.api.model.SizeAndConditions
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateWantsWithConditionsRequest(
    val productTemplateId: Long,
    val sizesAndConditions: List<SizeAndConditions>,
    val lastSeenPriceCents: List<Int>,
)
