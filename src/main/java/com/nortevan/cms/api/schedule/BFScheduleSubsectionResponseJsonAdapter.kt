/*
 * Converts BFScheduleSubsectionResponse to and from a JSON object through Moshi's JsonReader and
 * JsonWriter. The adapters for Int, String, Instant and media assets are fetched once in the
 * constructor, and the String adapter serves all six optional string fields. fromJson collects
 * keys in any order into local variables and checks the required id and type only after the object
 * is closed. toJson writes all ten keys in the order of the options list.
 */
package com.nortevan.cms.api.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

class BFScheduleSubsectionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BFScheduleSubsectionResponse>() {
  /**
   * The when branches in fromJson depend on these positions, 0 for id up to 9 for faq, so the list
   * and the branch numbers must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "type", "title", "startTime", "eventId", "eventType", "bgColor", "mediaAsset", "text", "faq")

  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * eventId, eventType, bgColor, text and faq are read and written with this adapter as well as
   * title.
   */
  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val startTimeAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
      emptySet(), "startTime")

  private val mediaAssetAdapter: JsonAdapter<BFMediaAssetResponse> =
      moshi.adapter(BFMediaAssetResponse::class.java, emptySet(), "mediaAsset")

  override fun fromJson(reader: JsonReader): BFScheduleSubsectionResponse {
    var id: Int? = null
    var type: String? = null
    var title: String? = null
    var startTime: Instant? = null
    var eventId: String? = null
    var eventType: String? = null
    var bgColor: String? = null
    var mediaAsset: BFMediaAssetResponse? = null
    var text: String? = null
    var faq: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for id fails at this key, but a missing id is only reported after
          // endObject, when the constructor is called.
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        2 -> {
          title = titleAdapter.fromJson(reader)
        }
        3 -> {
          startTime = startTimeAdapter.fromJson(reader)
        }
        4 -> {
          eventId = titleAdapter.fromJson(reader)
        }
        5 -> {
          eventType = titleAdapter.fromJson(reader)
        }
        6 -> {
          bgColor = titleAdapter.fromJson(reader)
        }
        7 -> {
          mediaAsset = mediaAssetAdapter.fromJson(reader)
        }
        8 -> {
          text = titleAdapter.fromJson(reader)
        }
        9 -> {
          faq = titleAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discarding the value of a key not in options lets extra keys pass without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"type":"x","id":7,"bgColor":null} the branches taken are 1, 0 and 6, giving id 7, type
    // "x" and every other field null; without "type" missingProperty throws here.
    return BFScheduleSubsectionResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title,
        startTime = startTime,
        eventId = eventId,
        eventType = eventType,
        bgColor = bgColor,
        mediaAsset = mediaAsset,
        text = text,
        faq = faq
    )
  }

  /**
   * A null value_ throws instead of writing a JSON null, and optional fields are passed unchanged
   * to the shared adapters.
   */
  override fun toJson(writer: JsonWriter, value_: BFScheduleSubsectionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("startTime")
    startTimeAdapter.toJson(writer, value_.startTime)
    writer.name("eventId")
    titleAdapter.toJson(writer, value_.eventId)
    writer.name("eventType")
    titleAdapter.toJson(writer, value_.eventType)
    writer.name("bgColor")
    titleAdapter.toJson(writer, value_.bgColor)
    writer.name("mediaAsset")
    mediaAssetAdapter.toJson(writer, value_.mediaAsset)
    writer.name("text")
    titleAdapter.toJson(writer, value_.text)
    writer.name("faq")
    titleAdapter.toJson(writer, value_.faq)
    writer.endObject()
  }

  /**
   * The capacity of 50 equals the label's length: 21 characters for "GeneratedJsonAdapter(", 28
   * for the type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("BFScheduleSubsectionResponse").append(')')
  }
}
