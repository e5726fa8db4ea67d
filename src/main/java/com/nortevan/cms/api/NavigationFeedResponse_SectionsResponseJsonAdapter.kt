/*
 * Converts one navigation-feed section between JSON and NavigationFeedResponse.SectionsResponse,
 * and toJson hands writing to the private writeValue extension. fromJson matches keys against
 * options, keeps values in nullable locals, skips unknown keys and builds the object after
 * endObject. A bit mask records whether subsections appeared. If it did, the plain constructor
 * runs; otherwise a reflected constructor that takes the mask supplies the subsections default.
 * constructorRef is the only state kept between calls.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NavigationFeedResponse_SectionsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<NavigationFeedResponse.SectionsResponse>() {
  /**
   * The when branches in fromJson test the indexes that selectName returns for this key order, so
   * adding or moving a key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "type", "text",
      "subsections", "segmentId")

  /**
   * Serves both uuid and segmentId, which must be non-null strings.
   */
  private val uuidAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")
  private val subsectionsAdapter:
      JsonAdapter<List<NavigationFeedResponse.SectionsResponse.SubsectionsResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      NavigationFeedResponse.SectionsResponse.SubsectionsResponse::class.java), emptySet(),
      "subsections")

  override fun toJson(writer: JsonWriter, value_: NavigationFeedResponse.SectionsResponse?): Unit =
      writer.writeValue(value_)

  override fun fromJson(reader: JsonReader): NavigationFeedResponse.SectionsResponse {
    var uuid: String? = null
    var type: String? = null
    var text: String? = null
    var subsections: List<NavigationFeedResponse.SectionsResponse.SubsectionsResponse>? = null
    var segmentId: String? = null
    // Starts with every bit set; clearing bit 3 (the fourth parameter, subsections) marks that key
    // as read, so a bit still set means its default should apply.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
            reader)
        // type and text have no null check, so a JSON null or an absent key leaves them null.
        1 -> type = stringAdapter.fromJson(reader)
        2 -> text = stringAdapter.fromJson(reader)
        3 -> {
          subsections = subsectionsAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("subsections", "subsections", reader)
          // For example, -1 and 0xfffffff7 gives 0xfffffff7 (-9), the value tested after
          // endObject.
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> segmentId = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("segmentId",
            "segmentId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This holds exactly when subsections appeared; without it mask stays -1 and the else branch
    // runs.
    if (mask == 0xfffffff7.toInt()) {
      // All parameters with reflection-readable defaults were present.
      return NavigationFeedResponse.SectionsResponse(
        uuid = uuid ?:
            throw Util.missingProperty("uuid", "uuid", reader),
        type = type,
        text = text,
        subsections = subsections!!,
        segmentId = segmentId ?:
            throw Util.missingProperty("segmentId", "segmentId", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NavigationFeedResponse.SectionsResponse> =
          this.constructorRef ?: NavigationFeedResponse.SectionsResponse::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, List::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Bit 3, still set in mask, makes this constructor use the subsections default in place of
      // the null passed for it; the last argument fills the marker parameter.
      return localConstructor.newInstance(
          uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
          type,
          text,
          subsections,
          segmentId ?: throw Util.missingProperty("segmentId", "segmentId", reader),
          mask,
          null
      )
    }
  }

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("NavigationFeedResponse.SectionsResponse").append(')')
  }

  @Volatile
  private var constructorRef:
      Constructor<NavigationFeedResponse.SectionsResponse>? = null

  /**
   * Passes every property to its adapter in options order, null type and text included; a null
   * value throws instead.
   */
  private fun JsonWriter.writeValue(value_: NavigationFeedResponse.SectionsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("uuid")
    uuidAdapter.toJson(this, value_.uuid)
    name("type")
    stringAdapter.toJson(this, value_.type)
    name("text")
    stringAdapter.toJson(this, value_.text)
    name("subsections")
    subsectionsAdapter.toJson(this, value_.subsections)
    name("segmentId")
    uuidAdapter.toJson(this, value_.segmentId)
    endObject()
  }
}
