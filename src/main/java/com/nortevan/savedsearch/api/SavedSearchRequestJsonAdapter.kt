/*
 * Converts SavedSearchRequest to and from a JSON object with the optional string keys id, title
 * and searchRequest. fromJson records in a bitmask which keys appeared, so absent fields keep the
 * class's default values while keys sent as JSON null become null. toJson always writes all three
 * keys, nulls included.
 */
package com.nortevan.savedsearch.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SavedSearchRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavedSearchRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "searchRequest")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Volatile
  private var cachedConstructor: Constructor<SavedSearchRequest>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SavedSearchRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): SavedSearchRequest {
    var id: String? = null
    var title: String? = null
    var searchRequest: String? = null
    reader.beginObject()
    // All bits start set; bits 0, 1 and 2 are cleared once id, title and searchRequest are read.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          searchRequest = stringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals -8 only when all three keys were seen, so the plain constructor is enough.
    // Otherwise the Kotlin defaults constructor is used, where each set bit selects the default
    // value: with only title sent, mask is 0xfffffffd, and id and searchRequest take their
    // defaults.
    return if (mask == 0xfffffff8.toInt()) {
      SavedSearchRequest(
          id = id,
          title = title,
          searchRequest = searchRequest
      )
    } else {
      // The reflective lookup is stored in the volatile field; threads that race may each look it
      // up and store the same constructor.
      val localConstructor = cachedConstructor
      val constructorToUse =
          localConstructor ?: SavedSearchRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              cachedConstructor = it }
      constructorToUse.newInstance(id, title, searchRequest, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: SavedSearchRequest?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("searchRequest")
    stringAdapter.toJson(writer, value.searchRequest)
    writer.endObject()
  }
}
