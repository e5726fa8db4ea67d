/*
 * Converts GetMemoryGamesResponse to and from JSON with Moshi's streaming API, delegating to three
 * adapters fetched once from the given Moshi. fromJson reads keys in any order into locals, then
 * builds the response, and any missing key stays null. toJson writes all five keys in declaration
 * order.
 */
package com.nortevan.events.memorygame.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class GetMemoryGamesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetMemoryGamesResponse>() {
    /**
     * selectName returns a key's index in this list, so this order must match the when branches in
     * fromJson; an unknown key gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "availableMemoryGames",
            "completedMemoryGames",
            "expiredMemoryGamesCount",
            "sharedMemoryGamesCount",
            "shareText",
        )

    /**
     * Also used for completedMemoryGames, since both fields are List<MemoryGame>.
     */
    private val availableMemoryGamesAdapter: JsonAdapter<List<GetMemoryGamesResponse.MemoryGame>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, GetMemoryGamesResponse.MemoryGame::class.java),
            emptySet(),
            "availableMemoryGames",
        )
    /**
     * The boxed Integer type lets a JSON null decode to null; also used for
     * sharedMemoryGamesCount.
     */
    private val expiredMemoryGamesCountAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "expiredMemoryGamesCount")
    private val shareTextAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "shareText")

    override fun toJson(
        writer: JsonWriter,
        value: GetMemoryGamesResponse?,
    ) {
        // Throws on a null response instead of writing JSON null; wrap with nullSafe() to allow
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("availableMemoryGames")
        availableMemoryGamesAdapter.toJson(writer, value.availableMemoryGames)
        writer.name("completedMemoryGames")
        availableMemoryGamesAdapter.toJson(writer, value.completedMemoryGames)
        writer.name("expiredMemoryGamesCount")
        expiredMemoryGamesCountAdapter.toJson(writer, value.expiredMemoryGamesCount)
        writer.name("sharedMemoryGamesCount")
        expiredMemoryGamesCountAdapter.toJson(writer, value.sharedMemoryGamesCount)
        writer.name("shareText")
        shareTextAdapter.toJson(writer, value.shareText)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): GetMemoryGamesResponse {
        var availableMemoryGames: List<GetMemoryGamesResponse.MemoryGame>? = null
        var completedMemoryGames: List<GetMemoryGamesResponse.MemoryGame>? = null
        var expiredMemoryGamesCount: Int? = null
        var sharedMemoryGamesCount: Int? = null
        var shareText: String? = null

        reader.beginObject()
        // A key repeated in the input keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> availableMemoryGames = availableMemoryGamesAdapter.fromJson(reader)
                1 -> completedMemoryGames = availableMemoryGamesAdapter.fromJson(reader)
                2 -> expiredMemoryGamesCount = expiredMemoryGamesCountAdapter.fromJson(reader)
                3 -> sharedMemoryGamesCount = expiredMemoryGamesCountAdapter.fromJson(reader)
                4 -> shareText = shareTextAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped along with its whole value, so extra fields do not
                    // break decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // No presence check runs here because every constructor parameter is nullable.
        return GetMemoryGamesResponse(
            availableMemoryGames,
            completedMemoryGames,
            expiredMemoryGamesCount,
            sharedMemoryGamesCount,
            shareText,
        )
    }

    /**
     * Names the adapted type, giving GeneratedJsonAdapter(GetMemoryGamesResponse).
     */
    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("GetMemoryGamesResponse").append(')')
        }
}
