/*
 * Reads and writes CollectionResponse as a JSON object of nine keys. These are id as an Int,
 * title, type and slug as required strings, and details plus four image URLs as optional strings.
 * fromJson collects each field into a local nullable var and skips unknown keys. Only after
 * endObject does it check that the four required fields arrived, then it calls the constructor.
 * toJson passes to writeCollectionResponse, which writes every key in declaration order. The int,
 * string and nullable-string adapters are resolved once per adapter instance and shared by both
 * directions.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CollectionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CollectionResponse>() {
  /**
   * The position in this list is the number selectName returns and the number the when in fromJson
   * matches on, e.g. slug is 4 and thumbUrl is 8. Reordering one without the other sends values to
   * the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "type", "details",
      "slug", "smallUrl", "mediumUrl", "largeUrl", "thumbUrl")

  /**
   * Moshi uses the last argument to describe the field in its error messages. The same adapter is
   * reused for every field of its type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "details")

  public override fun toJson(writer: JsonWriter, `value`: CollectionResponse?) {
    writeCollectionResponse(writer, value)
  }

  public override fun fromJson(reader: JsonReader): CollectionResponse {
    var id: Int? = null
    var title: String? = null
    var type: String? = null
    var details: String? = null
    var slug: String? = null
    var smallUrl: String? = null
    var mediumUrl: String? = null
    var largeUrl: String? = null
    var thumbUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Moshi's int adapter rejects numbers that are not whole or don't fit an Int, such as 1.5
        // or 3000000000. So reading id can fail even when the key is present.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> details = nullableStringAdapter.fromJson(reader)
        4 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug",
            reader)
        5 -> smallUrl = nullableStringAdapter.fromJson(reader)
        6 -> mediumUrl = nullableStringAdapter.fromJson(reader)
        7 -> largeUrl = nullableStringAdapter.fromJson(reader)
        8 -> thumbUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CollectionResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        details = details,
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        smallUrl = smallUrl,
        mediumUrl = mediumUrl,
        largeUrl = largeUrl,
        thumbUrl = thumbUrl
    )
  }

  /**
   * A null value is rejected rather than written as JSON null; callers needing that must wrap this
   * adapter with Moshi's nullSafe.
   */
  public fun writeCollectionResponse(writer: JsonWriter, `value`: CollectionResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, `value`.id)
    writer.name("title")
    stringAdapter.toJson(writer, `value`.title)
    writer.name("type")
    stringAdapter.toJson(writer, `value`.type)
    writer.name("details")
    nullableStringAdapter.toJson(writer, `value`.details)
    writer.name("slug")
    stringAdapter.toJson(writer, `value`.slug)
    writer.name("smallUrl")
    nullableStringAdapter.toJson(writer, `value`.smallUrl)
    writer.name("mediumUrl")
    nullableStringAdapter.toJson(writer, `value`.mediumUrl)
    writer.name("largeUrl")
    nullableStringAdapter.toJson(writer, `value`.largeUrl)
    writer.name("thumbUrl")
    nullableStringAdapter.toJson(writer, `value`.thumbUrl)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CollectionResponse").append(')') }
}
