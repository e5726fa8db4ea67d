/*
 * Converts UpdateWantsRequest to and from a JSON object keyed productTemplateId and sizes.
 * Per-field delegate adapters come from the given Moshi instance. toJson writes both keys in a
 * fixed order. fromJson accepts the keys in any order, gathers them into nullable locals and
 * builds the request only after the whole object has been read.
 */
package com.nortevan.wants.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateWantsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateWantsRequest>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the 0 and 1
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productTemplateId", "sizes")

    private val productTemplateIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "productTemplateId")

    private val sizesAdapter: JsonAdapter<List<Float>> = moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.javaObjectType), emptySet(), "sizes")

    override fun toJson(writer: JsonWriter, value: UpdateWantsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productTemplateId")
        productTemplateIdAdapter.toJson(writer, value.productTemplateId)
        writer.name("sizes")
        sizesAdapter.toJson(writer, value.sizes)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): UpdateWantsRequest {
        var productTemplateId: Long? = null
        var sizes: List<Float>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected here, and a repeated key simply overwrites the
                    // earlier value.
                    productTemplateId = productTemplateIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productTemplateId", "productTemplateId", reader)
                }

                1 -> sizes = sizesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sizes", "sizes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"productTemplateId":5,"extra":1} skips extra and then fails here because sizes
        // never appeared.
        return UpdateWantsRequest(
            productTemplateId = productTemplateId ?: throw Util.missingProperty("productTemplateId", "productTemplateId", reader),
            sizes = sizes ?: throw Util.missingProperty("sizes", "sizes", reader)
        )
    }

    /**
     * The capacity 40 equals the length of the produced string.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("UpdateWantsRequest").append(')')
    }
}
