/*
 * Reads and writes an UpdateSpaceItemPlacementRequest as a JSON object with one required key,
 * placement, and hands the value to Moshi's Placement adapter. fromJson must consume every
 * name-value pair, so it skips unknown keys, and it throws when placement is null or absent;
 * toJson emits only that key.
 */
package com.nortevan.spaces.api.request

import com.nortevan.spaces.api.model.Placement
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateSpaceItemPlacementRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateSpaceItemPlacementRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("placement")

  private val placementAdapter: JsonAdapter<Placement> = moshi.adapter(Placement::class.java,
      emptySet(), "placement")

  public override fun fromJson(reader: JsonReader): UpdateSpaceItemPlacementRequest {
    var placement: Placement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> placement = placementAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placement",
            "placement", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then the value leaves the reader at the next pair.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateSpaceItemPlacementRequest(
        placement = placement ?: throw Util.missingProperty("placement", "placement", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: UpdateSpaceItemPlacementRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("placement")
    placementAdapter.toJson(writer, value.placement)
    writer.endObject()
  }

  /**
   * Capacity 53 is 21 prefix characters, 31 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString (53){
      append("GeneratedJsonAdapter(").append("UpdateSpaceItemPlacementRequest")
      append(')') }
}
