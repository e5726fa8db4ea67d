/*
 * Reads and writes the nested Prize object for the results response, using one shared String?
 * adapter for its four text fields and a User adapter for awardedUser. fromJson collects values by
 * option index into locals and constructs the Prize after endObject. toJson writes the five names
 * in declaration order, delegating each value to the matching child adapter.
 */
package com.nortevan.events.memorygame.api

import com.nortevan.events.memorygame.api.GetMemoryGameResultsResponse.Prize
import com.nortevan.events.memorygame.api.GetMemoryGameResultsResponse.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetMemoryGameResultsResponse_PrizeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Prize>() {
    /**
     * Indices 0 to 4 follow this list, and the branches in fromJson rely on it: awardedUser is 2,
     * so inserting a name earlier would shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "imageAssetUrl", "awardedUser",
        "productId", "backgroundImageAssetUrl")

    /**
     * Shared by name, imageAssetUrl, productId and backgroundImageAssetUrl, since all four are
     * String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "name")

    /**
     * Resolved through Moshi, so the awarded user is parsed by whatever adapter is registered for
     * User.
     */
    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, setOf(),
        "awardedUser")

    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("GetMemoryGameResultsResponse.Prize").append(')')
        }

    override fun fromJson(reader: JsonReader): Prize {
        var name: String? = null
        var imageAssetUrl: String? = null
        var awardedUser: User? = null
        var productId: String? = null
        var backgroundImageAssetUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unlisted keys return -1 and are discarded; any missing key leaves that Prize
            // property null rather than failing.
            when (reader.selectName(options)) {

                0 -> name = nullableStringAdapter.fromJson(reader)

                1 -> imageAssetUrl = nullableStringAdapter.fromJson(reader)

                // The whole nested user object is consumed here, so the loop resumes at the next
                // Prize key.
                2 -> awardedUser = nullableUserAdapter.fromJson(reader)

                3 -> productId = nullableStringAdapter.fromJson(reader)

                4 -> backgroundImageAssetUrl = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Prize(
            name = name,
            imageAssetUrl = imageAssetUrl,
            awardedUser = awardedUser,
            productId = productId,
            backgroundImageAssetUrl = backgroundImageAssetUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: Prize?) {
        if (value == null) {
            // A null Prize is refused outright; the nested awardedUser may still be null because
            // its adapter handles that case.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("imageAssetUrl")
        nullableStringAdapter.toJson(writer, value.imageAssetUrl)
        writer.name("awardedUser")
        nullableUserAdapter.toJson(writer, value.awardedUser)
        writer.name("productId")
        nullableStringAdapter.toJson(writer, value.productId)
        writer.name("backgroundImageAssetUrl")
        nullableStringAdapter.toJson(writer, value.backgroundImageAssetUrl)
        writer.endObject()
    }
}
