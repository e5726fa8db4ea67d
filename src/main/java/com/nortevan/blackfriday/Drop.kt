/*
 * Holds a drop's listing data and converts its epoch-second times once, at construction, to local
 * date-times in the device's default zone.
 */
package com.nortevan.blackfriday

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

data class Drop(
  val id: String,
  val preStartTime: Long,
  val priceCents: Long,
  val name: String,
  val year: String,
  val imageUrl: String? = null,
  val isSoldOut: Boolean? = null,
  val endTime: Long? = null,
) {
  val preStartDateTime: LocalDateTime =
    LocalDateTime.ofInstant(
      Instant.ofEpochSecond(preStartTime),
      ZoneId.systemDefault(),
    )
  /**
   * This is null when no end time is given.
   */
  val endDateTime: LocalDateTime? =
    if (endTime != null) {
      LocalDateTime.ofInstant(
        Instant.ofEpochSecond(endTime),
        ZoneId.systemDefault(),
      )
    } else {
      null
    }
}
