/*
 * Converts CartOrderRequest to and from a JSON object, handing each value to an adapter taken from
 * the supplied Moshi. Reading matches keys against a prebuilt options table. A missing key leaves
 * its property null and an unknown key is skipped, so {"billingInfoId":"b1","x":2} yields (null,
 * "b1"). Writing names both keys in a fixed order and rejects a null request.
 */
package com.nortevan.cart.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CartOrderRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CartOrderRequest>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is androidPayEnabled and 1 is
   * billingInfoId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("androidPayEnabled", "billingInfoId")

  /**
   * Uses the boxed Boolean type so the property can hold null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "androidPayEnabled")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "billingInfoId")

  override fun toString(): String = "GeneratedJsonAdapter(CartOrderRequest)"

  override fun fromJson(reader: JsonReader): CartOrderRequest {
    reader.beginObject()
    var androidPayEnabled: Boolean? = null
    var billingInfoId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> androidPayEnabled = booleanAdapter.fromJson(reader)
        1 -> billingInfoId = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CartOrderRequest(
        androidPayEnabled = androidPayEnabled,
        billingInfoId = billingInfoId)
  }

  override fun toJson(writer: JsonWriter, value_: CartOrderRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("androidPayEnabled")
    booleanAdapter.toJson(writer, value_.androidPayEnabled)
    writer.name("billingInfoId")
    stringAdapter.toJson(writer, value_.billingInfoId)
    writer.endObject()
  }
}
