/*
 * Reads and writes UpdateOrderStatusRequestBody as a JSON object with statusAction and carrier
 * keys, matching each key by its index in a name table and passing the value to a String adapter
 * built once in the constructor. On read statusAction is required, while carrier may be null or
 * absent.
 */
package com.nortevan.orders.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateOrderStatusRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateOrderStatusRequestBody>() {
  /**
   * Index 0 is statusAction and 1 is carrier, the numbers fromJson branches on; any other name
   * gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("statusAction", "carrier")

  private val statusActionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "statusAction")

  private val carrierAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "carrier")

  override fun fromJson(reader: JsonReader): UpdateOrderStatusRequestBody? {
    var statusAction: String? = null
    var carrier: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> statusAction = statusActionAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("statusAction", "statusAction", reader)
        // A JSON null or a missing carrier leaves the property null, so {"statusAction":"ship"}
        // yields carrier = null.
        1 -> carrier = carrierAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateOrderStatusRequestBody(
        statusAction = statusAction ?: throw Util.missingProperty("statusAction", "statusAction",
            reader),
        carrier = carrier
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateOrderStatusRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusAction")
    statusActionAdapter.toJson(writer, value.statusAction)
    // Both keys are always written, so a null carrier is handed to carrierAdapter instead of being
    // omitted here.
    writer.name("carrier")
    carrierAdapter.toJson(writer, value.carrier)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("UpdateOrderStatusRequestBody").append(')') }
}
