/*
 * Turns JSON with the single required key nodes into KlarnaOsmResponse.OsmContent and back,
 * reading nodes as a List of OsmNode through a Moshi adapter for that parameterized type.
 */
package com.nortevan.checkout.api.payment.klarna

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class KlarnaOsmResponse_OsmContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<KlarnaOsmResponse.OsmContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nodes")

  /**
   * Builds List<OsmNode> as a Type so that Moshi can look up an adapter that reads each element as
   * an OsmNode.
   */
  private val nodesAdapter: JsonAdapter<List<KlarnaOsmResponse.OsmNode>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, KlarnaOsmResponse.OsmNode::class.java), emptySet(),
      "nodes")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("KlarnaOsmResponse.OsmContent").append(')') }

  override fun fromJson(reader: JsonReader): KlarnaOsmResponse.OsmContent {
    reader.beginObject()

    var nodes: List<KlarnaOsmResponse.OsmNode>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for nodes throws; an empty array passes and yields an empty list.
          nodes = nodesAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("nodes", "nodes", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // If nodes never appeared, the object is rejected with missingProperty rather than being
    // built.
    return KlarnaOsmResponse.OsmContent(
      nodes = nodes ?: throw Util.missingProperty("nodes", "nodes", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: KlarnaOsmResponse.OsmContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("nodes")
    nodesAdapter.toJson(writer, value_.nodes)
    writer.endObject()
  }
}
