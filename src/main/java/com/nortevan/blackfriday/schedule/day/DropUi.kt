/*
 * Holds one drop's display data, with start and end times supplied through ScheduleItem.
 */
package com.nortevan.blackfriday.schedule.day

import com.nortevan.events.ScheduleItem
import java.time.Instant

data class DropUi(
    val id: String,
    override val startTime: Instant,
    override val endTime: Instant,
    val imageUrl: String?,
    val dropPrice: String?,
) : ScheduleItem
