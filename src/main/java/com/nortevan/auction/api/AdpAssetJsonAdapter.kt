/*
 * Converts AdpAsset to and from JSON through Moshi, using per-type adapters built once from the
 * supplied Moshi. fromJson accepts fields in any order and records in a bitmask which defaulted
 * properties appeared. It then uses either the plain constructor or Kotlin's defaults constructor,
 * which it finds by reflection and caches. toJson writes all seven properties in a fixed order.
 */
package com.nortevan.auction.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdpAssetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdpAsset>() {
    /**
     * selectName returns an index into this list, so the when branches in fromJson depend on this
     * exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isMainAsset", "assetType",
        "thumbnailUrl", "movUrl", "webmUrl", "mp4Url", "imageUrl")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isMainAsset")

    private val assetTypeAdapter: JsonAdapter<AdpAsset.Type> =
        moshi.adapter(AdpAsset.Type::class.java, emptySet(), "assetType")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "thumbnailUrl")

    @Volatile
    private var constructorRef: Constructor<AdpAsset>? = null

    override fun fromJson(reader: JsonReader): AdpAsset {
        reader.beginObject()
        // Bit 0 stands for isMainAsset and bit 1 for assetType. A set bit means the field was
        // absent and must take its default, and starting at -1 sets every bit.
        var mask = -1
        var isMainAsset: Boolean = false
        var assetType: AdpAsset.Type? = null
        var thumbnailUrl: String? = null
        var movUrl: String? = null
        var webmUrl: String? = null
        var mp4Url: String? = null
        var imageUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a field that has a default throws here instead of
                    // falling back to that default.
                    isMainAsset = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMainAsset",
                        "isMainAsset", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    assetType = assetTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assetType",
                        "assetType", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> thumbnailUrl = stringAdapter.fromJson(reader)
                3 -> movUrl = stringAdapter.fromJson(reader)
                4 -> webmUrl = stringAdapter.fromJson(reader)
                5 -> mp4Url = stringAdapter.fromJson(reader)
                6 -> imageUrl = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // This matches only when both bits were cleared: -1 and ~1 and ~2 gives 0xfffffffc. In
        // that case assetType was assigned a non-null value, so the !! below holds.
        if (mask == 0xfffffffc.toInt()) {
            return AdpAsset(
                isMainAsset = isMainAsset,
                assetType = assetType!!,
                thumbnailUrl = thumbnailUrl,
                movUrl = movUrl,
                webmUrl = webmUrl,
                mp4Url = mp4Url,
                imageUrl = imageUrl
            )
        } else {
            // Missing fields are filled in by the synthetic defaults constructor
            val localConstructor = this.constructorRef ?: AdpAsset::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, AdpAsset.Type::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Argument order must match the constructor's declared parameters. With only assetType
            // present the mask is 0xfffffffd, so bit 0 makes isMainAsset default to false. The
            // trailing null fills the marker slot.
            return localConstructor.newInstance(
                isMainAsset,
                assetType,
                thumbnailUrl,
                movUrl,
                webmUrl,
                mp4Url,
                imageUrl,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AdpAsset?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isMainAsset")
        booleanAdapter.toJson(writer, value_.isMainAsset)
        writer.name("assetType")
        assetTypeAdapter.toJson(writer, value_.assetType)
        writer.name("thumbnailUrl")
        stringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.name("movUrl")
        stringAdapter.toJson(writer, value_.movUrl)
        writer.name("webmUrl")
        stringAdapter.toJson(writer, value_.webmUrl)
        writer.name("mp4Url")
        stringAdapter.toJson(writer, value_.mp4Url)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AdpAsset)"
    }
}
