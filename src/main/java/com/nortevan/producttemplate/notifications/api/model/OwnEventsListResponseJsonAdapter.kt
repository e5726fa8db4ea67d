/*
 * Reads and writes the wrapper object that holds the optional own list. Unknown keys are skipped.
 * A missing or null own key yields a null list rather than an error. Each element is parsed by the
 * OwnEventsResponse adapter that the Moshi instance supplies.
 */
package com.nortevan.producttemplate.notifications.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION")
public class OwnEventsListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OwnEventsListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("own")

  /**
   * It is built from a parameterized List<OwnEventsResponse> type, so Moshi hands each element to
   * the element adapter.
   */
  private val ownAdapter: JsonAdapter<List<OwnEventsResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OwnEventsResponse::class.java),
      emptySet(), "own")

  override fun fromJson(reader: JsonReader): OwnEventsListResponse {
    var own: List<OwnEventsResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> own = ownAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OwnEventsListResponse(
        own = own
    )
  }

  override fun toJson(writer: JsonWriter, value_: OwnEventsListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("own")
    ownAdapter.toJson(writer, value_.own)
    writer.endObject()
  }

  /**
   * 43 is the 21-character prefix, plus the 21-character class name, plus the closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("OwnEventsListResponse").append(')')
  }
}
