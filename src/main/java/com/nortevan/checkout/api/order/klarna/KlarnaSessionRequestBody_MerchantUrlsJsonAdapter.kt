/*
 * Converts KlarnaSessionRequestBody.MerchantUrls to and from a JSON object with the five keys
 * success, failure, cancel, back and error. fromJson collects each value into a nullable local,
 * rejects explicit nulls as they arrive, and skips unknown keys. Once the object closes, it throws
 * for the first required key that never appeared. toJson writes all five keys in the same fixed
 * order through one shared String adapter.
 */
package com.nortevan.checkout.api.order.klarna

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KlarnaSessionRequestBody_MerchantUrlsJsonAdapter(moshi: Moshi) : JsonAdapter<KlarnaSessionRequestBody.MerchantUrls>() {

    /**
     * selectName returns the position in this list, so indices 0 to 4 below map to successUrl
     * through errorUrl in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("success", "failure", "cancel", "back", "error")

    /**
     * One String adapter serves all five URL fields because they share the same type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "successUrl",
    )

    override fun toString(): String = "GeneratedJsonAdapter(KlarnaSessionRequestBody.MerchantUrls)"

    override fun fromJson(reader: JsonReader): KlarnaSessionRequestBody.MerchantUrls {
        // Each local stays null until its key is read, so null at the end means the key was
        // absent.
        var successUrl: String? = null
        var failureUrl: String? = null
        var cancelUrl: String? = null
        var backUrl: String? = null
        var errorUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws immediately, naming both the Kotlin property and the
                    // JSON key; the other four branches follow the same rule.
                    successUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "successUrl",
                            "success",
                            reader,
                        )
                }

                1 -> {
                    failureUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "failureUrl",
                            "failure",
                            reader,
                        )
                }

                2 -> {
                    cancelUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "cancelUrl",
                            "cancel",
                            reader,
                        )
                }

                3 -> {
                    backUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "backUrl",
                            "back",
                            reader,
                        )
                }

                4 -> {
                    errorUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "errorUrl",
                            "error",
                            reader,
                        )
                }

                -1 -> {
                    // Keys outside the five are dropped, so extra fields in the input are
                    // tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in parameter order; for an object holding only success and
        // back, the error names failureUrl.
        return KlarnaSessionRequestBody.MerchantUrls(
            successUrl = successUrl ?: throw Util.missingProperty("successUrl", "success", reader),
            failureUrl = failureUrl ?: throw Util.missingProperty("failureUrl", "failure", reader),
            cancelUrl = cancelUrl ?: throw Util.missingProperty("cancelUrl", "cancel", reader),
            backUrl = backUrl ?: throw Util.missingProperty("backUrl", "back", reader),
            errorUrl = errorUrl ?: throw Util.missingProperty("errorUrl", "error", reader),
        )
    }

    /**
     * A null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: KlarnaSessionRequestBody.MerchantUrls?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        stringAdapter.toJson(writer, value.successUrl)

        writer.name("failure")
        stringAdapter.toJson(writer, value.failureUrl)

        writer.name("cancel")
        stringAdapter.toJson(writer, value.cancelUrl)

        writer.name("back")
        stringAdapter.toJson(writer, value.backUrl)

        writer.name("error")
        stringAdapter.toJson(writer, value.errorUrl)

        writer.endObject()
    }
}
