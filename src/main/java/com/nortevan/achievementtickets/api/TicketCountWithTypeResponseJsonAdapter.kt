/*
 * Reads and writes a TicketCountWithTypeResponse as a JSON object with the keys type and count.
 * fromJson fills the two locals from matching keys, skips others, and builds the object only if
 * both were seen. toJson writes type, then count.
 */
package com.nortevan.achievementtickets.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TicketCountWithTypeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TicketCountWithTypeResponse>() {
    /**
     * Index 0 is type and 1 is count, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "count")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Requested as the primitive long type, so count maps to a JSON number.
     */
    private val countAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "count")

    override fun fromJson(reader: JsonReader): TicketCountWithTypeResponse {
        var type: String? = null
        var count: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for either key is rejected at once, naming the offending property.
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> count = countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
            }
        }
        reader.endObject()
        // For example, {"type":"a","count":3} yields type "a" and count 3; omitting count fails
        // here.
        return TicketCountWithTypeResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                count = count ?: throw Util.missingProperty("count", "count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TicketCountWithTypeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("count")
        countAdapter.toJson(writer, value_.count)
        writer.endObject()
    }

    /**
     * Capacity 49 is 21 for the prefix, 27 for the name, and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("TicketCountWithTypeResponse").append(')') }
}
