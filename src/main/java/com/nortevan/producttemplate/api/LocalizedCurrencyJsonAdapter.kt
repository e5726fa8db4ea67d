/*
 * Converts LocalizedCurrency to and from a JSON object, reading its three keys in any order and
 * writing them in a fixed order. The options table turns each key into an index that fromJson
 * switches on, and the values go through two delegate adapters fetched from the Moshi instance at
 * construction.
 */
package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocalizedCurrencyJsonAdapter(moshi: Moshi) : JsonAdapter<LocalizedCurrency>() {
  /**
   * Position here is the index returned by selectName: currency 0, amount 1, amountUsdCents 2,
   * matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "amount",
      "amountUsdCents")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currency")

  /**
   * One Long adapter serves both amount and amountUsdCents.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "amount")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LocalizedCurrency").append(')')
  }

  override fun fromJson(reader: JsonReader): LocalizedCurrency {
    var currency: String? = null
    var amount: Long? = null
    var amountUsdCents: Long? = null
    // Keys not present keep null, so {"amount":500} gives currency null, amount 500,
    // amountUsdCents null; a repeated key keeps its last value.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currency = nullableStringAdapter.fromJson(reader)
        1 -> amount = nullableLongAdapter.fromJson(reader)
        2 -> amountUsdCents = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LocalizedCurrency(
        currency = currency,
        amount = amount,
        amountUsdCents = amountUsdCents
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocalizedCurrency?) {
    // A null top-level value is refused; wrapping the adapter with nullSafe() writes JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("amount")
    nullableLongAdapter.toJson(writer, value_.amount)
    writer.name("amountUsdCents")
    nullableLongAdapter.toJson(writer, value_.amountUsdCents)
    writer.endObject()
  }
}
