/*
 * Turns Joda DateTime values and TimeInterval values into display strings or patterns, choosing an
 * AppResources pattern by interval size, the device's 12/24-hour setting or the year.
 * formatInterval, formatExpirationDate and formatMonthDay return finished text. getDayAtTimeLabel
 * and formatReleaseDate return only the pattern string, leaving the formatting to the caller.
 */
package com.zenvavex.goat.android

import android.content.Context
import android.content.res.Resources
import android.text.format.DateFormat
import com.zenvavex.goat.utils.DateUtils2
import com.zenvavex.goat.utils.TimeInterval
import org.joda.time.DateTime

object TimeFormatter {
    /**
     * Picks the largest nonzero unit: days, then hours, then minutes. For example, 0 days, 2 hours
     * and 5 minutes fill the hours-minutes pattern with (2, 5), and the day count is dropped.
     */
    fun formatInterval(resources: Resources, interval: TimeInterval): String {
        // Returned unchanged when days, hours and minutes are all zero or less.
        var headerText = "-1"
        if (interval.days() > 0) {
            val dayHoursMinutesFormat = resources.getString(AppResources.timePatternIntervalDaysHoursMinutes)
            headerText = String.format(dayHoursMinutesFormat, interval.days(), interval.hours(), interval.minutes())
        } else if (interval.hours() > 0) {
            val hourMinutesFormat = resources.getString(AppResources.timePatternIntervalHoursMinutes)
            headerText = String.format(hourMinutesFormat, interval.hours(), interval.minutes())
        } else if (interval.minutes() > 0) {
            val minutesFormat = resources.getString(AppResources.timePatternIntervalMinutes)
            headerText = String.format(minutesFormat, interval.minutes())
        }
        return headerText
    }

    fun getDayAtTimeLabel(context: Context): String {
        // Follows the device's 24-hour clock setting.
        val timeFormat = if (DateFormat.is24HourFormat(context)) {
            AppResources.timePatternDayAt24Time
        } else {
            AppResources.timePatternDayAt12Time
        }
        return context.getString(timeFormat)
    }

    fun formatExpirationDate(context: Context, dateTime: DateTime): String {
        val timeLabel = context.getString(AppResources.timePatternExpirationDate)
        return DateUtils2.formatDateTime(dateTime, timeLabel)
    }

    fun formatMonthDay(context: Context, dateTime: DateTime): String {
        val timeLabel = context.getString(AppResources.timePatternMonthDay)
        return DateUtils2.formatDateTime(dateTime, timeLabel)
    }

    fun formatReleaseDate(context: Context, releaseDate: DateTime): String {
        // Takes the current year in the default time zone.
        val currentYear = DateTime().year
        // Future years get month-day-year, past years get the year only, and the current year gets
        // month-day; the three comparisons cover every case, so the else branch is never reached.
        return when {
            releaseDate.year > currentYear -> context.getString(AppResources.timePatternMonthDayYearMMMddyyyy)
            releaseDate.year < currentYear -> context.getString(AppResources.timePatternOnlyYear)
            releaseDate.year == currentYear -> context.getString(AppResources.timePatternMonthDay)
            else -> throw IllegalStateException()
        }
    }
}
