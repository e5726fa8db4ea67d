/*
 * Converts GlobalBannerResponse to and from a JSON object with the keys id and sections. The
 * constructor resolves from the given Moshi an Int adapter and a List adapter for
 * GlobalBannerSection. fromJson then walks the object once, routing each key by its index in
 * options. Both fields are required: a JSON null fails as soon as it is read, an absent key fails
 * only after the whole object is consumed, and unknown keys are skipped.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * ```
 * // A Moshi Generated JSON adapter for [GlobalBannerResponse]
 * ```
 */
public class GlobalBannerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GlobalBannerResponse>() {
  /**
   * The key order here fixes the indices 0 and 1 that fromJson matches against.
   */
  private val options: Options = Options.of("id", "sections")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val sectionsAdapter: JsonAdapter<List<GlobalBannerSection>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GlobalBannerSection::class.java),
      emptySet(), "sections")

  /**
   * 42 is the exact length of the built text: 21 for the prefix, 20 for the class name and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GlobalBannerResponse").append(')') }

  public override fun fromJson(reader: JsonReader): GlobalBannerResponse {
    var id: Int? = null
    var sections: List<GlobalBannerSection>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> sections = sectionsAdapter.fromJson(reader) ?:
            throw unexpectedNull("sections", "sections", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched key unread, so skipName must consume it before
          // skipValue drops a value of any shape.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GlobalBannerResponse(
        id = id ?: throw missingProperty("id", "id", reader),
        sections = sections ?: throw missingProperty("sections", "sections", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GlobalBannerResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("sections")
    sectionsAdapter.toJson(writer, value_.sections)
    writer.endObject()
  }
}
