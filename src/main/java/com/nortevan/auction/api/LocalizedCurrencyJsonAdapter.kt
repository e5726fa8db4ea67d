/*
 * Reads and writes LocalizedCurrency as a JSON object with three optional fields. Moshi supplies
 * one String adapter and one Long adapter when the adapter is built, and both amount fields share
 * the Long adapter. fromJson leaves any absent or null field as null and skips unknown names, so
 * even {} decodes. toJson always emits all three names in fixed order.
 */
package com.nortevan.auction.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocalizedCurrencyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocalizedCurrency>() {
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "amount",
        "amountUsdCents")

    private val currencyAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "currency")

    /**
     * The boxed Long type is requested so a JSON null can come back as null; this one adapter also
     * serves amountUsdCents.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "amount")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("LocalizedCurrency").append(')')
    }

    override fun fromJson(reader: JsonReader): LocalizedCurrency {
        var currency: String? = null
        var amount: Long? = null
        var amountUsdCents: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> currency = currencyAdapter.fromJson(reader)
                1 -> amount = longAdapter.fromJson(reader)
                // A repeated name overwrites the earlier value: {"amount":1,"amount":2} yields
                // amount 2.
                2 -> amountUsdCents = longAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so nothing is checked before construction.
        return LocalizedCurrency(
            currency = currency,
            amount = amount,
            amountUsdCents = amountUsdCents,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocalizedCurrency?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("currency")
        currencyAdapter.toJson(writer, value_.currency)
        writer.name("amount")
        // Whether a null amount shows up in the output depends on the writer's serializeNulls
        // setting.
        longAdapter.toJson(writer, value_.amount)
        writer.name("amountUsdCents")
        longAdapter.toJson(writer, value_.amountUsdCents)
        writer.endObject()
    }
}
