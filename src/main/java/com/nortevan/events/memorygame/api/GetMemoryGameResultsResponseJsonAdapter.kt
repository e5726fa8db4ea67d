/*
 * Converts GetMemoryGameResultsResponse to and from JSON with Moshi's streaming reader and writer.
 * Each property is handed to a child adapter that is fetched once from the Moshi instance at
 * construction. Reading accepts names in any order, fills local variables and builds the response
 * only after the object closes. Writing emits the four properties in a fixed order.
 */
package com.nortevan.events.memorygame.api

import com.nortevan.events.memorygame.api.GetMemoryGameResultsResponse.Prize
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetMemoryGameResultsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetMemoryGameResultsResponse>() {
    /**
     * The position of each name is what selectName returns, so this order must match the when
     * branches in fromJson: correctMatches is 0 and prize is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("correctMatches", "totalMatches",
        "audioAssetUrl", "prize")

    /**
     * One Int? adapter serves both count fields; the last argument is only the property name Moshi
     * reports in error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, setOf(),
        "correctMatches")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
        "audioAssetUrl")

    private val nullablePrizeAdapter: JsonAdapter<Prize?> = moshi.adapter(Prize::class.java, setOf(), "prize")

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("GetMemoryGameResultsResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): GetMemoryGameResultsResponse {
        var correctMatches: Int? = null
        var totalMatches: Int? = null
        var audioAssetUrl: String? = null
        var prize: Prize? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options yields -1 and is skipped with its value. A repeated name
            // overwrites the earlier value, and a name never seen leaves its variable null.
            when (reader.selectName(options)) {

                0 -> correctMatches = nullableIntAdapter.fromJson(reader)

                1 -> totalMatches = nullableIntAdapter.fromJson(reader)

                2 -> audioAssetUrl = nullableStringAdapter.fromJson(reader)

                3 -> prize = nullablePrizeAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetMemoryGameResultsResponse(
            correctMatches = correctMatches,
            totalMatches = totalMatches,
            audioAssetUrl = audioAssetUrl,
            prize = prize
        )
    }

    override fun toJson(writer: JsonWriter, value: GetMemoryGameResultsResponse?) {
        if (value == null) {
            // Only a non-null response can be written here; writing a null whole object is left to
            // a wrapping adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("correctMatches")
        nullableIntAdapter.toJson(writer, value.correctMatches)
        writer.name("totalMatches")
        nullableIntAdapter.toJson(writer, value.totalMatches)
        writer.name("audioAssetUrl")
        nullableStringAdapter.toJson(writer, value.audioAssetUrl)
        writer.name("prize")
        nullablePrizeAdapter.toJson(writer, value.prize)
        writer.endObject()
    }
}
