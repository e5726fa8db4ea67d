/*
 * Converts PriceData to and from a JSON object with seven named fields. Each value is handed to an
 * adapter fetched once from Moshi at construction. fromJson reads names in any order into locals
 * and builds PriceData only after endObject. toJson writes all seven names in a fixed order, and
 * the nested SizeOption and LocalizedCurrency values go to the adapters Moshi supplies for those
 * types.
 */
package com.nortevan.offers.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetOfferPriceDataResponse_PriceDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetOfferPriceDataResponse.PriceData>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson must be renumbered if this list is reordered or extended.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "subtotalCents", "sizeUs",
      "location", "productCondition", "sizeOption", "purchasedAt")

  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  private val subtotalCentsAdapter: JsonAdapter<LocalizedCurrency> =
      moshi.adapter(LocalizedCurrency::class.java, emptySet(), "subtotalCents")

  private val sizeUsAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "sizeUs")

  /**
   * One nullable String adapter serves location, productCondition and purchasedAt, so all three
   * accept JSON null or absence and end up null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "location")

  private val sizeOptionAdapter: JsonAdapter<GetOfferPriceDataResponse.SizeOption?> =
      moshi.adapter(GetOfferPriceDataResponse.SizeOption::class.java, emptySet(), "sizeOption")

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("GetOfferPriceDataResponse.PriceData").append(')')
  }

  public override fun fromJson(reader: JsonReader): GetOfferPriceDataResponse.PriceData {
    var type: String? = null
    var subtotalCents: LocalizedCurrency? = null
    var sizeUs: Float? = null
    var location: String? = null
    var productCondition: String? = null
    var sizeOption: GetOfferPriceDataResponse.SizeOption? = null
    var purchasedAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in options gives -1 and its value is skipped whatever its shape. A repeated
      // name simply overwrites the local, so the last occurrence wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required field fails here at once. A field that is missing
        // altogether fails later, in the constructor call below.
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> subtotalCents = subtotalCentsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("subtotalCents", "subtotalCents", reader)
        2 -> sizeUs = sizeUsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sizeUs", "sizeUs", reader)
        3 -> location = stringAdapter.fromJson(reader)
        4 -> productCondition = stringAdapter.fromJson(reader)
        5 -> sizeOption = sizeOptionAdapter.fromJson(reader)
        6 -> purchasedAt = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Required fields are checked only now, after the whole object has been consumed. For example,
    // {"type":"x","sizeUs":9.5} fails on subtotalCents with missingProperty, while the four
    // optional fields just default to null.
    return GetOfferPriceDataResponse.PriceData(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        subtotalCents = subtotalCents ?: throw Util.missingProperty("subtotalCents", "subtotalCents",
            reader),
        sizeUs = sizeUs ?: throw Util.missingProperty("sizeUs", "sizeUs", reader),
        location = location,
        productCondition = productCondition,
        sizeOption = sizeOption,
        purchasedAt = purchasedAt,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetOfferPriceDataResponse.PriceData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its value is null. Whether null entries actually appear in
    // the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("subtotalCents")
    subtotalCentsAdapter.toJson(writer, value_.subtotalCents)
    writer.name("sizeUs")
    sizeUsAdapter.toJson(writer, value_.sizeUs)
    writer.name("location")
    stringAdapter.toJson(writer, value_.location)
    writer.name("productCondition")
    stringAdapter.toJson(writer, value_.productCondition)
    writer.name("sizeOption")
    sizeOptionAdapter.toJson(writer, value_.sizeOption)
    writer.name("purchasedAt")
    stringAdapter.toJson(writer, value_.purchasedAt)
    writer.endObject()
  }
}
