/*
 * Turns JSON with the keys impression_url and content into KlarnaOsmResponse and back, passing
 * each value to a Moshi adapter. Both fields are required. fromJson fails at once on an explicit
 * null, and after the object closes it fails on a key that never appeared; unknown keys are
 * skipped. toJson writes both keys in a fixed order.
 */
package com.nortevan.checkout.api.payment.klarna

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class KlarnaOsmResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<KlarnaOsmResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("impression_url", "content")

  private val impressionUrlAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "impressionUrl")

  private val contentAdapter: JsonAdapter<KlarnaOsmResponse.OsmContent> =
      moshi.adapter(KlarnaOsmResponse.OsmContent::class.java, emptySet(), "content")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("KlarnaOsmResponse").append(')') }

  override fun fromJson(reader: JsonReader): KlarnaOsmResponse {
    reader.beginObject()

    var impressionUrl: String? = null
    var content: KlarnaOsmResponse.OsmContent? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws unexpectedNull, naming both the Kotlin property and the JSON
          // key; a repeated key keeps the last value.
          impressionUrl = impressionUrlAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("impressionUrl", "impression_url", reader)
        }

        1 -> {
          content = contentAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("content", "content", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // Missing keys are detected only here, after endObject, so input such as {"content":{...}}
    // fails with an error naming impressionUrl and impression_url.
    return KlarnaOsmResponse(
      impressionUrl = impressionUrl ?: throw Util.missingProperty("impressionUrl", "impression_url", reader),
      content = content ?: throw Util.missingProperty("content", "content", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: KlarnaOsmResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("impression_url")
    impressionUrlAdapter.toJson(writer, value_.impressionUrl)
    writer.name("content")
    contentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
