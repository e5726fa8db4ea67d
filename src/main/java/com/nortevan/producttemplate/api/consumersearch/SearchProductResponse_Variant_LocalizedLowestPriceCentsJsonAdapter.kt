/*
 * Converts a lowest-price object between JSON and LocalizedLowestPriceCents. fromJson reads the
 * two known keys into locals and builds the object only after the closing brace, and toJson writes
 * both keys back in a fixed order. One nullable String adapter serves both fields, so amountCents
 * is carried as text, not as a number.
 */
package com.nortevan.producttemplate.api.consumersearch

import com.nortevan.producttemplate.api.consumersearch.SearchProductResponse.Variant.LocalizedLowestPriceCents
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchProductResponse_Variant_LocalizedLowestPriceCentsJsonAdapter(moshi: Moshi) :
    JsonAdapter<LocalizedLowestPriceCents>() {
  /**
   * Indexes follow this order, 0 for amountCents and 1 for currency, and the when in fromJson
   * relies on that.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amountCents", "currency")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "amountCents")

  override fun toString(): String = "GeneratedJsonAdapter(${"SearchProductResponse.Variant.LocalizedLowestPriceCents"})"

  override fun fromJson(reader: JsonReader): LocalizedLowestPriceCents {
    var amountCents: String? = null
    var currency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a key that never appears leaves its field
      // null.
      when (reader.selectName(options)) {
        0 -> amountCents = stringAdapter.fromJson(reader)
        1 -> currency = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LocalizedLowestPriceCents(
        amountCents = amountCents,
        currency = currency
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocalizedLowestPriceCents?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amountCents")
    stringAdapter.toJson(writer, value_.amountCents)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }
}
