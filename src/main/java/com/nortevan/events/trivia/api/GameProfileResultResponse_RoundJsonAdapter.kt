/*
 * Maps the nested GameProfileResultResponse.Round to and from a JSON object with Moshi. Both
 * properties are optional Ints decoded through one shared adapter. fromJson ignores unknown keys
 * and does not fail on a missing one. toJson writes both names in a fixed order and rejects a null
 * round passed to it directly.
 */
package com.nortevan.events.trivia.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GameProfileResultResponse_RoundJsonAdapter(moshi: Moshi) :
    JsonAdapter<GameProfileResultResponse.Round>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "currentRound",
        "totalRounds",
    )

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "currentRound")

    /**
     * Capacity 53 is the exact length of the text: 20 for the prefix, 1, 31 for the dotted class
     * name and 1.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("GameProfileResultResponse.Round").append(')')
    }

    override fun fromJson(reader: JsonReader): GameProfileResultResponse.Round {
        var currentRound: Int? = null
        var totalRounds: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is currentRound and 1 is totalRounds, following the options order. Unknown
            // keys return -1 and are skipped together with their value.
            when (reader.selectName(options)) {
                0 -> currentRound = intAdapter.fromJson(reader)
                1 -> totalRounds = intAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GameProfileResultResponse.Round(
            currentRound = currentRound,
            totalRounds = totalRounds,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GameProfileResultResponse.Round?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentRound")
        intAdapter.toJson(writer, value_.currentRound)
        writer.name("totalRounds")
        intAdapter.toJson(writer, value_.totalRounds)
        writer.endObject()
    }
}
