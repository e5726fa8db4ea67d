/*
 * Converts AccuracyResponse to and from a JSON object with Moshi. fromJson walks the object's keys
 * once, matches each against the options table and decodes both counts through one shared Int
 * adapter. toJson writes the same two names in a fixed order. Neither method accepts a null
 * top-level value, and either count may stay null.
 */
package com.nortevan.events.trivia.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccuracyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AccuracyResponse>() {

    /**
     * Positions here fix the indices selectName returns: 0 is totalCorrect and 1 is totalAnswered,
     * so the when branches in fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "totalCorrect",
        "totalAnswered",
    )

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "totalCorrect")

    /**
     * Capacity 38 equals the final text's length: 20 for the prefix, 16 for the class name, plus
     * two parentheses.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AccuracyResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AccuracyResponse {
        var totalCorrect: Int? = null
        var totalAnswered: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value, and a missing key leaves its count null.
            when (reader.selectName(options)) {
                0 -> totalCorrect = intAdapter.fromJson(reader)
                1 -> totalAnswered = intAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AccuracyResponse(
            totalCorrect = totalCorrect,
            totalAnswered = totalAnswered,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccuracyResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalCorrect")
        intAdapter.toJson(writer, value_.totalCorrect)
        writer.name("totalAnswered")
        intAdapter.toJson(writer, value_.totalAnswered)
        writer.endObject()
    }
}
