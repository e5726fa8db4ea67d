/*
 * Converts GetMemoryGamesResponse.MemoryGame to and from JSON with Moshi's streaming API,
 * delegating each field to an adapter fetched once from the given Moshi in the constructor.
 * fromJson reads keys in any order into locals, then builds the game. id is the only required key,
 * and both a JSON null and a missing id end in an exception. toJson writes the seven keys in
 * declaration order.
 */
package com.nortevan.events.memorygame.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

internal class GetMemoryGamesResponse_MemoryGameJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetMemoryGamesResponse.MemoryGame>() {
    /**
     * Index order must match the when branches in fromJson; selectName gives -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "shareCode",
            "shareable",
            "correctMatches",
            "totalMatches",
            "expiresAt",
            "awardedPrize",
        )

    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val shareCodeAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "shareCode")
    private val shareableAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "shareable")
    /**
     * Shared by correctMatches and totalMatches; the boxed type lets a JSON null decode to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "correctMatches")
    /**
     * Comes from whatever Instant adapter the Moshi instance has registered, which fixes the date
     * format on the wire.
     */
    private val expiresAtAdapter: JsonAdapter<Instant?> =
        moshi.adapter(Instant::class.java, emptySet(), "expiresAt")
    /**
     * Decodes the nested prize object through the MemoryGamePrize adapter; an absent key leaves
     * awardedPrize null.
     */
    private val awardedPrizeAdapter: JsonAdapter<GetMemoryGamesResponse.MemoryGame.MemoryGamePrize?> =
        moshi.adapter(
            GetMemoryGamesResponse.MemoryGame.MemoryGamePrize::class.java,
            emptySet(),
            "awardedPrize",
        )

    override fun toJson(
        writer: JsonWriter,
        value: GetMemoryGamesResponse.MemoryGame?,
    ) {
        // Throws on a null game instead of writing JSON null; wrap with nullSafe() to allow null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("shareCode")
        shareCodeAdapter.toJson(writer, value.shareCode)
        writer.name("shareable")
        shareableAdapter.toJson(writer, value.shareable)
        writer.name("correctMatches")
        nullableIntAdapter.toJson(writer, value.correctMatches)
        writer.name("totalMatches")
        nullableIntAdapter.toJson(writer, value.totalMatches)
        writer.name("expiresAt")
        expiresAtAdapter.toJson(writer, value.expiresAt)
        writer.name("awardedPrize")
        awardedPrizeAdapter.toJson(writer, value.awardedPrize)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): GetMemoryGamesResponse.MemoryGame {
        var id: String? = null
        var shareCode: String? = null
        var shareable: Boolean? = null
        var correctMatches: Int? = null
        var totalMatches: Int? = null
        var expiresAt: Instant? = null
        var awardedPrize: GetMemoryGamesResponse.MemoryGame.MemoryGamePrize? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id throws at once, since the property is non-null.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> shareCode = shareCodeAdapter.fromJson(reader)
                2 -> shareable = shareableAdapter.fromJson(reader)
                3 -> correctMatches = nullableIntAdapter.fromJson(reader)
                4 -> totalMatches = nullableIntAdapter.fromJson(reader)
                5 -> expiresAt = expiresAtAdapter.fromJson(reader)
                6 -> awardedPrize = awardedPrizeAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // An unknown key and its value are skipped, so extra fields do not fail
                    // decoding.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If the id key never appeared, decoding fails here with a missing-property error naming
        // id.
        return GetMemoryGamesResponse.MemoryGame(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            shareCode = shareCode,
            shareable = shareable,
            correctMatches = correctMatches,
            totalMatches = totalMatches,
            expiresAt = expiresAt,
            awardedPrize = awardedPrize,
        )
    }

    override fun toString(): String =
        buildString(55) {
            append("GeneratedJsonAdapter(").append("GetMemoryGamesResponse.MemoryGame").append(')')
        }
}
