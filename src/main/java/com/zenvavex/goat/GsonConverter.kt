/*
 * Gson adapter that reads dates from JSON strings in any of three UTC formats and writes them back
 * as ISO-8601 with milliseconds. parseDate tries the formats in a fixed order. It returns null
 * when the input is null, blank or matches none of them.
 */
package com.zenvavex.goat

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import timber.log.Timber
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class GsonConverter : JsonDeserializer<Date>, JsonSerializer<Date> {

    private val isoDateTimeFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    private val dateFormat =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

    /**
     * MMM uses the default locale's month names, so text like "Mar 04, 2021 10:00:00" parses only
     * where those names match.
     */
    private val shortDateFormat =
        SimpleDateFormat("MMM dd, yyyy hh:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

    /**
     * The order matters. "2021-03-04" fails the ISO pattern and then parses as midnight UTC with
     * dateFormat. The short format is tried only if that fails too, and a final failure is logged
     * and returns null.
     */
    private fun parseDate(dateString: String?): Date? =
        dateString?.let {
            try {
                if (dateString.trim { it <= ' ' }.isEmpty()) null else isoDateTimeFormat.parse(dateString)
            } catch (ex: ParseException) {
                try {
                    dateFormat.parse(dateString)
                } catch (ex: ParseException) {
                    try {
                        shortDateFormat.parse(dateString)
                    } catch (ex: ParseException) {
                        Timber.e(ex, "error parsing $dateString")
                        null
                    }
                }
            }
        }

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Date? {
        return try {
            parseDate(json.asJsonPrimitive.asString)
        } catch (e: ParseException) {
            throw JsonParseException(e.message, e)
        }
    }

    override fun serialize(
        src: Date?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement =
        JsonPrimitive(isoDateTimeFormat.format(src))
}
