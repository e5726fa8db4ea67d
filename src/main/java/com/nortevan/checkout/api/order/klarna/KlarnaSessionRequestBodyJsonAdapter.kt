/*
 * Converts KlarnaSessionRequestBody to and from a JSON object with the keys country_code and
 * merchant_urls. Both keys are required. The nested object goes through whatever MerchantUrls
 * adapter the Moshi instance returns. Keys are read in any order but always written in the same
 * fixed order.
 */
package com.nortevan.checkout.api.order.klarna

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KlarnaSessionRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<KlarnaSessionRequestBody>() {

    /**
     * selectName returns 0 or 1 according to this order, so the when branches below must change
     * whenever the list does.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("country_code", "merchant_urls")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "countryCode")

    private val merchantUrlsAdapter: JsonAdapter<KlarnaSessionRequestBody.MerchantUrls> =
            moshi.adapter(KlarnaSessionRequestBody.MerchantUrls::class.java,
            emptySet(), "merchantUrls")

    override fun toString(): String = "GeneratedJsonAdapter(KlarnaSessionRequestBody)"

    override fun fromJson(reader: JsonReader): KlarnaSessionRequestBody {
        var countryCode: String? = null
        var merchantUrls: KlarnaSessionRequestBody.MerchantUrls? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value for either key throws at once; an absent key is detected only after
                // the whole object has been read.
                0 -> {
                    countryCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("countryCode", "country_code", reader)
                }
                1 -> {
                    merchantUrls = merchantUrlsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("merchantUrls", "merchant_urls", reader)
                }
                -1 -> {
                    // Unrecognised keys are skipped along with their values, including nested
                    // objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing country_code is checked before missing merchant_urls, so for a body lacking both
        // keys the error names country_code.
        return KlarnaSessionRequestBody(
            countryCode = countryCode ?: throw Util.missingProperty("countryCode", "country_code", reader),
            merchantUrls = merchantUrls ?: throw Util.missingProperty("merchantUrls", "merchant_urls", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: KlarnaSessionRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country_code")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("merchant_urls")
        merchantUrlsAdapter.toJson(writer, value.merchantUrls)
        writer.endObject()
    }
}
