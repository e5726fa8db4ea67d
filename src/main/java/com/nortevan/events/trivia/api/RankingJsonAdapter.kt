/*
 * Reads and writes one ranking entry as a JSON object with six named fields, one Int and five
 * strings. The index that selectName returns drives the when branches in fromJson, so the order of
 * names in options must match them. A single string adapter serves all five string fields.
 * fromJson builds the result from whatever subset of keys appears and leaves the rest null.
 */
package com.nortevan.events.trivia.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RankingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Ranking>() {
    /**
     * selectName returns a name's position in this list, 0 for rank through 5 for flagAssetUrl, or
     * -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rank",
            "redactedUsername", "country", "finishTime", "rankingChange",
            "flagAssetUrl")

    /**
     * The boxed Integer type lets rank hold null when its key is missing.
     */
    private val rankAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "rank")

    private val redactedUsernameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "redactedUsername")

    /**
     * Capacity 29 is the exact length of the built text: 21 for the prefix, 7 for the name and 1
     * for the closing parenthesis.
     */
    public override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Ranking").append(')') }

    public override fun fromJson(reader: JsonReader): Ranking {
        var rank: Int? = null
        var redactedUsername: String? = null
        var country: String? = null
        var finishTime: String? = null
        var rankingChange: String? = null
        var flagAssetUrl: String? = null
        reader.beginObject()
        // A key that appears twice keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rank = rankAdapter.fromJson(reader)
                1 -> redactedUsername = redactedUsernameAdapter.fromJson(reader)
                2 -> country = redactedUsernameAdapter.fromJson(reader)
                3 -> finishTime = redactedUsernameAdapter.fromJson(reader)
                4 -> rankingChange = redactedUsernameAdapter.fromJson(reader)
                5 -> flagAssetUrl = redactedUsernameAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Ranking(
            rank = rank,
            redactedUsername = redactedUsername,
            country = country,
            finishTime = finishTime,
            rankingChange = rankingChange,
            flagAssetUrl = flagAssetUrl,
        )
    }

    public override fun toJson(writer: JsonWriter, value: Ranking?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six names are written even when their values are null, and the writer's
        // serializeNulls setting decides whether those entries appear.
        writer.beginObject()
        writer.name("rank")
        rankAdapter.toJson(writer, value.rank)
        writer.name("redactedUsername")
        redactedUsernameAdapter.toJson(writer, value.redactedUsername)
        writer.name("country")
        redactedUsernameAdapter.toJson(writer, value.country)
        writer.name("finishTime")
        redactedUsernameAdapter.toJson(writer, value.finishTime)
        writer.name("rankingChange")
        redactedUsernameAdapter.toJson(writer, value.rankingChange)
        writer.name("flagAssetUrl")
        redactedUsernameAdapter.toJson(writer, value.flagAssetUrl)
        writer.endObject()
    }
}
