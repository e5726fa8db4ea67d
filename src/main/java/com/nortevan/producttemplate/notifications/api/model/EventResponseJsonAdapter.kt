/*
 * Converts between JSON objects and EventResponse. fromJson reads the keys in any order into local
 * nullable slots and skips unknown ones. After the loop it requires eventId and createdAt before
 * building the value. toJson writes all four fields in a fixed order. The field adapters are
 * fetched once from Moshi when this adapter is built, and every call reuses them.
 */
package com.nortevan.producttemplate.notifications.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

@Suppress("DEPRECATION")
public class EventResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EventResponse>() {
  /**
   * The order of names here fixes the indices selectName returns: 0 is eventId and 3 is createdAt.
   * Reordering this list without changing the when branches would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventId", "eventType",
      "eventMessage", "createdAt")

  private val eventIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "eventId")

  /**
   * eventType and eventMessage share this adapter. Both a JSON null and an absent key leave the
   * field null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "eventType")

  /**
   * The lookup runs in the constructor, so the Moshi instance must supply an Instant adapter, or
   * building this adapter fails before any parsing.
   */
  private val createdAtAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(),
      "createdAt")

  override fun fromJson(reader: JsonReader): EventResponse {
    var eventId: String? = null
    var eventType: String? = null
    var eventMessage: String? = null
    var createdAt: Instant? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null eventId is rejected here. An absent one is caught after the loop by
        // missingProperty. A repeated key simply overwrites the earlier value.
        0 -> eventId = eventIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId",
            "eventId", reader)

        1 -> eventType = nullableStringAdapter.fromJson(reader)

        2 -> eventMessage = nullableStringAdapter.fromJson(reader)

        3 -> createdAt = createdAtAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "createdAt", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EventResponse(
        eventId = eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
        eventType = eventType,
        eventMessage = eventMessage,
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EventResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventId")
    eventIdAdapter.toJson(writer, value_.eventId)
    writer.name("eventType")
    nullableStringAdapter.toJson(writer, value_.eventType)
    writer.name("eventMessage")
    nullableStringAdapter.toJson(writer, value_.eventMessage)
    writer.name("createdAt")
    createdAtAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }

  /**
   * The capacity 35 is the 21-character prefix, plus 13 for the class name, plus 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("EventResponse").append(')')
  }
}
