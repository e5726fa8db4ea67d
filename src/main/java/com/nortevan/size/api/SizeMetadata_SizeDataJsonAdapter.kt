/*
 * Moshi adapter for SizeData that reads and writes unit, gender and size as a flat object. All
 * three fields are required. An explicit null fails as soon as it is read, and an absent key fails
 * when the object is built after the whole object has been read. Unknown keys are skipped.
 */
package com.nortevan.size.api

import com.nortevan.size.api.SizeMetadata.SizeData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SizeMetadata_SizeDataJsonAdapter(moshi: Moshi) : JsonAdapter<SizeData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("unit",
        "gender",
        "size")

    /**
     * One String adapter serves both unit and gender.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "unit")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
        emptySet(), "size")

    override fun toJson(writer: JsonWriter, value: SizeData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unit")
        stringAdapter.toJson(writer, value.unit)
        writer.name("gender")
        stringAdapter.toJson(writer, value.gender)
        writer.name("size")
        floatAdapter.toJson(writer, value.size)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SizeData {
        var unit: String? = null
        var gender: String? = null
        // This is kept boxed and nullable so that an absent size can be told apart after the loop.
        var size: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"size":9.5,"unit":"US","gender":"men"} the indices 2, 0 and 1 fill all three
            // locals, so key order does not matter.
            when (reader.selectName(options)) {
                0 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
                1 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender", reader)
                2 -> size = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so a missing unit is reported before a missing gender
        // or size.
        return SizeData(
                unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
                gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
                size = size ?: throw Util.missingProperty("size", "size", reader)
        )
    }

    /**
     * A capacity of 43 is the exact length: 21 characters of prefix, 21 of type name and 1
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SizeMetadata.SizeData").append(')')
    }
}
