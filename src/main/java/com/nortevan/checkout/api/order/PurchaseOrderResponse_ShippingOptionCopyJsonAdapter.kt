/*
 * Reads and writes PurchaseOrderResponse.ShippingOptionCopy as a JSON object with two nullable
 * strings, description and disclaimer, both handled by one nullable string adapter. No mask is
 * kept, and the constructor is always called directly, so a missing key and an explicit null both
 * give null.
 */
package com.nortevan.checkout.api.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PurchaseOrderResponse_ShippingOptionCopyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PurchaseOrderResponse.ShippingOptionCopy>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description", "disclaimer")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "description")

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("PurchaseOrderResponse.ShippingOptionCopy")
      append(')')}

  override fun fromJson(reader: JsonReader): PurchaseOrderResponse.ShippingOptionCopy {
      // Both start as null so that an absent key yields null; a repeated key keeps the last value
      // read.
      var description: String? = null
      var disclaimer: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> description = stringAdapter.fromJson(reader)
          1 -> disclaimer = stringAdapter.fromJson(reader)
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
        }
      }
      reader.endObject()
      return PurchaseOrderResponse.ShippingOptionCopy(
          description = description,
          disclaimer = disclaimer
      )
  }

  override fun toJson(writer: JsonWriter, value: PurchaseOrderResponse.ShippingOptionCopy?) {
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Both names are written even when a value is null, and the null is handed to the nullable
      // string adapter.
      writer.beginObject()
      writer.name("description")
      stringAdapter.toJson(writer, value.description)
      writer.name("disclaimer")
      stringAdapter.toJson(writer, value.disclaimer)
      writer.endObject()
  }
}
