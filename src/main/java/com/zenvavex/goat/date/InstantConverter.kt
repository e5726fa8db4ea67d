/*
 * Gson adapter that writes an Instant as an ISO-8601 UTC string through
 * DateTimeFormatter.ISO_INSTANT and reads it back with Instant.parse, so both directions share one
 * textual form.
 */
package com.zenvavex.goat.date

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.Instant
import java.time.format.DateTimeFormatter

internal class InstantConverter : JsonSerializer<Instant>, JsonDeserializer<Instant> {
    override fun serialize(
        instant: Instant,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement? {
        return JsonPrimitive(
            instant.let {
                DateTimeFormatter.ISO_INSTANT.format(instant)
            }
        )
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Instant {
        // json.asString throws for elements that are not primitives, and Instant.parse throws
        // DateTimeParseException for text that is not an ISO instant.
        return Instant.parse(json.asString)
    }
}
