/*
 * Reads and writes ProductResponse.PurchasedGiftCard as a JSON object of three strings, all of
 * them required. fromJson stores each known key by its index, skips unknown keys, and builds the
 * object only after the closing brace. toJson writes the same three keys in the same order.
 */
package com.nortevan.producttemplate.api.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductResponse_PurchasedGiftCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductResponse.PurchasedGiftCard>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "recipientName",
      "recipientEmail",
      "message"
    )

  /**
   * Non-null String adapter shared by all three fields; a JSON null for any of them throws
   * unexpectedNull in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "recipientName"
    )

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ProductResponse.PurchasedGiftCard").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductResponse.PurchasedGiftCard {
      var recipientName: String? = null
      var recipientEmail: String? = null
      var message: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
      // The index follows the options order; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          // recipientName
          recipientName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
                "recipientName", "recipientName", reader
            )
          }
        1 -> {
          // recipientEmail
          recipientEmail = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
                "recipientEmail", "recipientEmail", reader
            )
          }
        2 -> {
          // message
          message = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("message", "message", reader)
          }
          -1 -> {
            // Unknown name, skip it
            reader.skipName()
            // Skipping both name and value keeps the reader positioned on the next key.
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Any key that never appeared throws missingProperty here. The checks run in parameter
      // order, so only the first absent field is reported.
      return ProductResponse.PurchasedGiftCard(
          recipientName = recipientName ?: throw Util.missingProperty(
              "recipientName", "recipientName", reader
          ),
          recipientEmail = recipientEmail ?: throw Util.missingProperty(
              "recipientEmail", "recipientEmail", reader
          ),
          message = message ?: throw Util.missingProperty("message", "message", reader)
          )
  }

  /**
   * A null object is rejected before anything is written to the writer.
   */
  override fun toJson(writer: JsonWriter, value_: ProductResponse.PurchasedGiftCard?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("recipientName")
      stringAdapter.toJson(writer, value_.recipientName)
      writer.name("recipientEmail")
      stringAdapter.toJson(writer, value_.recipientEmail)
      writer.name("message")
      stringAdapter.toJson(writer, value_.message)
      writer.endObject()
  }
}
