/*
 * Exposes the drop schedule API service, and its companion caches one shared instance.
 */
package com.nortevan.dropSchedule

interface DropScheduleApiProvider {
    val apiService: DropScheduleApiService

    companion object DropScheduleApiHolder {
        @Volatile
        var instance: DropScheduleApiProvider? = null
    }
}
