/*
 * Serializable navigation targets: onboarding, or a schedule screen that can carry an optional
 * nested ScheduleDestination.
 */
package com.nortevan.blackfriday

import java.io.Serializable

sealed interface BFDestination : Serializable {
    data class Schedule(
        val scheduleDestination: ScheduleDestination? = null
    ) : BFDestination

    data object Onboarding : BFDestination
}
