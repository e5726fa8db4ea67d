/*
 * Date helpers built mostly on Joda-Time: they move an instant into Pacific time, split a
 * millisecond span into days, hours and minutes, and format dates with patterns in a chosen zone
 * or in Pacific time.
 */
package com.zenvavex.goat.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

object DateUtils2 {
    fun toPacificTime(dateTime: DateTime): DateTime {
        val pacificZone = DateTimeZone.forID("America/Los_Angeles")
        // The instant stays the same and only the zone changes, so fields such as the hour read as
        // Pacific wall time.
        return DateTime(dateTime, pacificZone)
    }

    fun durationParts(biggerDate: Long, smallerDate: Long): TimeInterval {
        var diff = biggerDate - smallerDate

        val secondsInMills = 1000L // 1000 milli-seconds
        val minutesInMills = 60 * secondsInMills
        val hoursInMills = 60 * minutesInMills
        val daysInMills: Long = 24 * hoursInMills

        // Each step takes whole units and keeps the remainder: 90,061,000 ms gives 1 day, 1 hour
        // and 1 minute, and the leftover second is dropped.
        val elapsedDays = diff / daysInMills
        diff %= daysInMills

        val elapsedHours = diff / hoursInMills
        diff %= hoursInMills

        val elapsedMinutes = diff / minutesInMills
        return TimeInterval(elapsedDays, elapsedHours, elapsedMinutes)
    }

    fun formatDate(date: Date, format: String): String {
        return SimpleDateFormat(format, Locale.getDefault()).format(date)
    }

    fun formatDateTime(
        dateTime: DateTime,
        format: String,
        timeZone: DateTimeZone = DateTimeZone.getDefault()
    ): String {
        return dateTime.toString(DateTimeFormat.forPattern(format).withZone(timeZone))
    }

    fun formatDateTimePacific(       dateTime: DateTime,
                                     format: String,) =
    formatDateTime(dateTime, format, DateTimeZone.forID("America/Los_Angeles"))

}
