/*
 * Converts TriviaProfileResponse to and from a JSON object with the keys dailyRankings,
 * totalRankings and results. fromJson keeps the last value seen for each key and skips unknown
 * keys. It calls the constructor directly, since none of its parameters has a default, so missing
 * keys stay null. toJson writes the three keys in that fixed order.
 */
package com.nortevan.events.trivia.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION", "UNCHECKED_CAST", "RedundantExplicitType", "LocalVariableName")
public class TriviaProfileResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TriviaProfileResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dailyRankings",
            "totalRankings", "results")

    /**
     * Reused for totalRankings, which has the same type.
     */
    private val dailyRankingsAdapter: JsonAdapter<ProfileRankingResponse?> =
            moshi.adapter(ProfileRankingResponse::class.java, emptySet(), "dailyRankings")

    /**
     * The parameterized type lets Moshi pick an adapter for the list's element type rather than
     * for a raw List.
     */
    private val resultsAdapter: JsonAdapter<List<GameProfileResultResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            GameProfileResultResponse::class.java), emptySet(), "results")

    /**
     * Capacity 43 equals the length of the built text: 21 + 21 + 1.
     */
    public override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("TriviaProfileResponse").append(')') }

    public override fun fromJson(reader: JsonReader): TriviaProfileResponse {
        var dailyRankings: ProfileRankingResponse? = null
        var totalRankings: ProfileRankingResponse? = null
        var results: List<GameProfileResultResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dailyRankings = dailyRankingsAdapter.fromJson(reader)
                1 -> totalRankings = dailyRankingsAdapter.fromJson(reader)
                2 -> results = resultsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TriviaProfileResponse(
            dailyRankings = dailyRankings,
            totalRankings = totalRankings,
            results = results,
        )
    }

    public override fun toJson(writer: JsonWriter, value: TriviaProfileResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is written even when its value is null, and the writer's serializeNulls setting
        // decides whether such entries appear.
        writer.beginObject()
        writer.name("dailyRankings")
        dailyRankingsAdapter.toJson(writer, value.dailyRankings)
        writer.name("totalRankings")
        dailyRankingsAdapter.toJson(writer, value.totalRankings)
        writer.name("results")
        resultsAdapter.toJson(writer, value.results)
        writer.endObject()
    }
}
