package com.zenvavex.goat.date

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat
import java.lang.reflect.Type

/**
 * Gson adapter for Joda DateTime: writes ISO-8601 text with its offset, such as
 * 2020-01-01T10:00:00.000Z, and reads any ISO-8601 date-time back, keeping the offset it names.
 */
class DateTimeConverter : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {
    override fun serialize(
        dateTime: DateTime,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return JsonPrimitive(ISODateTimeFormat.dateTime().print(dateTime))
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): DateTime {
        return ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(json.asString)
    }
}
