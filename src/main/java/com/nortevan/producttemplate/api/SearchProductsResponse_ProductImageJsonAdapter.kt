/*
 * Reads and writes SearchProductsResponse.ProductImage, a pair of required strings, with Moshi.
 * One String adapter serves both fields. fromJson checks for nulls as each value is read and
 * checks for presence only after endObject. toJson writes url, then pictureType.
 */
package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SearchProductsResponse_ProductImageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchProductsResponse.ProductImage>() {
    /**
     * selectName maps url to 0 and pictureType to 1, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "pictureType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    /**
     * 57 = 21 prefix characters + 35 for the nested type name + 1 parenthesis.
     */
    public override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("SearchProductsResponse.ProductImage")
            .append(')')
    }

    public override fun fromJson(reader: JsonReader): SearchProductsResponse.ProductImage {
        var url: String? = null
        var pictureType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for url fails at once through unexpectedNull, before the
                // missing-property check is reached.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                    "url", reader)
                1 -> pictureType = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("pictureType", "pictureType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchProductsResponse.ProductImage(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            pictureType = pictureType ?: throw Util.missingProperty("pictureType", "pictureType",
                reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SearchProductsResponse.ProductImage?) {
        // Null input is rejected outright; callers writing an optional image need the nullSafe
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("pictureType")
        stringAdapter.toJson(writer, value_.pictureType)
        writer.endObject()
    }
}
