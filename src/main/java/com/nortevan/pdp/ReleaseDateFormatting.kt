package com.nortevan.pdp

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The release date as the app shows it elsewhere (TimeFormatter.formatReleaseDate), in the system
 * time zone: month and day for this year ("Mar 4"), with the year for a later one ("Mar 04, 2031"),
 * the year alone for an earlier one.
 */
internal fun formatReleaseDate(releaseDate: Instant): String {
    val date = releaseDate.atZone(ZoneId.systemDefault())
    val currentYear = ZonedDateTime.now().year
    val pattern = when {
        date.year > currentYear -> "MMM dd, yyyy"
        date.year < currentYear -> "yyyy"
        else -> "MMM d"
    }
    return DateTimeFormatter.ofPattern(pattern, Locale.getDefault()).format(date)
}
