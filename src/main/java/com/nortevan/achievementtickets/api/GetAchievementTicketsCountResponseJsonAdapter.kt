/*
 * Reads and writes GetAchievementTicketsCountResponse as a JSON object whose only recognised name
 * is "count". fromJson skips all other names and rejects a null count as soon as it is read. After
 * the object is closed, it rejects an object where "count" never appeared. toJson writes the
 * single field.
 */
package com.nortevan.achievementtickets.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetAchievementTicketsCountResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetAchievementTicketsCountResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "count"
    )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "count")

    override fun fromJson(reader: JsonReader): GetAchievementTicketsCountResponse {
        var count: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "count", and -1 marks an unlisted name, whose name and value are both
            // skipped.
            when (reader.selectName(options)) {
                0 -> count = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("count", "count", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an empty object {} reaches this point with count still null and fails
        // through missingProperty.
        return GetAchievementTicketsCountResponse(
            count = count ?: throw Util.missingProperty("count", "count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetAchievementTicketsCountResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        longAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    /**
     * The capacity of 56 equals the length of the built text: 21 + 34 + 1.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("GetAchievementTicketsCountResponse").append(')')
    }
}
