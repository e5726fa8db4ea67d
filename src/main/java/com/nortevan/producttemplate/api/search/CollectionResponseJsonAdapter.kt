/*
 * Maps CollectionResponse to and from JSON, reading display_name with a string adapter and data
 * with a nullable CollectionDataResponse adapter from the same Moshi instance. display_name must
 * be present and non-null. data may be missing or null, and both cases give null.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CollectionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("display_name", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "display_name")

  private val nullableCollectionDataResponseAdapter: JsonAdapter<CollectionDataResponse?> =
      moshi.adapter(CollectionDataResponse::class.java, emptySet(), "data")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CollectionResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): CollectionResponse {
    reader.beginObject()
    var display_name: String? = null
    var data: CollectionDataResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for display_name throws here, before the object is built, and a repeated key
        // keeps the last value read.
        0 -> display_name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("display_name", "display_name", reader)
        // A missing data key is not tracked, because the constructor accepts null for it.
        1 -> data = nullableCollectionDataResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching this point without display_name raises a missing-property error that names the
    // field.
    return CollectionResponse(
        display_name = display_name ?: throw Util.missingProperty("display_name", "display_name",
            reader),
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: CollectionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // data is written even when it is null, producing an explicit JSON null through the nullable
    // adapter.
    writer.beginObject()
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.display_name)
    writer.name("data")
    nullableCollectionDataResponseAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
