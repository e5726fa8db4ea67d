/*
 * Reads and writes OfferDataResponse as a JSON object with six optional keys. At construction it
 * fetches a list adapter for price entries and one LocalizedCurrency adapter from the Moshi
 * instance. fromJson maps each key to an index through the options table and passes its value to
 * the matching delegate, while toJson writes all six keys in declaration order.
 */
package com.nortevan.producttemplate.api

import com.nortevan.producttemplate.api.OfferDataResponse.PriceDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OfferDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OfferDataResponse>() {
  /**
   * Position is the index used by the when in fromJson, priceData 0 through priceIncrementsCents
   * 5; reordering these names without the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("priceData", "minimumOfferCents",
      "maximumOfferCents", "lowestPriceCents", "highestOfferCents", "priceIncrementsCents")

  /**
   * Built as List<PriceDataResponse> through Types, so each element is read by whatever adapter
   * the Moshi instance resolves for PriceDataResponse.
   */
  private val nullableListOfPriceDataResponseAdapter: JsonAdapter<List<PriceDataResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PriceDataResponse::class.java),
      emptySet(), "priceData")

  /**
   * Shared by all five currency fields, since they have the same type and no qualifier
   * annotations.
   */
  private val nullableLocalizedCurrencyAdapter: JsonAdapter<LocalizedCurrency?> =
      moshi.adapter(LocalizedCurrency::class.java, emptySet(), "minimumOfferCents")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("OfferDataResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): OfferDataResponse {
    var priceData: List<PriceDataResponse>? = null
    var minimumOfferCents: LocalizedCurrency? = null
    var maximumOfferCents: LocalizedCurrency? = null
    var lowestPriceCents: LocalizedCurrency? = null
    var highestOfferCents: LocalizedCurrency? = null
    var priceIncrementsCents: LocalizedCurrency? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value, and a key that never appears leaves its
      // field null.
      when (reader.selectName(options)) {
        0 -> priceData = nullableListOfPriceDataResponseAdapter.fromJson(reader)
        1 -> minimumOfferCents = nullableLocalizedCurrencyAdapter.fromJson(reader)
        2 -> maximumOfferCents = nullableLocalizedCurrencyAdapter.fromJson(reader)
        3 -> lowestPriceCents = nullableLocalizedCurrencyAdapter.fromJson(reader)
        4 -> highestOfferCents = nullableLocalizedCurrencyAdapter.fromJson(reader)
        5 -> priceIncrementsCents = nullableLocalizedCurrencyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // No field is required, so an empty object {} yields an OfferDataResponse whose six fields are
    // all null.
    reader.endObject()
    return OfferDataResponse(
        priceData = priceData,
        minimumOfferCents = minimumOfferCents,
        maximumOfferCents = maximumOfferCents,
        lowestPriceCents = lowestPriceCents,
        highestOfferCents = highestOfferCents,
        priceIncrementsCents = priceIncrementsCents
    )
  }

  override fun toJson(writer: JsonWriter, value_: OfferDataResponse?) {
    // Only the whole value is refused when null; the wrapper from nullSafe() writes JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields still pass through writer.name, and Moshi's JsonWriter drops such a name unless
    // serializeNulls is enabled.
    writer.beginObject()
    writer.name("priceData")
    nullableListOfPriceDataResponseAdapter.toJson(writer, value_.priceData)
    writer.name("minimumOfferCents")
    nullableLocalizedCurrencyAdapter.toJson(writer, value_.minimumOfferCents)
    writer.name("maximumOfferCents")
    nullableLocalizedCurrencyAdapter.toJson(writer, value_.maximumOfferCents)
    writer.name("lowestPriceCents")
    nullableLocalizedCurrencyAdapter.toJson(writer, value_.lowestPriceCents)
    writer.name("highestOfferCents")
    nullableLocalizedCurrencyAdapter.toJson(writer, value_.highestOfferCents)
    writer.name("priceIncrementsCents")
    nullableLocalizedCurrencyAdapter.toJson(writer, value_.priceIncrementsCents)
    writer.endObject()
  }
}
