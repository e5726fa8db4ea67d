/*
 * Checks a Contest against the current clock; a null start or end time counts as false.
 */
@file:JvmName("ContestKt")

package com.nortevan.blackfriday

import java.time.Instant

fun Contest.hasContestEnded(): Boolean {
    return contestEndTime?.isBefore(Instant.now()) ?: false
}

fun Contest.hasContestStarted(): Boolean {
    return contestStartTime?.isBefore(Instant.now()) ?: false
}
