/*
 * Converts a color filter entry between JSON and ColorFilterResponse, where hex is required and
 * image_url_mobile is optional. fromJson reads keys in any order and skips unknown ones. A null or
 * absent hex throws, while image_url_mobile stays null. writeValue always writes hex, then
 * image_url_mobile.
 */
package com.nortevan.producttemplate.api.searchmetadata

import com.nortevan.producttemplate.api.searchmetadata.SearchFilterMetadataResponse.FilterMetadataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchFilterMetadataResponse_FilterMetadataResponse_ColorFilterResponseJsonAdapter(moshi: Moshi) : JsonAdapter<Any?>() {
    private val options: JsonReader.Options
    private val hexAdapter: JsonAdapter<Any?>
    private val imageUrlMobileAdapter: JsonAdapter<Any?>
    init {
        val newOptions = JsonReader.Options.of("hex", "image_url_mobile")
        options = newOptions
        val newHexAdapter: JsonAdapter<Any?> = moshi.adapter(String::class.java, emptySet(), "hex")
        hexAdapter = newHexAdapter
        val newImageUrlMobileAdapter: JsonAdapter<Any?> = moshi.adapter(String::class.java, emptySet(), "image_url_mobile")
        imageUrlMobileAdapter = newImageUrlMobileAdapter
    }

    override fun toJson(writer: JsonWriter, `value_`: Any?) {
        // Casts the untyped value; any other type throws ClassCastException before output starts.
        writeValue(writer, `value_` as FilterMetadataResponse.ColorFilterResponse?)
    }

    override fun fromJson(reader: JsonReader): FilterMetadataResponse.ColorFilterResponse {
        reader.beginObject()
        var hex: String? = null
        var imageUrlMobile: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
                continue
            }
            0 -> {
                // hex is taken as given. No format or length check is made, so any string passes.
                hex = hexAdapter.fromJson(reader) as String?
                if (hex == null) {
                    throw Util.unexpectedNull("hex", "hex", reader)
                }
            }
            // There is no null check here: an explicit null and a missing key both leave
            // imageUrlMobile null.
            1 -> imageUrlMobile = imageUrlMobileAdapter.fromJson(reader) as String?
            else -> continue
            }
        }
        reader.endObject()
        // For {"image_url_mobile":"x"} this throws, because hex never appeared.
        if (hex == null) {
            throw Util.missingProperty("hex", "hex", reader)
        }
        return FilterMetadataResponse.ColorFilterResponse(hex = hex, image_url_mobile =
                        imageUrlMobile)
    }

    fun writeValue(writer: JsonWriter, `value_`: FilterMetadataResponse.ColorFilterResponse?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hex")
        hexAdapter.toJson(writer, `value_`.hex)
        writer.name("image_url_mobile")
        // A null image_url_mobile is passed through to the String adapter rather than skipped
        // here.
        imageUrlMobileAdapter.toJson(writer, `value_`.image_url_mobile)
        writer.endObject()
    }

    /**
     * Capacity 93: 21 prefix characters, 71 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(93) {
            append("GeneratedJsonAdapter(").append("SearchFilterMetadataResponse.FilterMetadataResponse.ColorFilterResponse")
                .append(')') }
}
