/*
 * Serializable schedule targets: a day by number, the profile with an optional ProfileAction, or
 * an opened day that can point further into a DayScheduleDestination.
 */
package com.nortevan.blackfriday

import java.io.Serializable

sealed interface ScheduleDestination : Serializable {
    data class Day(val number: Int) : ScheduleDestination
    data class Profile(
        val blackFridayGameUnlock: ProfileAction? = null
    ) : ScheduleDestination
    data class OpenDay(
        val dayScheduleDestination: DayScheduleDestination?
    ) : ScheduleDestination
}
