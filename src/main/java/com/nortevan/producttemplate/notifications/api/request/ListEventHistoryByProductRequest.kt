/*
 * Request body naming a product and event type, plus event and day counts, serialized to JSON by a
 * generated Moshi adapter.
 */
package com.nortevan.producttemplate.notifications.api.request

import com.squareup.moshi.JsonClass
import org.jetbrains.annotations.NotNull

@JsonClass(generateAdapter = true)
public data class ListEventHistoryByProductRequest(
    @NotNull
    public val productId: String,
    @NotNull
    public val eventType: String,
    public val numberOfEvents: Int,
    public val numberOfDays: Int
)
