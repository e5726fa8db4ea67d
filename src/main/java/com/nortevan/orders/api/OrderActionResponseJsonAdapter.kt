/*
 * Converts OrderActionResponse to and from JSON objects. It uses one shared String adapter for the
 * ten text fields and one AddressResponse adapter, both looked up from Moshi once at construction.
 * Reading matches each key against a fixed name table and stores the value in a local. The object
 * is built only after the closing brace is consumed. Writing names the same eleven keys in the
 * table's order.
 */
package com.nortevan.orders.api

import com.nortevan.address.api.AddressResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The generated Moshi JSON adapter for [OrderActionResponse] class.
 */
@Suppress(
    "DEPRECATION",
    "ACCIDENTAL_OVERRIDE",
    "CAST_NEVER_SUCCEEDS",
    "UNUSED_ANONYMOUS_PARAMETER"
)
class OrderActionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderActionResponse>() {
  /**
   * Each name's position here is the index selectName returns, so it must stay in step with the
   * when branches in fromJson; for example, interstitial_title is index 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("buttonTitle", "buttonAction",
      "buttonType", "confirmTitle", "confirmMessage", "carrier", "address", "interstitial_title",
      "interstitial_message", "modalYesButton", "modalNoButton")

  /**
   * Reused for every nullable text property, not only buttonTitle.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "buttonTitle")

  private val addressAdapter: JsonAdapter<AddressResponse?> =
      moshi.adapter(AddressResponse::class.java, emptySet(), "address")


  override fun toJson(writer: JsonWriter, value: OrderActionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Property values are handed to the field adapters, so a null property is passed on to them
    // rather than skipped here.
    writer.beginObject()
    writer.name("buttonTitle")
    stringAdapter.toJson(writer, value.buttonTitle)
    writer.name("buttonAction")
    stringAdapter.toJson(writer, value.buttonAction)
    writer.name("buttonType")
    stringAdapter.toJson(writer, value.buttonType)
    writer.name("confirmTitle")
    stringAdapter.toJson(writer, value.confirmTitle)
    writer.name("confirmMessage")
    stringAdapter.toJson(writer, value.confirmMessage)
    writer.name("carrier")
    stringAdapter.toJson(writer, value.carrier)
    writer.name("address")
    addressAdapter.toJson(writer, value.address)
    writer.name("interstitial_title")
    stringAdapter.toJson(writer, value.interstitialTitle)
    writer.name("interstitial_message")
    stringAdapter.toJson(writer, value.interstitialMessage)
    writer.name("modalYesButton")
    stringAdapter.toJson(writer, value.modalYesButton)
    writer.name("modalNoButton")
    stringAdapter.toJson(writer, value.modalNoButton)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): OrderActionResponse {
    var buttonTitle: String? = null
    var buttonAction: String? = null
    var buttonType: String? = null
    var confirmTitle: String? = null
    var confirmMessage: String? = null
    var carrier: String? = null
    var address: AddressResponse? = null
    var interstitialTitle: String? = null
    var interstitialMessage: String? = null
    var modalYesButton: String? = null
    var modalNoButton: String? = null

    // Keys may come in any order. A repeated key overwrites the earlier value, and an absent key
    // leaves its local null.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> buttonTitle = stringAdapter.fromJson(reader)
        1 -> buttonAction = stringAdapter.fromJson(reader)
        2 -> buttonType = stringAdapter.fromJson(reader)
        3 -> confirmTitle = stringAdapter.fromJson(reader)
        4 -> confirmMessage = stringAdapter.fromJson(reader)
        5 -> carrier = stringAdapter.fromJson(reader)
        6 -> address = addressAdapter.fromJson(reader)
        7 -> interstitialTitle = stringAdapter.fromJson(reader)
        8 -> interstitialMessage = stringAdapter.fromJson(reader)
        9 -> modalYesButton = stringAdapter.fromJson(reader)
        10 -> modalNoButton = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned, so an unknown key
          // holding a nested object or array is dropped whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No property is required, so an empty object {} yields an instance with all eleven fields
    // null.
    return OrderActionResponse(
        buttonTitle = buttonTitle,
        buttonAction = buttonAction,
        buttonType = buttonType,
        confirmTitle = confirmTitle,
        confirmMessage = confirmMessage,
        carrier = carrier,
        address = address,
        interstitialTitle = interstitialTitle,
        interstitialMessage = interstitialMessage,
        modalYesButton = modalYesButton,
        modalNoButton = modalNoButton,
    )
  }

  /**
   * Capacity 41 is the exact label length: 21 for the prefix, 19 for the class name and 1 for the
   * bracket.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OrderActionResponse").append(')') }


}
