/*
 * Converts a Group's lock_time seconds into local date-time in the device's current zone, and
 * reports whether the current local time is past it.
 */
package com.nortevan.blackfriday

import com.nortevan.protos.buying.spaces.api.v1.Group
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

val Group.lockDateTime: LocalDateTime
    get() = LocalDateTime.ofInstant(
        Instant.ofEpochSecond(this.lock_time.seconds),
        ZoneId.systemDefault()
    )

val Group.isLocked : Boolean
    get() = LocalDateTime.now().isAfter(lockDateTime)
