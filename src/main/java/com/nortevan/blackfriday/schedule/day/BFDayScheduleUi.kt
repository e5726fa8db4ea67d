/*
 * Implements TimedScheduleItem through its start and end instants; the title and the media asset
 * may both be null.
 */
package com.nortevan.blackfriday.schedule.day

import com.nortevan.blackfriday.schedule.shared.MediaAsset2
import com.nortevan.cms.schedule.TimedScheduleItem
import java.time.Instant

data class BFDayScheduleUi(
    val title: String?,
    val mediaAsset: MediaAsset2?,
    override val startTime: Instant,
    override val endTime: Instant
) : TimedScheduleItem
