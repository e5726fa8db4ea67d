/*
 * Converts EnterAuctionRequest to and from JSON through Moshi, carrying paymentMethodId under the
 * key billingInfoId in both directions. fromJson reads keys in any order and skips unknown ones.
 * It rejects explicit nulls for the three required strings and accepts a null or absent
 * paymentNonce. The constructor is called directly because no property has a default.
 */
package com.nortevan.auction.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EnterAuctionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EnterAuctionRequest>() {
  /**
   * Indices 0 to 3 drive the when branches in fromJson; index 1 is the JSON name billingInfoId,
   * not the property name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "billingInfoId",
      "shippingAddressId", "paymentNonce")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Has the same String type as stringAdapter but is declared nullable, so a JSON null comes back
   * instead of being rejected.
   */
  private val paymentNonceAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "paymentNonce")

  override fun toJson(writer: JsonWriter, value: EnterAuctionRequest?) {
    writeEnterAuctionRequest(writer, value)
  }

  override fun fromJson(reader: JsonReader): EnterAuctionRequest {
    reader.beginObject()
    var id: String? = null
    var paymentMethodId: String? = null
    var shippingAddressId: String? = null
    var paymentNonce: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          paymentMethodId = stringAdapter.fromJson(reader)
          if (paymentMethodId == null) {
            // The error names both the property and the JSON key, because they differ for this
            // field.
            throw Util.unexpectedNull("paymentMethodId", "billingInfoId", reader)
          }
        }
        2 -> {
          shippingAddressId = stringAdapter.fromJson(reader)
          if (shippingAddressId == null) {
            throw Util.unexpectedNull("shippingAddressId", "shippingAddressId", reader)
          }
        }
        // There is no null check here, so a null or absent paymentNonce reaches the constructor as
        // null.
        3 -> paymentNonce = paymentNonceAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return EnterAuctionRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        paymentMethodId = paymentMethodId ?: throw Util.missingProperty("paymentMethodId",
        "billingInfoId", reader),
        shippingAddressId = shippingAddressId ?: throw
            Util.missingProperty("shippingAddressId", "shippingAddressId", reader),
        paymentNonce = paymentNonce)
  }

  /**
   * 41 is the exact result length: 21 for the prefix, 19 for the class name, 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("EnterAuctionRequest").append(')') }

  fun writeEnterAuctionRequest(writer: JsonWriter, value_: EnterAuctionRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("billingInfoId")
    stringAdapter.toJson(writer, value_.paymentMethodId)
    writer.name("shippingAddressId")
    stringAdapter.toJson(writer, value_.shippingAddressId)
    writer.name("paymentNonce")
    paymentNonceAdapter.toJson(writer, value_.paymentNonce)
    writer.endObject()
  }
}
