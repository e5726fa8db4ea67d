/*
 * Reads and writes UpdateOrderRequest.AliPay as a flat JSON object with the keys stripeToken and
 * retry. fromJson matches each key against the prepared options and keeps values in locals. It
 * builds the object only after the closing brace, so the required-field check runs at the end.
 * toJson writes both keys in a fixed order.
 */
package com.nortevan.checkout.api.order.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateOrderRequest_AliPayJsonAdapter(moshi: Moshi): JsonAdapter<UpdateOrderRequest.AliPay>() {
    /**
     * The position in this list is what selectName returns: 0 for stripeToken, 1 for retry, and -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stripeToken", "retry")

    private val stripeTokenAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "stripeToken")

    private val retryAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "retry")

    /**
     * 47 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 25 for
     * UpdateOrderRequest.AliPay, and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("UpdateOrderRequest.AliPay").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateOrderRequest.AliPay {
        var stripeToken: String? = null
        var retry: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> stripeToken = stripeTokenAdapter.fromJson(reader)
                // An explicit JSON null for retry fails at once, while a null stripeToken is
                // accepted; a repeated key keeps its last value.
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
        // A missing retry key fails here, after the whole object is consumed; a missing
        // stripeToken stays null.
        return UpdateOrderRequest.AliPay(stripeToken, retry ?: throw Util.missingProperty("retry",
                "retry", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateOrderRequest.AliPay?) {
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
