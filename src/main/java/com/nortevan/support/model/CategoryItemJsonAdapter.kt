/*
 * Converts CategoryItem to and from a JSON object with required string keys id and name. Reading
 * matches names by index against the options table, skips unknown keys and keeps the last value
 * for a repeated key. Writing emits id then name.
 */
package com.nortevan.support.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CategoryItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  /**
   * Reused for name as well, since both are non-null strings.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Capacity 34 is 21 for the prefix plus 12 for the name plus 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CategoryItem").append(')') }

  override fun fromJson(reader: JsonReader): CategoryItem {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // A JSON null name throws unexpectedNull, unlike a missing name, which fails after the
        // object ends.
        1 -> name = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Either key being absent throws missingProperty, with id checked first.
    return CategoryItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  /**
   * A null value is rejected; wrap with nullSafe to write null.
   */
  override fun toJson(writer: JsonWriter, value: CategoryItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("name")
    idAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
