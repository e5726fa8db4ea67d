/*
 * Reads and writes GameProfileResultResponse as a JSON object through Moshi, handing strings, the
 * nested round object and the two counts to three child adapters taken from the Moshi instance.
 * fromJson gathers every known key into local nullable variables. Once the object closes, it
 * checks that the three required strings were present. toJson emits all six names in a fixed order
 * and rejects a null top-level value.
 */
package com.nortevan.events.trivia.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GameProfileResultResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GameProfileResultResponse>() {

    /**
     * Index order here must match the when branches in fromJson: 0 to 2 are the required strings,
     * 3 is the round and 4 and 5 are the counts.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "gameAssetUrl",
        "gameId",
        "theme",
        "round",
        "totalCorrect",
        "totalAnswered",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "gameAssetUrl")
    private val roundAdapter: JsonAdapter<GameProfileResultResponse.Round?> =
        moshi.adapter(GameProfileResultResponse.Round::class.java, emptySet(), "round")
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "totalCorrect")

    /**
     * Capacity 47 is the exact length of the text: 20 for the prefix, 1, 25 for the class name and
     * 1.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("GameProfileResultResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GameProfileResultResponse {
        var gameAssetUrl: String? = null
        var gameId: String? = null
        var theme: String? = null
        var round: GameProfileResultResponse.Round? = null
        var totalCorrect: Int? = null
        var totalAnswered: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required string fails at once with unexpectedNull,
                // for example "theme": null. An absent key is only caught after the loop.
                0 -> gameAssetUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("gameAssetUrl", "gameAssetUrl", reader)
                1 -> gameId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameId", "gameId", reader)
                2 -> theme = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader)
                // The round and both counts are optional, so a missing key leaves them null, and a
                // repeated key keeps its last value.
                3 -> round = roundAdapter.fromJson(reader)
                4 -> totalCorrect = intAdapter.fromJson(reader)
                5 -> totalAnswered = intAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This runs after endObject, so missingProperty fires only if a required key never
        // appeared. For example, {"gameId":"g","theme":"t"} throws for gameAssetUrl.
        return GameProfileResultResponse(
            gameAssetUrl = gameAssetUrl ?: throw Util.missingProperty("gameAssetUrl", "gameAssetUrl", reader),
            gameId = gameId ?: throw Util.missingProperty("gameId", "gameId", reader),
            theme = theme ?: throw Util.missingProperty("theme", "theme", reader),
            round = round,
            totalCorrect = totalCorrect,
            totalAnswered = totalAnswered,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GameProfileResultResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gameAssetUrl")
        stringAdapter.toJson(writer, value_.gameAssetUrl)
        writer.name("gameId")
        stringAdapter.toJson(writer, value_.gameId)
        writer.name("theme")
        stringAdapter.toJson(writer, value_.theme)
        writer.name("round")
        roundAdapter.toJson(writer, value_.round)
        writer.name("totalCorrect")
        intAdapter.toJson(writer, value_.totalCorrect)
        writer.name("totalAnswered")
        intAdapter.toJson(writer, value_.totalAnswered)
        writer.endObject()
    }
}
