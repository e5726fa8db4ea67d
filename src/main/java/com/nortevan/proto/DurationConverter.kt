package com.nortevan.proto

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.protobuf.Duration
import java.lang.reflect.Type
import java.util.Locale
import kotlin.math.pow
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * ------------------------------------------------------------------------------------------------
 *
 * DurationConverter
 * ---
 * Converts Duration to seconds format (e.g "1.500000000s")
 */
class DurationConverter : JsonSerializer<Duration>, JsonDeserializer<Duration> {
    /**
     * ------------------------------------------------------------------------------------------------
     *
     * serialize
     * ---
     *
     * @param src _[Duration]_
     * @param typeOfSrc _[Type]_
     * @param context _[JsonSerializationContext]_
     * ---
     * @sample
     * ``
     * Duration(seconds=123, nanos=456000000) -> "123.456000000s"
     * Duration(seconds=123, nanos=1) -> "123.000000001s"
     * Duration(seconds=60, nanos=0) -> "60s"
     * ``
     * ---
     * @return _[JsonElement]_
     * ------------------------------------------------------------------------------------------------
     */
    override fun serialize(
            src: Duration,
            typeOfSrc: Type,
            context: JsonSerializationContext
    ): JsonElement {
        // Only a positive nanos value produces the nine-digit fraction; zero nanos print whole
        // seconds, e.g. seconds=60 gives "60s".
        val nanoInt: Int = src.nanos
        // Locale.US keeps '.' as the decimal separator on any device locale, so deserialize can
        // parse the result. Example: 123 + 456000000 / 10^9 = 123.456, printed as "123.456000000".
        val formattedTime: String = if (nanoInt > 0)
            "%.9f".format(Locale.US, src.seconds + src.nanos / 10.0.pow(9))
            else "${src.seconds}"

        // The "s" unit suffix is appended in both branches.
        return JsonPrimitive("${formattedTime}s")
    }

    /**
     * ------------------------------------------------------------------------------------------------
     *
     * deserialize
     * ---
     *
     * @param json _[JsonElement]_
     * @param typeOfT _[Type]_
     * @param context _[JsonDeserializationContext]_
     * ---
     * @sample
     * ``
     * "123.456000000s" -> Duration(seconds=123, nanos=456000000)
     * "123.000000001s" -> Duration(seconds=123, nanos=1)
     * "60s" -> Duration(seconds=60, nanos=0)
     * ``
     * ---
     * @return _[Duration]_
     * ------------------------------------------------------------------------------------------------
     */
    override fun deserialize(json: JsonElement,
                             typeOfT: Type,
                             context: JsonDeserializationContext): Duration {
        // Every 's' is removed, not only a trailing one; what remains must parse as a number.
        val secondsString = json.asString.replace("s", "")
        val secondsDouble = secondsString.toDoubleOrNull()
        // Fraction part including the leading '.', or null when there is none
        val nanosString = if (secondsString.contains('.')) secondsString.dropWhile { it != '.' } else null
        // A non-numeric string yields a zero duration instead of an exception.
        val duration: Duration = if (secondsDouble != null) {
            // Seconds come from the whole value, truncated; nanos come from the fraction text
            // with the sign of the whole value, e.g. "123.456000000s" gives 123 and ".456000000" = 0.456 s = 456000000 ns.
            Duration.newBuilder().setSeconds(
                secondsDouble.toDuration(DurationUnit.SECONDS).inWholeSeconds).setNanos(
                (nanosString?.toDoubleOrNull()?.toDuration(DurationUnit.SECONDS)?.inWholeNanoseconds?.toInt() ?: 0)
                    .let { if (secondsDouble < 0) -it else it }
            ).build()
        } else {
            Duration.newBuilder().setSeconds(0L).setNanos(0).build()
        }
        return duration
    }

    companion object
}
