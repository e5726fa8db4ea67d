/*
 * Converts OfferDataResponse.PriceDataResponse to and from a three-key JSON object, handing each
 * field to an adapter taken from the supplied Moshi instance. fromJson accepts keys in any order,
 * skips unknown ones, and throws on an explicit null or a missing key. toJson writes all three
 * keys in a fixed order and throws on a null value.
 */
package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

public class OfferDataResponse_PriceDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OfferDataResponse.PriceDataResponse>() {
  /**
   * Indexes 0, 1 and 2 of these names are the branch numbers in fromJson, so reordering names
   * means reordering branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("purchasedAt", "sizeUs",
      "priceCents")

  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(),
      "purchasedAt")

  /**
   * Asks Moshi for the primitive float type, matching the non-null sizeUs.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "sizeUs")

  private val localizedCurrencyAdapter: JsonAdapter<LocalizedCurrency> =
      moshi.adapter(LocalizedCurrency::class.java, emptySet(), "priceCents")

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("OfferDataResponse.PriceDataResponse").append(')') }

  public override fun fromJson(reader: JsonReader): OfferDataResponse.PriceDataResponse {
    // Each field starts null so that, after the loop, a key never seen can be told apart from one
    // that was read.
    var purchasedAt: Instant? = null
    var sizeUs: Float? = null
    var priceCents: LocalizedCurrency? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the option index, or -1 for any other name; a repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> purchasedAt = instantAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("purchasedAt", "purchasedAt", reader)
        1 -> sizeUs = floatAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sizeUs", "sizeUs", reader)
        2 -> priceCents = localizedCurrencyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("priceCents", "priceCents", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys throw only after endObject, so the whole object has been consumed first.
    return OfferDataResponse.PriceDataResponse(
        purchasedAt = purchasedAt ?: throw Util.missingProperty("purchasedAt", "purchasedAt",
            reader),
        sizeUs = sizeUs ?: throw Util.missingProperty("sizeUs", "sizeUs", reader),
        priceCents = priceCents ?: throw Util.missingProperty("priceCents", "priceCents", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OfferDataResponse.PriceDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("purchasedAt")
    instantAdapter.toJson(writer, value_.purchasedAt)
    writer.name("sizeUs")
    floatAdapter.toJson(writer, value_.sizeUs)
    writer.name("priceCents")
    localizedCurrencyAdapter.toJson(writer, value_.priceCents)
    writer.endObject()
  }
}
