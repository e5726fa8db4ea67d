/*
 * Converts UserAuction.MediaAsset to and from a JSON object with two optional string fields. One
 * String adapter from Moshi reads and writes both imageUrl and videoUrl. Missing, null or unknown
 * entries never cause a failure, and any absent field stays null.
 */
package com.nortevan.auction.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserAuction_MediaAssetJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserAuction.MediaAsset>() {
    private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "videoUrl")

    /**
     * Despite its name, this adapter is also used for videoUrl, since both fields are nullable
     * strings.
     */
    private val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "imageUrl")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("UserAuction.MediaAsset").append(')')
    }

    override fun fromJson(reader: JsonReader): UserAuction.MediaAsset {
        var imageUrl: String? = null
        var videoUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> imageUrl = imageUrlAdapter.fromJson(reader)
                // If the name repeats, the last value wins.
                1 -> videoUrl = imageUrlAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"videoUrl":"v"} the result has imageUrl null and videoUrl "v".
        return UserAuction.MediaAsset(
            imageUrl = imageUrl,
            videoUrl = videoUrl,
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserAuction.MediaAsset?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("imageUrl")
        imageUrlAdapter.toJson(writer, value_.imageUrl)
        writer.name("videoUrl")
        // A null videoUrl is written or dropped according to the writer's serializeNulls setting.
        imageUrlAdapter.toJson(writer, value_.videoUrl)
        writer.endObject()
    }
}
