/*
 * Moshi JSON adapter for LocalizedCurrencyResponse in which every field is optional. Missing keys
 * and JSON nulls both leave the field null, so fromJson never reports a missing property. When a
 * key repeats, its last value wins. A single Long adapter serves both amount fields for reading
 * and writing.
 */
package com.nortevan.sell.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocalizedCurrencyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocalizedCurrencyResponse>() {
    /**
     * The indexes 0, 1 and 2 follow this order and must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "amount",
            "amount_usd_cents")

    private val currencyAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "currency")

    /**
     * The boxed Long type lets a JSON null come back as null instead of failing.
     */
    private val amountAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "amount")

    override fun fromJson(reader: JsonReader): LocalizedCurrencyResponse {
        reader.beginObject()
        var currency: String? = null
        var amount: Long? = null
        var amountUsdCents: Long? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> currency = currencyAdapter.fromJson(reader)
                1 -> amount = amountAdapter.fromJson(reader)
                2 -> amountUsdCents = amountAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their whole value, so extra server
                    // fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LocalizedCurrencyResponse(
                currency = currency,
                amount = amount,
                amountUsdCents = amountUsdCents
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocalizedCurrencyResponse?) {
        if (value_ == null) {
            // A null top-level value is rejected; wrap the adapter with nullSafe to accept it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The keys are always written in the order currency, amount, amount_usd_cents.
        writer.beginObject()
        writer.name("currency")
        currencyAdapter.toJson(writer, value_.currency)
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("amount_usd_cents")
        amountAdapter.toJson(writer, value_.amountUsdCents)
        writer.endObject()
    }

    /**
     * 47 is only the starting capacity of the builder.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("LocalizedCurrencyResponse").append(')')
    }
}
