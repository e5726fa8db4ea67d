/*
 * Reads and writes GetOwnsForPTResponse as a JSON object in which the owns key is required and
 * must not be null, while paginationToken and numberOfItems may be null or absent. fromJson fills
 * one local per key, in whatever order the keys arrive, and skips unknown keys before it builds
 * the object. toJson always writes all three names in a fixed order.
 */
package com.nortevan.producttemplate.lists.api.response

import com.nortevan.producttemplate.lists.api.model.EntitiesForPTResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetOwnsForPTResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetOwnsForPTResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("owns", "paginationToken",
      "numberOfItems")

  private val ownsAdapter: JsonAdapter<EntitiesForPTResponse> =
      moshi.adapter(EntitiesForPTResponse::class.java, emptySet(), "owns")

  private val paginationTokenAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "paginationToken")

  /**
   * The boxed Integer type lets a JSON null or a missing key become a Kotlin null instead of an
   * error.
   */
  private val numberOfItemsAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "numberOfItems")

  /**
   * The capacity of 42 matches the 21-character prefix, the 20-character class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetOwnsForPTResponse").append(')') 
      }

  override fun fromJson(reader: JsonReader): GetOwnsForPTResponse {
    var owns: EntitiesForPTResponse? = null
    var paginationToken: String? = null
    var numberOfItems: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // owns is the only key whose null value throws. If the key never appears, missingProperty
        // throws once the object has been closed.
        0 -> owns = ownsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("owns", "owns",
            reader)
        1 -> paginationToken = paginationTokenAdapter.fromJson(reader)
        2 -> numberOfItems = numberOfItemsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetOwnsForPTResponse(
        owns = owns ?: throw Util.missingProperty("owns", "owns", reader),
        paginationToken = paginationToken,
        numberOfItems = numberOfItems
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetOwnsForPTResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("owns")
    ownsAdapter.toJson(writer, value_.owns)
    writer.name("paginationToken")
    paginationTokenAdapter.toJson(writer, value_.paginationToken)
    writer.name("numberOfItems")
    numberOfItemsAdapter.toJson(writer, value_.numberOfItems)
    writer.endObject()
  }
}
