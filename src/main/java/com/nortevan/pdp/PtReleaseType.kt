/*
 * Sorts a release instant against 23:59 of today in the system zone: a later instant gives
 * PreRelease with a formatted date, an instant in the prior 14 days gives NewlyReleased, and any
 * other instant gives null. classify is a member extension, so callers need a PtReleaseType
 * receiver in scope.
 */
package com.nortevan.pdp

import java.time.Duration
import java.time.Instant
import java.time.LocalTime
import java.time.ZonedDateTime

sealed class PtReleaseType {

    fun Instant.classify(): PtReleaseType? {
        val now = ZonedDateTime.now()

        // End date for all ranges (11:59PM of today)
        val endInstant =
            now.with(LocalTime.of(23, 59, 0)).toInstant()

        // Start date for NewlyReleased (14 days before endInstant)
        val newlyReleasedStart = endInstant.minus(Duration.ofDays(14))

        val isAfterEnd = this.isAfter(endInstant)

        val shouldNewlyRelease = this.isAfter(newlyReleasedStart) &&
                this.isBefore(endInstant)

        // Both checks are strict, so an instant exactly at endInstant or at newlyReleasedStart
        // returns null.
        return when {
            isAfterEnd -> PreRelease(formatReleaseDate(this))
            shouldNewlyRelease -> NewlyReleased
            else -> null
        }
    }

    data class PreRelease(
        val date: String
    ) : PtReleaseType()
    data object NewlyReleased : PtReleaseType()

}
