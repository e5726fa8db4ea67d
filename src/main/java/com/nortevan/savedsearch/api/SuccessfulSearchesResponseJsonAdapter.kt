/*
 * Converts SuccessfulSearchesResponse to and from a JSON object holding one required array under
 * successfulSearches. The list adapter is requested from Moshi for the parameterized type List of
 * SuccessfulSearchResponse, so each array element is read and written by the adapter Moshi
 * resolves for that class. Unknown keys are skipped, and the object is built only after the whole
 * input object has been consumed.
 */
package com.nortevan.savedsearch.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SuccessfulSearchesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SuccessfulSearchesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("successfulSearches")

  /**
   * The type is built from List and the element class so Moshi can find an adapter for each entry.
   */
  private val listAdapter: JsonAdapter<List<SuccessfulSearchesResponse.SuccessfulSearchResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SuccessfulSearchesResponse.SuccessfulSearchResponse::class.java), emptySet(),
      "successfulSearches")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SuccessfulSearchesResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): SuccessfulSearchesResponse {
    var successfulSearches: List<SuccessfulSearchesResponse.SuccessfulSearchResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted; only a JSON null or a missing key raises an error.
        0 -> successfulSearches = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("successfulSearches", "successfulSearches", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SuccessfulSearchesResponse(
        successfulSearches = successfulSearches ?: throw Util.missingProperty("successfulSearches",
            "successfulSearches", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SuccessfulSearchesResponse?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("successfulSearches")
    listAdapter.toJson(writer, value.successfulSearches)
    writer.endObject()
  }
}
