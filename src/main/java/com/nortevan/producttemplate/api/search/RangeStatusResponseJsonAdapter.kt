/*
 * Converts between JSON objects with optional min and max keys and RangeStatusResponse. fromJson
 * reads the keys in any order, skips unknown ones and builds the result directly. With no defaults
 * to apply there is no presence mask, so an absent key and an explicit null both become null.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RangeStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RangeStatusResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "min",
        "max",
    )

    /**
     * javaObjectType requests the boxed Long adapter, so a JSON null decodes to null rather than
     * failing as a primitive would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "min",
    )

    override fun toString(): String = "GeneratedJsonAdapter(RangeStatusResponse)"

    override fun fromJson(reader: JsonReader): RangeStatusResponse {
        var min: Long? = null
        var max: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> { min = nullableLongAdapter.fromJson(reader) }
                1 -> { max = nullableLongAdapter.fromJson(reader) }
            }
        }
        reader.endObject()

        return RangeStatusResponse(
            min = min,
            max = max,
        )
    }

    override fun toJson(writer: JsonWriter, value_: RangeStatusResponse?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        // Both keys are always named; null bounds reach the writer as null values.
        writer.beginObject()
        writer.name("min")
        nullableLongAdapter.toJson(writer, value_.min)
        writer.name("max")
        nullableLongAdapter.toJson(writer, value_.max)
        writer.endObject()
    }
}
