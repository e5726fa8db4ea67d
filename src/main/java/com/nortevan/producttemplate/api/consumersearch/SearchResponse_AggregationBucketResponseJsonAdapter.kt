/*
 * Reads and writes one aggregation bucket, whose name is required and whose list of values is
 * optional. fromJson enforces the name in two places: a JSON null for bucketName fails at once,
 * and a missing key fails only after the whole object has been read. Each entry in the list goes
 * through the AggregationValueResponse adapter, which can in turn read nested buckets back through
 * this one.
 */
package com.nortevan.producttemplate.api.consumersearch

import com.nortevan.producttemplate.api.consumersearch.SearchResponse.AggregationBucketResponse
import com.nortevan.producttemplate.api.consumersearch.SearchResponse.AggregationValueResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchResponse_AggregationBucketResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AggregationBucketResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bucketName", "values")

  private val bucketNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bucketName")

  private val valuesAdapter: JsonAdapter<List<AggregationValueResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AggregationValueResponse::class.java), emptySet(), "values")

  override fun toString(): String = "GeneratedJsonAdapter(${"SearchResponse.AggregationBucketResponse"})"

  override fun fromJson(reader: JsonReader): AggregationBucketResponse {
    var bucketName: String? = null
    var values: List<AggregationValueResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"bucketName": null} throws here as an unexpected null, before any later
        // keys are read.
        0 -> bucketName = bucketNameAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("bucketName", "bucketName", reader)
        1 -> values = valuesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AggregationBucketResponse(
        bucketName = bucketName ?: throw Util.missingProperty("bucketName", "bucketName", reader),
        values = values
    )
  }

  override fun toJson(writer: JsonWriter, value_: AggregationBucketResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bucketName")
    // bucketName is non-null in the data class, so this name is always written with a string
    // value.
    bucketNameAdapter.toJson(writer, value_.bucketName)
    writer.name("values")
    valuesAdapter.toJson(writer, value_.values)
    writer.endObject()
  }
}
