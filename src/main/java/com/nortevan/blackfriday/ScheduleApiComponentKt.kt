/*
 * Lazily builds the shared ScheduleApiComponent from the first ApiConfig it is called on, and
 * later calls return that instance whatever their receiver.
 */
@file:JvmName("ScheduleApiComponentKt")

package com.nortevan.blackfriday

import com.zenvavex.goat.api2.ApiConfig

fun ApiConfig.getScheduleApiComponent(): ScheduleApiComponent {
    if (ScheduleApiComponent.instance == null) {
        synchronized(ScheduleApiComponent::class.java) {
            // This is checked again under the lock, so a thread that waited builds no second
            // instance.
            if (ScheduleApiComponent.instance == null) {
                ScheduleApiComponent.instance =
                    DaggerInternalScheduleApiComponent
                        .factory()
                        .create(this)
            }
        }
    }
    return ScheduleApiComponent.instance!!
}
