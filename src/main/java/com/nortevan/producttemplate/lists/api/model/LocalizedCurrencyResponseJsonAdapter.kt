/*
 * Reads and writes LocalizedCurrencyResponse as a JSON object. fromJson walks the keys and picks a
 * branch by each key's index in the name table. It skips unknown keys along with their values and
 * builds the result after the closing brace. toJson emits currency, amount and amountUsdCents in
 * that order. No field is required, so missing or null keys stay null.
 */
package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LocalizedCurrencyResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<LocalizedCurrencyResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("currency", "amount", "amountUsdCents")

  private val currencyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
    "currency")

  /**
   * The boxed Long type lets the adapter yield null. amount and amountUsdCents share this adapter.
   */
  private val amountAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
    emptySet(), "amount")

  public override fun fromJson(reader: JsonReader): LocalizedCurrencyResponse {
    var currency: String? = null
    var amount: Long? = null
    var amountUsdCents: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currency = currencyAdapter.fromJson(reader)
        1 -> amount = amountAdapter.fromJson(reader)
        2 -> amountUsdCents = amountAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName drops the key, and skipValue drops the whole value,
          // including any nested objects.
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

  public override fun toJson(writer: JsonWriter, value_: LocalizedCurrencyResponse?) {

    if (value_ == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("currency")
    currencyAdapter.toJson(writer, value_.currency)

    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)

    writer.name("amountUsdCents")
    amountAdapter.toJson(writer, value_.amountUsdCents)

    writer.endObject()
  }

  /**
   * 47 = 21 for the prefix + 25 for the type name + 1 for the paren.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("LocalizedCurrencyResponse").append(')')
    }
}
