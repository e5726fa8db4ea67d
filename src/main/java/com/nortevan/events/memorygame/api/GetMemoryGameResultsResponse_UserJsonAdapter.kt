/*
 * Reads and writes the User object nested in a Prize, with all three fields going through one
 * String? adapter. The read loop matches names by index, ignores unknown keys and builds the User
 * once the object ends. Writing outputs username, flagAssetUrl and alpha3CountryCode in that
 * order.
 */
package com.nortevan.events.memorygame.api

import com.nortevan.events.memorygame.api.GetMemoryGameResultsResponse.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetMemoryGameResultsResponse_UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {
    /**
     * selectName maps username to 0, flagAssetUrl to 1 and alpha3CountryCode to 2; the when
     * branches below must keep that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username", "flagAssetUrl",
        "alpha3CountryCode")

    /**
     * The single adapter covers every field because all of them are String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
        "username")

    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("GetMemoryGameResultsResponse.User").append(')')
        }

    override fun fromJson(reader: JsonReader): User {
        var username: String? = null
        var flagAssetUrl: String? = null
        var alpha3CountryCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A value that is not a string or null makes the string adapter throw. Unknown keys
            // are skipped, and a duplicate key keeps its last value.
            when (reader.selectName(options)) {

                0 -> username = nullableStringAdapter.fromJson(reader)

                1 -> flagAssetUrl = nullableStringAdapter.fromJson(reader)

                2 -> alpha3CountryCode = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return User(
            username = username,
            flagAssetUrl = flagAssetUrl,
            alpha3CountryCode = alpha3CountryCode
        )
    }

    override fun toJson(writer: JsonWriter, value: User?) {
        // Only a non-null User can be written, so a null awardedUser is written by the parent's
        // adapter instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.name("flagAssetUrl")
        nullableStringAdapter.toJson(writer, value.flagAssetUrl)
        writer.name("alpha3CountryCode")
        nullableStringAdapter.toJson(writer, value.alpha3CountryCode)
        writer.endObject()
    }
}
