/*
 * Groups a list of schedule days with a single overall end instant.
 */
package com.nortevan.blackfriday.schedule.content

import java.time.Instant

data class BFScheduleUi(
    val days: List<ScheduleDayUi>,
    val endTime: Instant
)
