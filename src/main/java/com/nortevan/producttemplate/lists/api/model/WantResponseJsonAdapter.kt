/*
 * Converts WantResponse to and from JSON using a single optional productId key. A missing or null
 * key yields a WantResponse holding null, and unknown keys are skipped.
 */
package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WantResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WantResponse>() {

    /**
     * This table has one name, so selectName returns 0 for productId and -1 for anything else.
     */
    private val options = JsonReader.Options.of("productId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "productId")

    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("WantResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): WantResponse {
        var productId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> productId = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WantResponse(productId)
    }

    /**
     * Writes productId even when it is null; the writer's serializeNulls setting decides whether
     * that pair is emitted.
     */
    override fun toJson(writer: JsonWriter, value_: WantResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.endObject()
    }
}
