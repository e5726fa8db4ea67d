/*
 * Reads and writes the top-level SearchResponse JSON object. fromJson collects the three known
 * keys into locals, hands each value to a per-field adapter that Moshi supplies once at
 * construction, and builds the result after the closing brace. toJson emits the same keys in the
 * same order. The lists of products and of aggregation buckets go to element adapters resolved by
 * Moshi, so nested buckets and values are handled by their own adapters.
 */
package com.nortevan.producttemplate.api.consumersearch

import com.nortevan.producttemplate.api.consumersearch.SearchResponse.AggregationBucketResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("totalResults", "products",
      "aggregationValues")

  /**
   * The boxed Integer type lets a JSON null decode to a null Int rather than requiring a primitive
   * int.
   */
  private val totalResultsAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalResults")

  /**
   * The List type must be built with its element type so that Moshi picks an adapter that decodes
   * each element as SearchProductResponse.
   */
  private val productsAdapter: JsonAdapter<List<SearchProductResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SearchProductResponse::class.java), emptySet(), "products")

  private val aggregationValuesAdapter: JsonAdapter<List<AggregationBucketResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AggregationBucketResponse::class.java), emptySet(), "aggregationValues")

  override fun toString(): String = "GeneratedJsonAdapter(${"SearchResponse"})"

  override fun fromJson(reader: JsonReader): SearchResponse {
    var totalResults: Int? = null
    var products: List<SearchProductResponse>? = null
    var aggregationValues: List<AggregationBucketResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> totalResults = totalResultsAdapter.fromJson(reader)
        1 -> products = productsAdapter.fromJson(reader)
        2 -> aggregationValues = aggregationValuesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResponse(
        totalResults = totalResults,
        products = products,
        aggregationValues = aggregationValues
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalResults")
    totalResultsAdapter.toJson(writer, value_.totalResults)
    writer.name("products")
    productsAdapter.toJson(writer, value_.products)
    writer.name("aggregationValues")
    aggregationValuesAdapter.toJson(writer, value_.aggregationValues)
    writer.endObject()
  }
}
