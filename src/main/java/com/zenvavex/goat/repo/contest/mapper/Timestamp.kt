/*
 * Converts between protobuf Timestamp, threetenbp Instant and Joda DateTime, using Instant as the
 * shared middle step.
 */
package com.zenvavex.goat.repo.contest.mapper

import com.google.protobuf.Timestamp
import org.joda.time.DateTime
import org.threeten.bp.Instant

fun Timestamp.toInstant(): Instant {
    return Instant.ofEpochSecond(seconds, nanos.toLong())
}

/**
 * Going through epoch milliseconds drops any nanoseconds finer than a millisecond.
 */
fun Timestamp.toDateTime(): DateTime {
    return DateTime(toInstant().toEpochMilli())
}

fun Instant.toTimestamp(): Timestamp {
    return Timestamp.newBuilder().setSeconds(epochSecond).setNanos(nano).build()
}
