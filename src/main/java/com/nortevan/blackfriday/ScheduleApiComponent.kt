/*
 * Exposes the schedule API service and holds one shared instance for all callers.
 */
package com.nortevan.blackfriday

interface ScheduleApiComponent {
    val scheduleApiService: ScheduleApiService

    companion object {
        @Volatile
        internal var instance: ScheduleApiComponent? = null
    }
}
