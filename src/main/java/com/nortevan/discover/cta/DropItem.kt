/*
 * Immutable drop record in which every field besides dropId is nullable.
 */
package com.nortevan.discover.cta

import java.time.Instant

data class DropItem(
    val dropId: String,
    val thumbnailImageUrl: String?,
    val price: String?,
    val startTime: Instant?,
    val endTime: Instant?,
    val segmentId: String?,
)
