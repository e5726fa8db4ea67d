/*
 * Converts VideoResponse to and from JSON with Moshi. Reading walks the object key by key and
 * passes each value to a delegate adapter fetched from Moshi at construction. Each value is held
 * in a local, and the data class is built only after the object closes, so absent required keys
 * can be reported. Writing emits the same eleven keys in a fixed order, using the containsList
 * JSON names rather than the Kotlin property names.
 */
package com.nortevan.collections.api

import com.nortevan.picture.api.PosterResponse
import com.zenvavex.goat.legacy.response.video.ShareAssetResponse
import com.nortevan.producttemplate.api.ProductTemplateLiteResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VideoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoResponse>() {
    /**
     * selectName returns a key's index in this list, and the when branches in fromJson depend on
     * that order. Reordering or inserting a key shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "type",
            "title",
            "subtitle",
            "url",
            "aspect",
            "poster",
            "shareAsset",
            "containsList",
            "containsListButtonLink",
            "containsListCollectionType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    /**
     * Shared by all five optional string fields: title, subtitle, url and the two containsList
     * string keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * javaObjectType asks for the boxed Float class, so a JSON null decodes to null instead of
     * failing as the primitive float would.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
            moshi.adapter(Float::class.javaObjectType, emptySet(), "aspect")

    private val posterResponseAdapter: JsonAdapter<PosterResponse?> =
            moshi.adapter(PosterResponse::class.java, emptySet(), "poster")

    private val shareAssetResponseAdapter: JsonAdapter<ShareAssetResponse?> =
            moshi.adapter(ShareAssetResponse::class.java, emptySet(), "shareAsset")

    /**
     * Requested as a parameterized List type so that Moshi resolves the element adapter. A JSON
     * null list stays null.
     */
    private val featuredProductsAdapter:
            JsonAdapter<List<ProductTemplateLiteResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductTemplateLiteResponse::class.java), emptySet(), "featuredProducts")

    override fun fromJson(reader: JsonReader): VideoResponse? {
        // All locals start null. After the loop, a null id or type means the key never appeared,
        // while for optional fields an absent key and an explicit null look the same.
        var id: Int? = null
        var type: String? = null
        var title: String? = null
        var subtitle: String? = null
        var url: String? = null
        var aspect: Float? = null
        var poster: PosterResponse? = null
        var shareAsset: ShareAssetResponse? = null
        var featuredProducts: List<ProductTemplateLiteResponse>? = null
        var featuredProductsButtonLink: String? = null
        var featuredProductsCollectionType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1. A key repeated in the input is read again, and the later value
            // overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for a required key fails here with Moshi's unexpected-null
                    // error instead of being treated as missing.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    aspect = nullableFloatAdapter.fromJson(reader)
                }
                6 -> {
                    poster = posterResponseAdapter.fromJson(reader)
                }
                7 -> {
                    shareAsset = shareAssetResponseAdapter.fromJson(reader)
                }
                8 -> {
                    featuredProducts = featuredProductsAdapter.fromJson(reader)
                }
                9 -> {
                    featuredProductsButtonLink = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    featuredProductsCollectionType = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // The name and the value must both be skipped to leave the reader at the next
                    // key, so extra server fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only now. For {"type":"clip"}, the loop ends with id still
        // null, and missingProperty throws for id.
        return VideoResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            title = title,
            subtitle = subtitle,
            url = url,
            aspect = aspect,
            poster = poster,
            shareAsset = shareAsset,
            featuredProducts = featuredProducts,
            featuredProductsButtonLink = featuredProductsButtonLink,
            featuredProductsCollectionType = featuredProductsCollectionType
        )
    }

    override fun toJson(writer: JsonWriter, value_: VideoResponse?) {
        // Callers that may pass null must wrap this adapter with nullSafe(), which writes JSON
        // null before this method is reached.
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is named even when its value is null. Whether those null pairs reach the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("aspect")
        nullableFloatAdapter.toJson(writer, value_.aspect)
        writer.name("poster")
        posterResponseAdapter.toJson(writer, value_.poster)
        writer.name("shareAsset")
        shareAssetResponseAdapter.toJson(writer, value_.shareAsset)
        writer.name("containsList")
        featuredProductsAdapter.toJson(writer, value_.featuredProducts)
        writer.name("containsListButtonLink")
        nullableStringAdapter.toJson(writer, value_.featuredProductsButtonLink)
        writer.name("containsListCollectionType")
        nullableStringAdapter.toJson(writer, value_.featuredProductsCollectionType)
        writer.endObject()
    }

    /**
     * The capacity 35 is the exact length of GeneratedJsonAdapter(VotesResponse): 21 + 13 + 1
     * characters.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("VideoResponse").append(')') }
}
