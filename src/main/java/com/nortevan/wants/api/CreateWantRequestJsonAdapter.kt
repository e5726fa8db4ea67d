/*
 * Converts CreateWantRequest to and from a JSON object with one want key, handing the nested
 * object to the Moshi adapter for Want. Reading requires that key to be present and non-null and
 * skips any other key.
 */
package com.nortevan.wants.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateWantRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateWantRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("want")

  private val wantAdapter: JsonAdapter<CreateWantRequest.Want> =
      moshi.adapter(CreateWantRequest.Want::class.java, emptySet(), "want")

  public override fun toJson(writer: JsonWriter, value_: CreateWantRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("want")
    wantAdapter.toJson(writer, value_.want)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): CreateWantRequest {
    var want: CreateWantRequest.Want? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under want fails here, while an absent key is caught after the loop by
        // missingProperty.
        0 -> want = wantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("want", "want",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateWantRequest(
        want = want ?: throw Util.missingProperty("want", "want", reader)
    )
  }

  /**
   * Capacity 39 is the label length: the 21-char prefix plus the 17-char type name plus the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CreateWantRequest").append(')')
    }
}
