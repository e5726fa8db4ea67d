/*
 * Reads and writes GetUserDropsResponse.AchievementTicketCount as a JSON object with ticketType
 * and ticketCount keys. Both fields are optional. An absent key or an explicit JSON null leaves
 * the field null, and unknown keys are skipped, so missing data never makes fromJson fail.
 */
package com.nortevan.drops.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetUserDropsResponse_AchievementTicketCountJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetUserDropsResponse.AchievementTicketCount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ticketType", "ticketCount")

  private val ticketTypeAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ticketType")

  /**
   * The boxed Long class lets this adapter return null for a JSON null instead of failing; a
   * number such as 3 is read as 3L.
   */
  private val ticketCountAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "ticketCount")

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(")
      append("GetUserDropsResponse.AchievementTicketCount")
      append(')')
  }

  override fun fromJson(reader: JsonReader): GetUserDropsResponse.AchievementTicketCount {
    var ticketType: String? = null
    var ticketCount: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes follow the order of options: 0 is ticketType and 1 is ticketCount. If a key
      // repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> ticketType = ticketTypeAdapter.fromJson(reader)
        1 -> ticketCount = ticketCountAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetUserDropsResponse.AchievementTicketCount(
        ticketType = ticketType,
        ticketCount = ticketCount
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetUserDropsResponse.AchievementTicketCount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are always written. Whether a null value appears in the output depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("ticketType")
    ticketTypeAdapter.toJson(writer, value_.ticketType)
    writer.name("ticketCount")
    ticketCountAdapter.toJson(writer, value_.ticketCount)
    writer.endObject()
  }
}
