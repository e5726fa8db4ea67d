package com.nortevan.dropflow

import com.google.protobuf.f
import org.joda.time.DateTime
import org.threeten.bp.Instant

fun f.toJodaDateTime(): DateTime {
    return DateTime(toInstant().L())
}

/**
 * Keeps sub-second precision; seconds 10 and nanos 500000000 give 10.5 seconds after the epoch.
 */
fun f.toInstant(): Instant {
    return Instant.ofEpochSecond(seconds, nanos.toLong())
}
