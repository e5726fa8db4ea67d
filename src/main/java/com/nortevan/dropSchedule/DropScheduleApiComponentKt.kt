/*
 * Lazily builds one shared DropScheduleApiProvider and caches it.
 */
package com.nortevan.dropSchedule

import com.zenvavex.goat.api2.ApiConfig

/**
 * Kotlin extension function for easy API access
 */
fun ApiConfig.dropScheduleApiComponent(): DropScheduleApiProvider {
    val holder = DropScheduleApiProvider.DropScheduleApiHolder
    // This uses double-checked locking: the inner null check stops racing threads from building
    // two components, and once an instance is cached, the ApiConfig receiver of any later call is
    // ignored.
    return holder.instance ?: synchronized(DropScheduleApiProvider::class.java) {
        holder.instance ?: run {
            val component = DaggerDropScheduleComponent.factory().create(this)
            holder.instance = component
            component
        }
    }
}
