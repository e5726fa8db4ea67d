/*
 * Reads and writes SubCollection as a JSON object with the keys name and collectionSlug, both
 * required strings. One String adapter serves both fields. When reading, an explicit null is
 * rejected with unexpectedNull inside the loop, and a missing key is rejected with missingProperty
 * after endObject. Unknown keys are skipped, so extra keys do not break parsing.
 */
package com.nortevan.producttemplate.api.consumersearch

import com.nortevan.producttemplate.api.consumersearch.SubCollectionResponse.SubCollection
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SubCollectionResponse_SubCollectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubCollection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "collectionSlug")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * name is always written before collectionSlug, whatever order the keys had in the input that
   * was read.
   */
  override fun toJson(writer: JsonWriter, value: SubCollection?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("collectionSlug")
    stringAdapter.toJson(writer, value.collectionSlug)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): SubCollection {
    var name: String? = null
    var collectionSlug: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For {"name":null,"collectionSlug":"x"} the error is raised here, before collectionSlug
        // is read.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> collectionSlug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "collectionSlug", "collectionSlug", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With {"name":"a"} the loop finishes normally, and the missing collectionSlug is reported
    // here.
    return SubCollection(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        collectionSlug = collectionSlug ?: throw Util.missingProperty("collectionSlug",
            "collectionSlug", reader)
    )
  }

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(")
      append("SubCollectionResponse.SubCollection")
      append(')')
    }
}
