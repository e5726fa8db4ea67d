/*
 * Converts ListSavedSearchesRequest to and from JSON through Moshi under the single key
 * paginationToken. fromJson tracks in a bit mask whether that key appeared. If it did, fromJson
 * calls the plain constructor; if not, it uses a default-arguments constructor found by reflection
 * and cached in constructorRef.
 */
package com.nortevan.savedsearch.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ListSavedSearchesRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ListSavedSearchesRequest>() {
  /**
   * selectName maps paginationToken to 0 and any other name to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paginationToken")

  private val paginationTokenAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "paginationToken")

  @Volatile
  private var constructorRef: Constructor<ListSavedSearchesRequest>? = null

  public override fun toJson(writer: JsonWriter, `value`: ListSavedSearchesRequest?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paginationToken")
    paginationTokenAdapter.toJson(writer, `value`.paginationToken)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): ListSavedSearchesRequest {
    var paginationToken: String? = null
    // Bit 0 set means paginationToken was absent; -1 starts with all bits set. A repeated key
    // overwrites the earlier value.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          paginationToken = paginationTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paginationToken",
              "paginationToken", reader)
          // Clear the default bit: the property was present in the JSON.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()

    // E.g. {"paginationToken":"a"} leaves 0xfffffffe and is built directly; {} leaves -1, so the
    // reflective constructor gets a null token and mask -1 and applies the declared default.
    if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ListSavedSearchesRequest(
        paginationToken as String
      )
    }

    // Missing properties fall back to their defaults via the synthetic constructor.
    val localConstructor: Constructor<ListSavedSearchesRequest> = this.constructorRef ?:
        ListSavedSearchesRequest::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      paginationToken,
      mask0,
      null
    )
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ListSavedSearchesRequest").append(')')
    }
}
