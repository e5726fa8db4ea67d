/*
 * Gson serializer and deserializer that turn a protobuf Timestamp into an ISO-8601 UTC string and
 * back, using the ThreeTen backport Instant. Serializing builds an Instant from the seconds and
 * nanos and takes its text form. Deserializing parses that text and copies the epoch seconds and
 * nano-of-second into a new Timestamp, so a round trip keeps nanosecond precision.
 */
package com.nortevan.proto

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.protobuf.Timestamp
import org.threeten.bp.Instant
import java.lang.reflect.Type

/**
 * ------------------------------------------------------------------------------------------------
 *
 * TimestampConverter
 * ---
 * Converts Timestamp to ISO 8601 format (e.g "2023-02-13T15:30:15Z")
 */
class TimestampConverter : JsonSerializer<Timestamp>, JsonDeserializer<Timestamp> {
    /**
     * ------------------------------------------------------------------------------------------------
     *
     * serialize
     * ---
     *
     * @param src _[Timestamp]_
     * @param typeOfSrc _[Type]_
     * @param context _[JsonSerializationContext]_
     * ---
     * @sample
     * `` 1676302215 -> "2023-02-13T15:30:15Z" ``
     * ---
     * @return _[JsonElement]_
     * ------------------------------------------------------------------------------------------------
     */
    override fun serialize(
            src: Timestamp,
            typeOfSrc: Type,
            context: JsonSerializationContext
    ): JsonElement {
        // Instant prints a fraction only when the nanos are non-zero, in groups of three digits;
        // for example, seconds 1676302215 with nanos 500000000 gives "2023-02-13T15:30:15.500Z".
        return JsonPrimitive(
                Instant.ofEpochSecond(
                        src.seconds,
                        src.nanos.toLong(),
                ).toString()
        )
    }

    /**
     * ------------------------------------------------------------------------------------------------
     *
     * deserialize
     * ---
     * @sample
     * `` "2023-02-13T15:30:15Z" -> 1676302215  ``
     * ---
     * @return _[Timestamp]_
     * ------------------------------------------------------------------------------------------------
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Timestamp {
        // Text that is not an ISO instant makes Instant.parse throw, and the exception propagates
        // out of this method.
        val instant = Instant.parse(json.asString)
        return Timestamp.newBuilder().setSeconds(instant.epochSecond).setNanos(instant.nano).build()
    }
}
