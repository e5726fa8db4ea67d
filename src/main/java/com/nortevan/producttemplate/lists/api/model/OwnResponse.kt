/*
 * A JSON-mapped ownership record in which every field may be null.
 */
package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class OwnResponse(
    val id: String?,
    val ownedSince: Instant?,
    val inStorage: Boolean?
)
