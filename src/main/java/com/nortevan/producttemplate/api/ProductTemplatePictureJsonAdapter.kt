/*
 * Converts ProductTemplatePicture to and from a JSON object through Moshi. Each field name is
 * matched against a prebuilt options table, and the index it returns picks the delegate adapter
 * that reads the value; unknown names are skipped. Values gather in nullable locals, and the
 * object is built only after the reader closes the object, so key order in the input does not
 * matter. Writing emits all seven keys in a fixed order and passes null fields on to the nullable
 * delegates.
 */
package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ProductTemplatePictureJsonAdapter(moshi: Moshi) : JsonAdapter<ProductTemplatePicture>() {
    /**
     * The position of each name here is the number matched in fromJson's when, so adding or
     * reordering a name means updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mainPictureUrl", "gridPictureUrl",
        "sourceUrl", "attributionUrl", "aspect", "dominantColor", "order")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "mainPictureUrl")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.java, emptySet(),
        "aspect")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "order")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ProductTemplatePicture").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductTemplatePicture {
        var mainPictureUrl: String? = null
        var gridPictureUrl: String? = null
        var sourceUrl: String? = null
        var attributionUrl: String? = null
        var aspect: Float? = null
        var dominantColor: String? = null
        var order: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> mainPictureUrl = nullableStringAdapter.fromJson(reader)
                1 -> gridPictureUrl = nullableStringAdapter.fromJson(reader)
                2 -> sourceUrl = nullableStringAdapter.fromJson(reader)
                3 -> attributionUrl = nullableStringAdapter.fromJson(reader)
                4 -> aspect = nullableFloatAdapter.fromJson(reader)
                5 -> dominantColor = nullableStringAdapter.fromJson(reader)
                // order is the only required field: a null value throws here, and a missing key is
                // caught when the object is built below.
                6 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order",
                    "order", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that appears more than once keeps its last value, because each match overwrites
        // the local.
        return ProductTemplatePicture(
            mainPictureUrl = mainPictureUrl,
            gridPictureUrl = gridPictureUrl,
            sourceUrl = sourceUrl,
            attributionUrl = attributionUrl,
            aspect = aspect,
            dominantColor = dominantColor,
            order = order ?: throw Util.missingProperty("order", "order", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductTemplatePicture?) {
        // Writing a null picture is refused here, so a JSON null can only come from a nullSafe()
        // wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, whatever order they were read in.
        writer.beginObject()
        writer.name("mainPictureUrl")
        nullableStringAdapter.toJson(writer, value_.mainPictureUrl)
        writer.name("gridPictureUrl")
        nullableStringAdapter.toJson(writer, value_.gridPictureUrl)
        writer.name("sourceUrl")
        nullableStringAdapter.toJson(writer, value_.sourceUrl)
        writer.name("attributionUrl")
        nullableStringAdapter.toJson(writer, value_.attributionUrl)
        writer.name("aspect")
        nullableFloatAdapter.toJson(writer, value_.aspect)
        writer.name("dominantColor")
        nullableStringAdapter.toJson(writer, value_.dominantColor)
        writer.name("order")
        intAdapter.toJson(writer, value_.order)
        writer.endObject()
    }
}
