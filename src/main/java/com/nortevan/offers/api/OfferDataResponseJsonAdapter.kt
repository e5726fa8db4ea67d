/*
 * Converts between JSON objects and OfferDataResponse, reading and writing all four price fields
 * through one shared LocalizedCurrency adapter. Every field is optional, so fromJson does not fail
 * on a missing key, and toJson writes every name in a fixed order.
 */
package com.nortevan.offers.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OfferDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OfferDataResponse>() {
  /**
   * selectName returns a name's position in this list, and fromJson's when branches 0 to 3 depend
   * on that position, so reordering names here would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lastSoldAmountCents",
      "topOfferAmountCents", "lowestOfferAmountCents", "lowestListingAmountCents")

  private val localizedCurrencyAdapter: JsonAdapter<LocalizedCurrency> =
      moshi.adapter(LocalizedCurrency::class.java, emptySet(), "lastSoldAmountCents")

  public override fun fromJson(reader: JsonReader): OfferDataResponse {
    // Keys absent from the input leave these null, so an empty object {} yields a response with
    // all four fields null.
    var lastSoldAmountCents: LocalizedCurrency? = null
    var topOfferAmountCents: LocalizedCurrency? = null
    var lowestOfferAmountCents: LocalizedCurrency? = null
    var lowestListingAmountCents: LocalizedCurrency? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again, and the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> lastSoldAmountCents = localizedCurrencyAdapter.fromJson(reader)
        1 -> topOfferAmountCents = localizedCurrencyAdapter.fromJson(reader)
        2 -> lowestOfferAmountCents = localizedCurrencyAdapter.fromJson(reader)
        3 -> lowestListingAmountCents = localizedCurrencyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so the reader
          // stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OfferDataResponse(
        lastSoldAmountCents = lastSoldAmountCents,
        topOfferAmountCents = topOfferAmountCents,
        lowestOfferAmountCents = lowestOfferAmountCents,
        lowestListingAmountCents = lowestListingAmountCents,
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: OfferDataResponse?) {
    if (value_ == null) {
      // A null top-level value is refused here; only the fields inside the object may be null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lastSoldAmountCents")
    localizedCurrencyAdapter.toJson(writer, value_.lastSoldAmountCents)
    writer.name("topOfferAmountCents")
    localizedCurrencyAdapter.toJson(writer, value_.topOfferAmountCents)
    writer.name("lowestOfferAmountCents")
    localizedCurrencyAdapter.toJson(writer, value_.lowestOfferAmountCents)
    writer.name("lowestListingAmountCents")
    localizedCurrencyAdapter.toJson(writer, value_.lowestListingAmountCents)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("OfferDataResponse").append(')') }
}
