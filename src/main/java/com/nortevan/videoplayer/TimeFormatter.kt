/*
 * Formats milliseconds as zero-padded hours, minutes and seconds, leaving out the hours part when
 * it is zero.
 */
package com.nortevan.videoplayer

import java.util.concurrent.TimeUnit

internal object TimeFormatter {
    fun formatDuration(
        millis: Long,
        separator: String = ":",
    ): String {
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis - TimeUnit.HOURS.toMillis(hours))
        val seconds = TimeUnit.MILLISECONDS.toSeconds(
            millis - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes),
        )
        return buildString {
            // Example: 3,725,000 ms is 1 h 2 min 5 s, giving "01:02:05"; 65,000 ms gives "01:05".
            if (hours > 0) append(String.format("%02d", hours)).append(separator)
            append(String.format("%02d", minutes)).append(separator)
            append(String.format("%02d", seconds))
        }
    }
}
