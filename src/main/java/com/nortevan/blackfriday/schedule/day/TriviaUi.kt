/*
 * Holds one trivia entry's display data, with its live window exposed through LiveSchedule.
 */
package com.nortevan.blackfriday.schedule.day

import com.nortevan.blackfriday.schedule.shared.MediaAsset2
import com.nortevan.events.LiveSchedule
import java.time.Instant

/**
 * The live window includes its start and excludes its end; the non-live end, theme and asset may
 * be null.
 */
data class TriviaUi(
    val id: String,
    val theme: String?,
    override val liveStartTimeInclusiveBound: Instant,
    override val liveEndTimeExclusiveBound: Instant,
    override val nonLiveEndTimeExclusiveBound: Instant?,
    val scheduleAsset: MediaAsset2?,
) : LiveSchedule
