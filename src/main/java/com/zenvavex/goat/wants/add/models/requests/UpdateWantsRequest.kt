/*
 * Gson serialises this wants update body; its fields are private, so Kotlin code only builds and
 * sends it.
 */
package com.zenvavex.goat.wants.add.models.requests

import com.google.gson.annotations.SerializedName

data class UpdateWantsRequest(
    @SerializedName("productTemplateId")
    private val productTemplateId: Int,
    @SerializedName("sizes")
    private val sizes: List<Float>,
    @SerializedName("lastSeenPriceCents")
    private val lastSeenPriceCents: List<Int>
)
