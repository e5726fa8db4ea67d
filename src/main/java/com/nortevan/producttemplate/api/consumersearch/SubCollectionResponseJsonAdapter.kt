/*
 * Converts SubCollectionResponse to and from a JSON object whose only known key is subCollections.
 * The list goes through a Moshi adapter for List<SubCollection>, so each element uses the
 * SubCollection adapter that Moshi resolves. Any other key is skipped, and a missing or null list
 * leaves subCollections null, so an empty object {} reads as SubCollectionResponse(null).
 */
package com.nortevan.producttemplate.api.consumersearch

import com.nortevan.producttemplate.api.consumersearch.SubCollectionResponse.SubCollection
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class SubCollectionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubCollectionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subCollections")

  private val subCollectionsAdapter: JsonAdapter<List<SubCollection>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubCollection::class.java),
      emptySet(), "subCollections")

  override fun toJson(writer: JsonWriter, value: SubCollectionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subCollections")
    subCollectionsAdapter.toJson(writer, value.subCollections)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): SubCollectionResponse {
    var subCollections: List<SubCollection>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike the required fields in the element adapter, a JSON null here is accepted and
        // stored as null rather than rejected.
        0 -> subCollections = subCollectionsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubCollectionResponse(
        subCollections = subCollections
    )
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(")
      append("SubCollectionResponse")
      append(')')
    }
}
