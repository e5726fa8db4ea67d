/*
 * Reads and writes an UpdateSpaceItemTextRequest as a JSON object whose one required key is named
 * placement but holds a Text value, handled by Moshi's Text adapter. fromJson skips other keys and
 * fails on a null or absent placement; toJson writes only that key.
 */
package com.nortevan.spaces.api.request

import com.nortevan.spaces.api.model.Text
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateSpaceItemTextRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateSpaceItemTextRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("placement")

  private val placementAdapter: JsonAdapter<Text> = moshi.adapter(Text::class.java, emptySet(),
      "placement")

  public override fun fromJson(reader: JsonReader): UpdateSpaceItemTextRequest {
    var placement: Text? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only the name placement maps to index 0, and any other key reaches the -1 branch.
      when (reader.selectName(options)) {
        0 -> placement = placementAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placement",
            "placement", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateSpaceItemTextRequest(
        placement = placement ?: throw Util.missingProperty("placement", "placement", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: UpdateSpaceItemTextRequest?) {
    // A null request throws here instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("placement")
    placementAdapter.toJson(writer, value.placement)
    writer.endObject()
  }

  /**
   * Capacity 48 covers the 21-character prefix, the 26-character type name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString (48){
      append("GeneratedJsonAdapter(").append("UpdateSpaceItemTextRequest")
      append(')') }
}
