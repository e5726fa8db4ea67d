/*
 * Converts SearchResponse to and from a JSON object with the keys result_id, request and response.
 * result_id and request are required and non-null, and each is read through its own adapter.
 * response goes through a nullable adapter and may be null or absent. Unknown keys are skipped, so
 * extra fields in the payload do not stop parsing.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SearchResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchResponse>() {
  /**
   * The order here fixes the indices 0, 1 and 2 that fromJson matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result_id", "request",
      "response")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "result_id")

  private val requestEchoAdapter: JsonAdapter<SearchResponse.RequestEcho> =
      moshi.adapter(SearchResponse.RequestEcho::class.java, emptySet(), "request")

  private val nullableResponseAdapter: JsonAdapter<SearchResponse.Response?> =
      moshi.adapter(SearchResponse.Response::class.java, emptySet(), "response")


  /**
   * 36 is 21 for the prefix, 14 for SearchResponse and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SearchResponse").append(')')
  }


  override fun fromJson(reader: JsonReader): SearchResponse {

    var result_id: String? = null
    var request: SearchResponse.RequestEcho? = null
    var response: SearchResponse.Response? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
           result_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result_id",
              "result_id", reader)
        }
        1 -> {
           request = requestEchoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("request",
              "request", reader)
        }
        2 -> {
           // There is no null check, so a JSON null or a missing key both leave response null, and
           // the constructor accepts that.
           response = nullableResponseAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the reader
          // stays positioned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResponse(
        result_id = result_id ?: throw Util.missingProperty("result_id", "result_id", reader),
        request = request ?: throw Util.missingProperty("request", "request", reader),
        response = response
    )
  }

  /**
   * Rejects a null root object, then writes the fields in the fixed order result_id, request,
   * response.
   */
  override fun toJson(writer: JsonWriter, value_: SearchResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result_id")
    stringAdapter.toJson(writer, value_.result_id)
    writer.name("request")
    requestEchoAdapter.toJson(writer, value_.request)
    writer.name("response")
    nullableResponseAdapter.toJson(writer, value_.response)
    writer.endObject()
  }
}
