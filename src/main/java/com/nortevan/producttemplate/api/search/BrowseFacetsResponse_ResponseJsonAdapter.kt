/*
 * Maps BrowseFacetsResponse.Response to and from a JSON object whose one known key, "facets",
 * holds a list of FacetResponse items. Decoding each list element is left to the parameterized
 * list adapter. Unknown keys are skipped, and facets is optional.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BrowseFacetsResponse_ResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BrowseFacetsResponse.Response>() {
  private val options: JsonReader.Options = JsonReader.Options.of("facets")

  private val facetsAdapter: JsonAdapter<List<FacetResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FacetResponse::class.java),
      emptySet(), "facets")

  override fun fromJson(reader: JsonReader): BrowseFacetsResponse.Response {
    var facets: List<FacetResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check, so a JSON null and a missing key both leave facets null, and the
        // response is built with that null.
        0 -> facets = facetsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BrowseFacetsResponse.Response(
        facets = facets
    )
  }

  override fun toJson(writer: JsonWriter, value_: BrowseFacetsResponse.Response?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("facets")
    // The "facets" name is always written, even when the list is null, because the value is passed
    // to the delegate adapter without a check.
    facetsAdapter.toJson(writer, value_.facets)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("BrowseFacetsResponse.Response").append(')')
  }
}
