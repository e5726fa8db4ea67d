/*
 * Converts the wrapper object that holds the optional want list. A missing key and a JSON null
 * both give a null list, and other keys are skipped. Each element is parsed by the
 * WantEventsResponse adapter that the Moshi instance supplies.
 */
package com.nortevan.producttemplate.notifications.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION")
public class WantEventsListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WantEventsListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("want")

  /**
   * The parameterized List<WantEventsResponse> type makes Moshi delegate each array element to the
   * element adapter.
   */
  private val wantAdapter: JsonAdapter<List<WantEventsResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WantEventsResponse::class.java),
      emptySet(), "want")

  override fun fromJson(reader: JsonReader): WantEventsListResponse {
    var want: List<WantEventsResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> want = wantAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WantEventsListResponse(
        want = want
    )
  }

  override fun toJson(writer: JsonWriter, value_: WantEventsListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("want")
    wantAdapter.toJson(writer, value_.want)
    writer.endObject()
  }

  /**
   * 44 is the 21-character prefix, plus the 22-character class name, plus the closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("WantEventsListResponse").append(')')
  }
}
