/*
 * Converts ArticleItem to and from a JSON object with keys id, section_id, title and body. Reading
 * walks the object's names, matches each against a fixed options table by index and keeps the
 * latest value per key, so a duplicate key overwrites the earlier one. Writing emits the four keys
 * in table order.
 */
package com.nortevan.support.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ArticleItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ArticleItem>() {
  /**
   * Index order here must match the when branches in fromJson: 0 id, 1 section_id, 2 title, 3
   * body.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("id", "section_id", "title", "body")

  /**
   * Shared by id, section_id and title, all non-null strings.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val bodyAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "body")

  /**
   * Capacity 33 is the exact output length: 21 for the prefix, 11 for the name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ArticleItem").append(')') }

  override fun fromJson(reader: JsonReader): ArticleItem {
    var id: String? = null
    var sectionId: String? = null
    var title: String? = null
    var body: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull, while an absent key throws missingProperty
        // later.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> sectionId = idAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("section_id", "section_id", reader)
        2 -> title = idAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        // Body accepts JSON null, and an absent body also stays null without error.
        3 -> body = bodyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed whole, nested values included, so extra server fields don't
          // break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked only after the whole object is read, so key order in the JSON
    // doesn't matter.
    return ArticleItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        section_id = sectionId ?: throw Util.missingProperty("section_id", "section_id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body
    )
  }

  /**
   * A null value is rejected instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: ArticleItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("section_id")
    idAdapter.toJson(writer, value.section_id)
    writer.name("title")
    idAdapter.toJson(writer, value.title)
    writer.name("body")
    bodyAdapter.toJson(writer, value.body)
    writer.endObject()
  }
}
