/*
 * Holds one schedule subsection in which only id and type are required, and @JsonClass leads Moshi
 * to BFScheduleSubsectionResponseJsonAdapter for it.
 */
package com.nortevan.cms.api.schedule

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class BFScheduleSubsectionResponse(
  val id: Int,
  val type: String,
  val title: String?,
  val startTime: Instant?,
  val eventId: String?,
  val eventType: String?,
  val bgColor: String?,
  val mediaAsset: BFMediaAssetResponse?,
  val text: String?,
  val faq: String?,
)
