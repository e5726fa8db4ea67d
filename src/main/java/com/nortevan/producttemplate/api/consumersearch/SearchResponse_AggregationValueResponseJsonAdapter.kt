/*
 * Reads and writes one aggregation value, which may carry a label, a slug, a count, nested
 * buckets, a size or a money amount. fromJson maps each of the six known keys by its index in
 * options to a local, skips any other key together with its value, and constructs the object after
 * endObject, so any key left out stays null. toJson always writes all six names in the order of
 * options. Nested buckets recurse through the AggregationBucketResponse adapter, so a value can
 * contain buckets that contain values again.
 */
package com.nortevan.producttemplate.api.consumersearch

import com.nortevan.producttemplate.api.consumersearch.SearchResponse.AggregationBucketResponse
import com.nortevan.producttemplate.api.consumersearch.SearchResponse.AggregationValueResponse
import com.nortevan.producttemplate.api.consumersearch.SearchResponse.AggregationValueResponse.AggregationSizeResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchResponse_AggregationValueResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AggregationValueResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "slug", "count",
      "buckets", "sizeValue", "moneyValue")

  /**
   * Shared by value and slug, which are both nullable strings, so this one adapter instance
   * decodes and encodes both fields.
   */
  private val valueAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "value")

  private val countAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val bucketsAdapter: JsonAdapter<List<AggregationBucketResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AggregationBucketResponse::class.java), emptySet(), "buckets")

  private val sizeValueAdapter: JsonAdapter<AggregationSizeResponse?> =
      moshi.adapter(AggregationSizeResponse::class.java, emptySet(), "sizeValue")

  private val moneyValueAdapter: JsonAdapter<MoneyResponse?> =
      moshi.adapter(MoneyResponse::class.java, emptySet(), "moneyValue")

  override fun toString(): String = "GeneratedJsonAdapter(${"SearchResponse.AggregationValueResponse"})"

  override fun fromJson(reader: JsonReader): AggregationValueResponse {
    var value: String? = null
    var slug: String? = null
    var count: Int? = null
    var buckets: List<AggregationBucketResponse>? = null
    var sizeValue: AggregationSizeResponse? = null
    var moneyValue: MoneyResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes 0 to 5 match the order of options. Inserting a name in the middle of options
      // without renumbering these branches would send values to the wrong fields.
      when (reader.selectName(options)) {
        0 -> value = valueAdapter.fromJson(reader)
        1 -> slug = valueAdapter.fromJson(reader)
        2 -> count = countAdapter.fromJson(reader)
        3 -> buckets = bucketsAdapter.fromJson(reader)
        4 -> sizeValue = sizeValueAdapter.fromJson(reader)
        5 -> moneyValue = moneyValueAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AggregationValueResponse(
        value = value,
        slug = slug,
        count = count,
        buckets = buckets,
        sizeValue = sizeValue,
        moneyValue = moneyValue
    )
  }

  /**
   * This throws rather than writing null, so a caller holding a value that may be null must wrap
   * this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: AggregationValueResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    valueAdapter.toJson(writer, value_.value)
    writer.name("slug")
    valueAdapter.toJson(writer, value_.slug)
    writer.name("count")
    countAdapter.toJson(writer, value_.count)
    writer.name("buckets")
    bucketsAdapter.toJson(writer, value_.buckets)
    writer.name("sizeValue")
    // sizeValue and moneyValue are written through their own adapters, so the order of their inner
    // keys is decided there.
    sizeValueAdapter.toJson(writer, value_.sizeValue)
    writer.name("moneyValue")
    moneyValueAdapter.toJson(writer, value_.moneyValue)
    writer.endObject()
  }
}
