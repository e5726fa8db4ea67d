/*
 * Maps SaveOwnedSinceRequest to and from a JSON object whose keys ownId and ownedSince are both
 * required. Parsing collects both fields in any order, skips unknown keys and builds the object
 * only after the object closes. Writing emits ownId and then ownedSince.
 */
package com.nortevan.producttemplate.lists.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

public class SaveOwnedSinceRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SaveOwnedSinceRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ownId", "ownedSince")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ownId")

  /**
   * Moshi has no built-in adapter for Instant, so the Moshi passed in must supply one or
   * construction fails. That adapter decides the JSON form of ownedSince.
   */
  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(),
      "ownedSince")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SaveOwnedSinceRequest").append(')') }

  public override fun fromJson(reader: JsonReader): SaveOwnedSinceRequest {
    var ownId: String? = null
    var ownedSince: Instant? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ownId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownId", "ownId",
            reader)
        // A null from the Instant adapter, such as for a JSON null, is rejected here rather than
        // stored.
        1 -> ownedSince = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownedSince",
            "ownedSince", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are non-null in the result, and a repeated key simply keeps its last parsed
    // value.
    return SaveOwnedSinceRequest(
        ownId = ownId ?: throw Util.missingProperty("ownId", "ownId", reader),
        ownedSince = ownedSince ?: throw Util.missingProperty("ownedSince", "ownedSince", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SaveOwnedSinceRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ownId")
    stringAdapter.toJson(writer, value.ownId)
    writer.name("ownedSince")
    instantAdapter.toJson(writer, value.ownedSince)
    writer.endObject()
  }
}
