/*
 * Reads and writes the placement of a space item as a JSON object with five float fields: x, y,
 * scaleHeight, rotation and opacity. All five are required and none has a default, so fromJson
 * calls the constructor directly with no mask or reflection. toJson writes the five names in a
 * fixed order.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CmsArticleResponse_SpaceItemSectionResponse_PlacementResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CmsArticleResponse.SpaceItemSectionResponse.PlacementResponse>() {
  /**
   * The order of these names gives the selectName indexes 0 to 4 that the when branches match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("x", "y", "scaleHeight", "rotation",
      "opacity")

  /**
   * One primitive float adapter serves all five fields.
   */
  private val xAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(),
      "x")

  public override fun toString(): String = buildString(83) {
      append("GeneratedJsonAdapter(").append("CmsArticleResponse.SpaceItemSectionResponse.PlacementResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader):
      CmsArticleResponse.SpaceItemSectionResponse.PlacementResponse {
    var x: Float? = null
    var y: Float? = null
    var scaleHeight: Float? = null
    var rotation: Float? = null
    var opacity: Float? = null
    reader.beginObject()
    // Unknown names are skipped. A repeated name overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A null result from the adapter is reported as unexpectedNull, naming the field.
        0 -> x = xAdapter.fromJson(reader) ?: throw Util.unexpectedNull("x", "x", reader)
        1 -> y = xAdapter.fromJson(reader) ?: throw Util.unexpectedNull("y", "y", reader)
        2 -> scaleHeight = xAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scaleHeight",
            "scaleHeight", reader)
        3 -> rotation = xAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rotation",
            "rotation", reader)
        4 -> opacity = xAdapter.fromJson(reader) ?: throw Util.unexpectedNull("opacity", "opacity",
            reader)
      }
    }
    reader.endObject()
    // Any field still null here never appeared, so missingProperty is thrown after the whole
    // object has been consumed.
    return CmsArticleResponse.SpaceItemSectionResponse.PlacementResponse(
        x = x ?: throw Util.missingProperty("x", "x", reader),
        y = y ?: throw Util.missingProperty("y", "y", reader),
        scaleHeight = scaleHeight ?: throw Util.missingProperty("scaleHeight", "scaleHeight",
            reader),
        rotation = rotation ?: throw Util.missingProperty("rotation", "rotation", reader),
        opacity = opacity ?: throw Util.missingProperty("opacity", "opacity", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value: CmsArticleResponse.SpaceItemSectionResponse.PlacementResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The write order matches the options order, but reading accepts the names in any order.
    writer.beginObject()
    writer.name("x")
    xAdapter.toJson(writer, value.x)
    writer.name("y")
    xAdapter.toJson(writer, value.y)
    writer.name("scaleHeight")
    xAdapter.toJson(writer, value.scaleHeight)
    writer.name("rotation")
    xAdapter.toJson(writer, value.rotation)
    writer.name("opacity")
    xAdapter.toJson(writer, value.opacity)
    writer.endObject()
  }
}
