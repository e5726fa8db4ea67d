/*
 * Reads and writes the picture object nested in ProductTemplateListsPTResponse, which holds two
 * photo URLs. Both keys are optional: fromJson leaves an absent or null key as null and ignores
 * any other keys, and toJson writes both keys in table order.
 */
package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductTemplateListsPTResponse_PictureResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductTemplateListsPTResponse.PictureResponse>() {

    private val options = JsonReader.Options.of(
        "gridPhotoUrl",
        "productCardPhotoUrl",
    )

    /**
     * A single string adapter covers both URL fields and yields null for a JSON null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "gridPhotoUrl")

    override fun toString(): String =
        buildString(68) {
            // 68 is the label length: 21 for the prefix, 46 for the nested class name and 1 for
            // the parenthesis.
            append("GeneratedJsonAdapter(").append("ProductTemplateListsPTResponse.PictureResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): ProductTemplateListsPTResponse.PictureResponse {
        var gridPhotoUrl: String? = null
        var productCardPhotoUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> gridPhotoUrl = stringAdapter.fromJson(reader)
                1 -> productCardPhotoUrl = stringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductTemplateListsPTResponse.PictureResponse(
            gridPhotoUrl,
            productCardPhotoUrl,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductTemplateListsPTResponse.PictureResponse?) {
        // Null input is refused; wrap the adapter with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("gridPhotoUrl")
        stringAdapter.toJson(writer, value_.gridPhotoUrl)
        writer.name("productCardPhotoUrl")
        stringAdapter.toJson(writer, value_.productCardPhotoUrl)
        writer.endObject()
    }
}
