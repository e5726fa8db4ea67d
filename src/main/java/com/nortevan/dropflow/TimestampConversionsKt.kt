/*
 * Converts protobuf timestamps into Joda and ThreeTen time values.
 */
package com.nortevan.dropflow

import com.google.protobuf.Timestamp
import org.joda.time.DateTime
import org.threeten.bp.Instant

fun Timestamp.toJodaDateTime(): DateTime {
    // Sub-millisecond precision is dropped: 5 s plus 1,500,000 ns gives 5001 ms.
    return DateTime(toInstant().toEpochMilli())
}

fun Timestamp.toInstant(): Instant {
    return Instant.ofEpochSecond(seconds, nanos.toLong())
}
