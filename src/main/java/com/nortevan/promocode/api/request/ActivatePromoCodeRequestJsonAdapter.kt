/*
 * Converts an ActivatePromoCodeRequest to and from a JSON object with one string field, code,
 * using Moshi's streaming reader and writer. Reading matches field names against a prebuilt
 * options table and hands the value to a string adapter taken from the Moshi instance. Writing
 * emits the same single field.
 */
package com.nortevan.promocode.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ActivatePromoCodeRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActivatePromoCodeRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val codeAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "code")

    public override fun fromJson(reader: JsonReader): ActivatePromoCodeRequest {
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 for any other
            // name; a repeated code key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A JSON null for code fails at the read above, while an absent key fails here.
        return ActivatePromoCodeRequest(
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ActivatePromoCodeRequest?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ActivatePromoCodeRequest").append(')') }
}
