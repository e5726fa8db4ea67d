/*
 * Auction model supplying ScheduleItem's start and end instants; the image URL and the lot number
 * are nullable.
 */
package com.nortevan.blackfriday.schedule.day

import com.nortevan.events.ScheduleItem
import java.time.Instant

data class AuctionUi(
    val id: String,
    override val startTime: Instant,
    override val endTime: Instant,
    val imageUrl: String?,
    val lotNumber: Int?,
) : ScheduleItem
