/*
 * Converts ListSuccessfulSearchesRequest to and from JSON through Moshi with keys limit and page,
 * both read and written by one Int adapter. Only limit has a default, so the mask tracks just
 * limit. page is required on both construction paths, and the reflective default-arguments
 * constructor is cached in constructorRef.
 */
package com.nortevan.savedsearch.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ListSuccessfulSearchesRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ListSuccessfulSearchesRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("limit", "page")

  /**
   * Serves both limit and page; Moshi uses the "limit" name for error messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "limit")

  @Volatile
  private var constructorRef: Constructor<ListSuccessfulSearchesRequest>? = null

  public override fun toJson(writer: JsonWriter, `value`: ListSuccessfulSearchesRequest?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("limit")
    intAdapter.toJson(writer, `value`.limit)
    writer.name("page")
    intAdapter.toJson(writer, `value`.page)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): ListSuccessfulSearchesRequest {
    // Starts at 0 only as a placeholder for the primitive constructor parameter; the mask decides
    // whether the default replaces it.
    var limit: Int? = 0
    var page: Int? = null
    // Bit 0 set means limit was absent; page has no bit because it has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
          // Clear the default bit: the property was present in the JSON.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
      }
    }
    reader.endObject()
    // E.g. {"limit":10,"page":3} clears bit 0 and builds directly. {"page":3} keeps -1, so the
    // reflective constructor gets placeholder 0 and mask -1 and uses limit's default. A missing
    // page throws on either path.
    if (mask0 == 0xfffffffe.toInt()) {
      return ListSuccessfulSearchesRequest(
        limit = limit!!,
        page = page ?: throw Util.missingProperty("page", "page", reader)
      )
    }
    // Missing properties fall back to their defaults via the synthetic constructor.
    val localConstructor: Constructor<ListSuccessfulSearchesRequest> = this.constructorRef ?:
        ListSuccessfulSearchesRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      limit,
      page ?: throw Util.missingProperty("page", "page", reader),
      mask0,
      null
    )
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ListSuccessfulSearchesRequest").append(')')
    }
}
