/*
 * Converts GlobalBannerSection to and from a JSON object with five keys. fromJson reads the keys
 * in any order and dispatches each by its index in options; a repeated key simply overwrites the
 * earlier value. Only id is required. The four text fields stay null when they are absent or null
 * in the input, while a missing id fails once the object has been fully read.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class GlobalBannerSectionJsonAdapter(moshi: Moshi) : JsonAdapter<GlobalBannerSection>() {
  private val options: Options = Options.of("id", "title", "subtitle", "buttonLink",
      "buttonLabel")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  /**
   * This one nullable String adapter serves title, subtitle, buttonLink and buttonLabel alike,
   * although it is looked up under the name title.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * 41 equals the length of the built text: a 21-character prefix, a 19-character class name and
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GlobalBannerSection").append(')') }

  public override fun fromJson(reader: JsonReader): GlobalBannerSection {
    var id: Int? = null
    var title: String? = null
    var subtitle: String? = null
    var buttonLink: String? = null
    var buttonLabel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader)
        2 -> subtitle = stringAdapter.fromJson(reader)
        3 -> buttonLink = stringAdapter.fromJson(reader)
        4 -> buttonLabel = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unmatched key is still pending after selectName, so skipName must run before
          // skipValue discards its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GlobalBannerSection(
        id = id ?: throw missingProperty("id", "id", reader),
        title = title,
        subtitle = subtitle,
        buttonLink = buttonLink,
        buttonLabel = buttonLabel
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GlobalBannerSection?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this fixed order, whatever order they were read in.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("buttonLink")
    stringAdapter.toJson(writer, value_.buttonLink)
    writer.name("buttonLabel")
    stringAdapter.toJson(writer, value_.buttonLabel)
    writer.endObject()
  }
}
