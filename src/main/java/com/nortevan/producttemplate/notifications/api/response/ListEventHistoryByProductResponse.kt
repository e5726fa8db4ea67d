/*
 * Response carrying a product and event type with optional want and own event lists; both lists
 * may be null or absent in JSON, while the two identifiers are required.
 */
package com.nortevan.producttemplate.notifications.api.response

import com.nortevan.producttemplate.notifications.api.model.OwnEventsListResponse
import com.nortevan.producttemplate.notifications.api.model.WantEventsListResponse
import com.squareup.moshi.JsonClass
import org.jetbrains.annotations.NotNull

@JsonClass(generateAdapter = true)
public data class ListEventHistoryByProductResponse(
    @NotNull
    public val productId: String,
    @NotNull
    public val eventType: String,
    public val wants: WantEventsListResponse?,
    public val owns: OwnEventsListResponse?
)
