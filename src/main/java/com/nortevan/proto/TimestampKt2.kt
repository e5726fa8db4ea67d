/*
 * Extension functions that convert between a protobuf Timestamp and a java.time Instant, copying
 * the epoch seconds and nano-of-second both ways.
 */
package com.nortevan.proto

import com.google.protobuf.Timestamp
import java.time.Instant

fun Timestamp.toInstant(): Instant {
    return Instant.ofEpochSecond(this.seconds, this.nanos.toLong())
}

fun Instant.toTimestamp(): Timestamp {
    return Timestamp.newBuilder().setSeconds(epochSecond).setNanos(nano).build()
}
