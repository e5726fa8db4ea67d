/*
 * Converts Instant values to and from ISO-8601 instant strings in UTC. When parsing, this object
 * is passed as the TemporalQuery, so the parsed fields become an Instant.
 */
package com.nortevan.utils.json

import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.time.temporal.TemporalQuery

internal object InstantAdapter : TemporalQuery<Instant> {
    private val FORMATTER = DateTimeFormatter.ISO_INSTANT

    override fun queryFrom(temporal: TemporalAccessor): Instant = Instant.from(temporal)

    fun fromJson(value: String): Instant = FORMATTER.parse(value, this)

    fun toJson(date: Instant): String = FORMATTER.format(date)
}
