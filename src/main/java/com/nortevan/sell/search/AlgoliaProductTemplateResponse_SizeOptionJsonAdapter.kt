/*
 * Moshi JSON adapter for a SizeOption object with two required, non-null fields: the string
 * "presentation" and the float "value". fromJson reads the keys in any order and skips unknown
 * keys. An explicit null or a missing key throws, and when a key repeats, the last value wins.
 * toJson writes both keys in a fixed order.
 */
package com.nortevan.sell.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlgoliaProductTemplateResponse_SizeOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlgoliaProductTemplateResponse.SizeOption>() {
    /**
     * The order of names here defines the indexes 0 and 1 that fromJson switches on, so adding a
     * key means adding a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("presentation",
            "value")

    private val presentationAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "presentation")

    /**
     * This adapter is built for the primitive float, so a JSON null is rejected rather than read
     * as an absent value.
     */
    private val valueAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
            emptySet(), "value")

    override fun fromJson(reader: JsonReader): AlgoliaProductTemplateResponse.SizeOption {
        reader.beginObject()
        var presentation: String? = null
        var value_: Float? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws a JsonDataException that names both the property and the
                // JSON key.
                0 ->
                    presentation = presentationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "presentation", "presentation", reader)
                1 ->
                    value_ = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                            "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed whole, including nested values, so the reader
                    // stays aligned for the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and that raises a missing-property
        // error once the whole object has been read.
        return AlgoliaProductTemplateResponse.SizeOption(presentation ?: throw Util.missingProperty(
                "presentation", "presentation", reader), value_ ?: throw
                Util.missingProperty("value__", "value", reader))
    }

    override fun toJson(writer: JsonWriter, value_: AlgoliaProductTemplateResponse.SizeOption?) {
        if (value_ == null) {
            // A null top-level value is rejected here; callers must wrap the adapter to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("presentation")
        presentationAdapter.toJson(writer, value_.presentation)
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * 63 is only the starting capacity of the builder.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("AlgoliaProductTemplateResponse.SizeOption")
                .append(')')
    }
}
