/*
 * Reads and writes ProductTemplate.SizeOption as a JSON object with two required fields,
 * presentation and value. fromJson collects them into nullable locals and skips unknown keys, then
 * throws if either one was null or never seen. toJson writes both in a fixed order.
 */
package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ProductTemplate_SizeOptionJsonAdapter(moshi: Moshi) : JsonAdapter<ProductTemplate.SizeOption>() {
    private val options: JsonReader.Options = JsonReader.Options.of("presentation", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "presentation")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
        emptySet(), "value", )

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ProductTemplate.SizeOption").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductTemplate.SizeOption {
        var presentation: String? = null
        var value_: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> presentation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("presentation", "presentation", reader)
                // The first argument is the property name reported in errors and the second is the
                // JSON key; a null value in the input throws instead of defaulting.
                1 -> value_ = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"presentation":"10"} with no value key gets through the loop but throws
        // missingProperty here for value.
        return ProductTemplate.SizeOption(
            presentation = presentation ?: throw Util.missingProperty("presentation", "presentation", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductTemplate.SizeOption?) {
        // Null input throws rather than being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("presentation")
        stringAdapter.toJson(writer, value_.presentation)
        writer.name("value")
        floatAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
