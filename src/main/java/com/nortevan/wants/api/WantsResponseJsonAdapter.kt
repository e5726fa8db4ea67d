/*
 * Converts WantsResponse objects to and from JSON objects with Moshi, passing the nested metadata
 * and the list of wants to adapters taken from the Moshi instance at construction. Reading walks
 * the object's names once, keeps the last value seen for each known name, skips any other name,
 * and then builds the result. Writing emits both names in a fixed order, metadata first.
 */
package com.nortevan.wants.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WantsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WantsResponse>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson: 0 for
   * metadata and 1 for wants.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("metadata", "wants")

  private val metadataAdapter: JsonAdapter<WantsResponse.Metadata?> =
      moshi.adapter(WantsResponse.Metadata::class.java, emptySet(), "metadata")

  private val wantsAdapter: JsonAdapter<List<WantResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WantResponse::class.java),
      emptySet(), "wants")

  public override fun toJson(writer: JsonWriter, value: WantsResponse?): Unit {
    writeWantsResponse(writer, value)
  }

  public override fun fromJson(reader: JsonReader): WantsResponse {
    reader.beginObject()
    var metadata: WantsResponse.Metadata? = null
    var wants: List<WantResponse>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> metadata = metadataAdapter.fromJson(reader)
        // A JSON null for wants fails here at once, while an absent wants key fails only after the
        // loop, so wants is required both ways.
        1 -> wants = wantsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wants", "wants",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WantsResponse(
        metadata = metadata,
        wants = wants ?: throw Util.missingProperty("wants", "wants", reader)
    )
  }

  public fun writeWantsResponse(writer: JsonWriter, value: WantsResponse?) {
    // Null is refused, so a caller that needs to write a null WantsResponse must wrap this adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("metadata")
    metadataAdapter.toJson(writer, value.metadata)
    writer.name("wants")
    wantsAdapter.toJson(writer, value.wants)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("WantsResponse").append(')')
  }
}
