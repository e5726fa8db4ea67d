/*
 * Reads and writes UpdateOrderRequest.AliPayV2 as a JSON object holding the single key
 * finalPriceCents, a Long amount in cents. Reading skips any other key and requires the price to
 * be present and non-null. Writing rejects a null request object.
 */
package com.nortevan.checkout.api.order.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateOrderRequest_AliPayV2JsonAdapter(moshi: Moshi) : JsonAdapter<UpdateOrderRequest.AliPayV2>() {
    /**
     * selectName returns 0 for finalPriceCents and -1 for any other key, whose name and value are
     * then skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("finalPriceCents")

    private val finalPriceCentsAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "finalPriceCents")

    /**
     * 49 is the exact length of the text: 21 + 27 + 1 characters.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("UpdateOrderRequest.AliPayV2").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateOrderRequest.AliPayV2 {
        var finalPriceCents: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> finalPriceCents = finalPriceCentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finalPriceCents", "finalPriceCents", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws missingProperty, while zero or negative amounts pass through
        // unchanged.
        return UpdateOrderRequest.AliPayV2(finalPriceCents ?: throw Util.missingProperty("finalPriceCents", "finalPriceCents", reader))
    }

    override fun toJson(writer: JsonWriter, value_: UpdateOrderRequest.AliPayV2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("finalPriceCents")
        finalPriceCentsAdapter.toJson(writer, value_.finalPriceCents)
        writer.endObject()
    }
}
