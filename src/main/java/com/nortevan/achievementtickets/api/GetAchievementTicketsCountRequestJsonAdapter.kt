/*
 * Reads and writes GetAchievementTicketsCountRequest as a JSON object with one field, going
 * through a nullable boxed Int adapter. Unlike the response adapters, it accepts a missing or null
 * "status" and gives a null status in both cases. Unlisted names are skipped.
 */
package com.nortevan.achievementtickets.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class GetAchievementTicketsCountRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetAchievementTicketsCountRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "status"
    )

    /**
     * The boxed Int type is used so that a JSON null can decode to a null status.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "status"
    )

    override fun fromJson(reader: JsonReader): GetAchievementTicketsCountRequest {
        // Stays null when "status" is absent, so the request is built without any missing-property
        // check.
        var status: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetAchievementTicketsCountRequest(
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value: GetAchievementTicketsCountRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        // A null status is handed to the adapter rather than left out, so the name is always
        // written first.
        nullableIntAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    /**
     * The capacity of 55 equals the length of the built text: 21 + 33 + 1.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("GetAchievementTicketsCountRequest").append(')')
    }
}
