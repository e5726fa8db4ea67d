/*
 * Classifies a release date against a reference date (now by default) as not yet released, newly
 * released, old, or unknown when the date is missing. toString gives the lowercase constant name.
 */
package com.zenvavex.goat.models.release

import java.util.Date

import org.joda.time.Days
import org.joda.time.LocalDate

enum class ReleaseState {
    NOT_YET_RELEASED,
    NEWLY_RELEASED,
    OLD,
    UNKNOWN;

    override fun toString(): String {
        return super.toString().lowercase()
    }

    companion object {
        private const val NEW_DAYS_THRESHOLD = 14

        @JvmOverloads
        @JvmStatic
        fun of(releaseDate: Date?, compareTo: Date = Date()): ReleaseState {
            if (releaseDate == null) {
                return UNKNOWN
            }

            val releaseDateLocal = LocalDate(releaseDate).toDateTimeAtStartOfDay().toLocalDate()
            val compareToLocal = LocalDate(compareTo).toDateTimeAtStartOfDay().toLocalDate()

            if (releaseDateLocal.isAfter(compareToLocal)) {
                return NOT_YET_RELEASED
            }

            // A release 14 days before compareTo still counts as NEWLY_RELEASED, and one 15 days
            // before is OLD.
            val elapsedDays = Days.daysBetween(releaseDateLocal, compareToLocal)
            if (elapsedDays.days <= NEW_DAYS_THRESHOLD) {
                return NEWLY_RELEASED
            }

            return OLD
        }
    }
}
