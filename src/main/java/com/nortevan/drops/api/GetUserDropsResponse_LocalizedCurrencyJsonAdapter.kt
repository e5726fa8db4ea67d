/*
 * Reads and writes GetUserDropsResponse.LocalizedCurrency, a JSON object with a currency string
 * and two integer amounts. All three fields are nullable. Absent keys, explicit nulls and unknown
 * keys therefore all let fromJson succeed, with any unset field left null.
 */
package com.nortevan.drops.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetUserDropsResponse_LocalizedCurrencyJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetUserDropsResponse.LocalizedCurrency>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "amount",
      "amountUsdCents")

  private val currencyAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "currency")

  /**
   * amount and amountUsdCents share one boxed Long adapter, so both accept and return null, and
   * both take only whole JSON numbers.
   */
  private val amountAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "amount")

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(")
      append("GetUserDropsResponse.LocalizedCurrency")
      append(')')
  }

  override fun fromJson(reader: JsonReader): GetUserDropsResponse.LocalizedCurrency {
    var currency: String? = null
    var amount: Long? = null
    var amountUsdCents: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 2 maps to amountUsdCents because options lists currency, amount and amountUsdCents
      // in that order. Reordering those names means renumbering these branches.
      when (reader.selectName(options)) {
        0 -> currency = currencyAdapter.fromJson(reader)
        1 -> amount = amountAdapter.fromJson(reader)
        2 -> amountUsdCents = amountAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetUserDropsResponse.LocalizedCurrency(
        currency = currency,
        amount = amount,
        amountUsdCents = amountUsdCents
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetUserDropsResponse.LocalizedCurrency?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in a fixed order (currency, amount, amountUsdCents), whatever order they
    // were read in.
    writer.beginObject()
    writer.name("currency")
    currencyAdapter.toJson(writer, value_.currency)
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("amountUsdCents")
    amountAdapter.toJson(writer, value_.amountUsdCents)
    writer.endObject()
  }
}
