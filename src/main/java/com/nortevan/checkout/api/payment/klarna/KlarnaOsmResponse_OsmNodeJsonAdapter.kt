/*
 * Reads and writes one KlarnaOsmResponse.OsmNode as a JSON object with Moshi. fromJson walks the
 * object's keys once and sends each one, through the options table, to a per-field adapter. It
 * holds the values in locals until endObject and then builds the node. toJson writes all six keys
 * in a fixed order. Only type and name are required: a JSON null for either fails at once, and a
 * missing one fails only after the object is closed.
 */
package com.nortevan.checkout.api.payment.klarna

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class KlarnaOsmResponse_OsmNodeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KlarnaOsmResponse.OsmNode>() {
  /**
   * The index order here must match the when branches in fromJson, because selectName returns the
   * position of a matched key, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "value", "label",
      "alt", "url")

  private val typeAdapter: JsonAdapter<KlarnaOsmType> = moshi.adapter(KlarnaOsmType::class.java,
      emptySet(), "type")

  private val nameAdapter: JsonAdapter<KlarnaOsmName> = moshi.adapter(KlarnaOsmName::class.java,
      emptySet(), "name")

  /**
   * One nullable String adapter serves all four text fields, so value, label, alt and url all
   * accept a JSON null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "value")

  public override fun fromJson(reader: JsonReader): KlarnaOsmResponse.OsmNode {
    var type: KlarnaOsmType? = null
    var name: KlarnaOsmName? = null
    var value: String? = null
    var label: String? = null
    var alt: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)

        1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)

        // A JSON null is stored as null, and a repeated key overwrites the earlier value.
        2 -> value = stringAdapter.fromJson(reader)
        3 -> label = stringAdapter.fromJson(reader)
        4 -> alt = stringAdapter.fromJson(reader)
        5 -> url = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KlarnaOsmResponse.OsmNode(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        value = value,
        label = label,
        alt = alt,
        url = url
    )
  }

  /**
   * Every property is written, including null text fields; whether a null name/value pair actually
   * appears depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: KlarnaOsmResponse.OsmNode?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("alt")
    stringAdapter.toJson(writer, value.alt)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  /**
   * 47 is the exact length of the resulting text (21 + 25 + 1 characters), so the builder never
   * has to grow.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("KlarnaOsmResponse.OsmNode").append(')')
  }
}
