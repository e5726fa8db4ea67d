package com.nortevan.db

import app.cash.sqldelight.ColumnAdapter
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.time.temporal.TemporalQuery

// Also serves as the query that lets the formatter parse straight into an Instant.
class InstantAdapter : ColumnAdapter<Instant, String>, TemporalQuery<Instant> {
    private val formatter = DateTimeFormatter.ISO_INSTANT

    override fun decode(databaseValue: String): Instant {
        // Throws DateTimeParseException when the text is not in ISO instant form.
        return formatter.parse(databaseValue, this)
    }

    override fun encode(value: Instant): String {
        return formatter.format(value)
    }

    override fun queryFrom(temporal: TemporalAccessor?): Instant {
        // The formatter calls this with the parsed fields to turn them into an Instant.
        return Instant.from(temporal)
    }
}
