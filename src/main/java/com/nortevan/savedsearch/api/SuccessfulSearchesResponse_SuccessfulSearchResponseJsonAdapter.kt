/*
 * Converts SuccessfulSearchResponse to and from a JSON object with four required string keys:
 * flagAssetUrl, username, query and city. fromJson collects each value through one shared String
 * adapter into local nullable slots and skips unrecognized keys. It constructs the object after
 * endObject. toJson writes the four keys back in that same order.
 */
package com.nortevan.savedsearch.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SuccessfulSearchesResponse_SuccessfulSearchResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SuccessfulSearchesResponse.SuccessfulSearchResponse>() {
  /**
   * selectName returns the position of the matched name in this list, from 0 to 3, or -1 for a
   * name not listed; that value drives the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flagAssetUrl", "username", "query",
      "city")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "flagAssetUrl")

  override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("SuccessfulSearchesResponse.SuccessfulSearchResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): SuccessfulSearchesResponse.SuccessfulSearchResponse {
    var flagAssetUrl: String? = null
    var username: String? = null
    var query: String? = null
    var city: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any field throws at once rather than waiting for construction; a
        // repeated key keeps its last value.
        0 -> flagAssetUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flagAssetUrl", "flagAssetUrl", reader)
        1 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)
        2 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query", reader)
        3 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field still null here was absent from the input; the arguments are checked in order, so
    // the first absent field in declaration order is the one reported.
    return SuccessfulSearchesResponse.SuccessfulSearchResponse(
        flagAssetUrl = flagAssetUrl ?: throw Util.missingProperty("flagAssetUrl", "flagAssetUrl",
            reader),
        username = username ?: throw Util.missingProperty("username", "username", reader),
        query = query ?: throw Util.missingProperty("query", "query", reader),
        city = city ?: throw Util.missingProperty("city", "city", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SuccessfulSearchesResponse.SuccessfulSearchResponse?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flagAssetUrl")
    stringAdapter.toJson(writer, value.flagAssetUrl)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("query")
    stringAdapter.toJson(writer, value.query)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.endObject()
  }
}
