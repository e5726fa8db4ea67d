/*
 * Converts UpdateOrderRequest.Giropay to and from a JSON object carrying stripeToken and retry,
 * with the same shape and rules as the AliPay adapter. Parsing walks the keys once and keeps the
 * latest value for a repeated key. It checks for retry only after the object closes.
 */
package com.nortevan.checkout.api.order.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateOrderRequest_GiropayJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateOrderRequest.Giropay>() {

    /**
     * These positions fix the indices the when branches test: stripeToken is 0 and retry is 1.
     * Reordering one list without the other would mismatch the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stripeToken", "retry")

    private val stripeTokenAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "stripeToken")

    private val retryAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "retry")

    /**
     * 48 characters: 21 for GeneratedJsonAdapter(, 26 for UpdateOrderRequest.Giropay, and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("UpdateOrderRequest.Giropay").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateOrderRequest.Giropay {
        var stripeToken: String? = null
        var retry: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> stripeToken = stripeTokenAdapter.fromJson(reader)
                // retry must be a non-null boolean; a JSON null throws unexpectedNull at once.
                1 -> retry = retryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("retry",
                        "retry", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Without a retry key the read fails here, even if stripeToken was read.
        return UpdateOrderRequest.Giropay(stripeToken, retry ?: throw Util.missingProperty("retry",
                "retry", reader))
    }

    override fun toJson(writer: JsonWriter, value_: UpdateOrderRequest.Giropay?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stripeToken")
        stripeTokenAdapter.toJson(writer, value_.stripeToken)
        writer.name("retry")
        retryAdapter.toJson(writer, value_.retry)
        writer.endObject()
    }
}
