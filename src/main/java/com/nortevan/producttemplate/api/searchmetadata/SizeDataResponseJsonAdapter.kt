/*
 * Converts SizeDataResponse to and from a JSON object with two required string keys, size and
 * unit. fromJson loops over the object's names, keeps matches in locals and skips all others, then
 * checks that both were found before it builds the value. toJson writes the two keys in a fixed
 * order. A single String adapter from Moshi handles both fields.
 */
package com.nortevan.producttemplate.api.searchmetadata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SizeDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SizeDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("size", "unit")

    /**
     * Although it is requested under the name "size", the same adapter also reads and writes unit.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "size")

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("SizeDataResponse")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): SizeDataResponse {
        var size: String? = null
        var unit: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A null value throws unexpectedNull here. Input such as {"size":"M"} with no
                    // unit gets through the loop and fails at missingProperty for unit.
                    size = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
                }

                1 -> {
                    unit = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SizeDataResponse(
            size = size ?: throw Util.missingProperty("size", "size", reader),
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
        )
    }

    /**
     * A null value throws instead of being written as JSON null; use nullSafe when null output is
     * needed.
     */
    public override fun toJson(writer: JsonWriter, value_: SizeDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("size")
        this.stringAdapter.toJson(writer, value_.size)
        writer.name("unit")
        this.stringAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }
}
