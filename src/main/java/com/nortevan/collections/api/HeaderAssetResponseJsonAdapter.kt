/*
 * Reads and writes HeaderAssetResponse with Moshi through one nullable adapter per field type.
 * fromJson keeps the value of each of the six known keys and skips all others. It then calls the
 * constructor directly, because no field is required and none has a default, so an absent key and
 * an explicit null both give null. toJson writes all six keys in the order of options.
 */
package com.nortevan.collections.api

import com.nortevan.picture.api.PosterResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HeaderAssetResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HeaderAssetResponse>() {
    /**
     * Positions in this list are the when branches in fromJson, so reordering the keys requires
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "aspect", "type",
            "poster", "isAutoplayHeaderVideo")

    /**
     * Boxed Integer adapter so id can be null; aspect and isAutoplayHeaderVideo below are boxed
     * for the same reason.
     */
    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "id")

    /**
     * Shared with type, which is also a nullable string.
     */
    private val urlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "url")

    private val aspectAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "aspect")

    /**
     * Looked up from moshi, so the nested poster object is parsed by whatever adapter is
     * registered for PosterResponse.
     */
    private val posterAdapter: JsonAdapter<PosterResponse?> =
            moshi.adapter(PosterResponse::class.java, emptySet(), "poster")

    private val isAutoplayHeaderVideoAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAutoplayHeaderVideo")

    override fun fromJson(reader: JsonReader): HeaderAssetResponse {
        var id: Int? = null
        var url: String? = null
        var aspect: Float? = null
        var type: String? = null
        var poster: PosterResponse? = null
        var isAutoplayHeaderVideo: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the payload overwrites the earlier value, so the last occurrence
            // wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = idAdapter.fromJson(reader)
                }
                1 -> {
                    url = urlAdapter.fromJson(reader)
                }
                2 -> {
                    aspect = aspectAdapter.fromJson(reader)
                }
                3 -> {
                    type = urlAdapter.fromJson(reader)
                }
                4 -> {
                    poster = posterAdapter.fromJson(reader)
                }
                5 -> {
                    isAutoplayHeaderVideo = isAutoplayHeaderVideoAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return HeaderAssetResponse(
            id = id,
            url = url,
            aspect = aspect,
            type = type,
            poster = poster,
            isAutoplayHeaderVideo = isAutoplayHeaderVideo
        )
    }

    override fun toJson(writer: JsonWriter, value_: HeaderAssetResponse?) {
        // Null is rejected here; wrap this adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("url")
        urlAdapter.toJson(writer, value_.url)
        writer.name("aspect")
        aspectAdapter.toJson(writer, value_.aspect)
        writer.name("type")
        urlAdapter.toJson(writer, value_.type)
        writer.name("poster")
        posterAdapter.toJson(writer, value_.poster)
        writer.name("isAutoplayHeaderVideo")
        isAutoplayHeaderVideoAdapter.toJson(writer, value_.isAutoplayHeaderVideo)
        writer.endObject()
    }

    /**
     * Capacity 41 equals the length of GeneratedJsonAdapter(HeaderAssetResponse).
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("HeaderAssetResponse").append(')')
    }
}
