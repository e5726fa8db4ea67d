/*
 * Converts SetCurrencyRequest to and from a JSON object with a single "currency" string, handing
 * the string itself to an adapter obtained from Moshi.
 */
package com.nortevan.currency.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetCurrencyRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SetCurrencyRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currency")

  private val currencyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  override fun fromJson(reader: JsonReader): SetCurrencyRequest {
    var currency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The options list holds only "currency", so selectName gives 0 for that key and -1 for any
      // other.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails at once; if the key appears twice, the last value wins.
          currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
              "currency", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is reported only after the whole object has been read and closed.
    return SetCurrencyRequest(
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SetCurrencyRequest?) {
    // Null input is rejected here, so callers writing nullable values must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    currencyAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SetCurrencyRequest").append(')')
    }
}
