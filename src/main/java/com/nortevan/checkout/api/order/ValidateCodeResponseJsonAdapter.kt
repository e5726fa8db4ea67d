/*
 * Converts the JSON reply for a gift card code check to and from ValidateCodeResponse with Moshi.
 * Reading walks the object's names once and matches each one to an index in the options table. It
 * then hands the value to a helper adapter for String, Int or the nested balance type. Names
 * outside the table are skipped. All four fields are required: an explicit null fails as soon as
 * it is read, and a missing name fails after the object closes. Writing emits the four names in a
 * fixed order.
 */
package com.nortevan.checkout.api.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateCodeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValidateCodeResponse>() {
  /**
   * The order of these names sets the indices 0 to 3 that the when branches in fromJson match, so
   * reordering one means reordering the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("giftCardCode",
      "giftCardId", "availableBalanceCents", "giftCardBalance")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "giftCardCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "availableBalanceCents")

  private val currencyAdapter: JsonAdapter<ValidateCodeResponse.LocalizedCurrency> =
      moshi.adapter(ValidateCodeResponse.LocalizedCurrency::class.java, emptySet(), "giftCardBalance")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ValidateCodeResponse").append(')') }

  override fun fromJson(reader: JsonReader): ValidateCodeResponse {
    // Each local starts as null, so after the loop null means the name never appeared.
    var giftCardCode: String? = null
    var giftCardId: String? = null
    var availableBalanceCents: Int? = null
    var giftCardBalance: ValidateCodeResponse.LocalizedCurrency? = null

    reader.beginObject()
    // If a name repeats, its later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here at once, so a null field and an absent field report different
        // errors.
        0 -> giftCardCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftCardCode", "giftCardCode", reader)
        1 -> giftCardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftCardId", "giftCardId", reader)
        2 -> availableBalanceCents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableBalanceCents", "availableBalanceCents", reader)
        3 -> giftCardBalance = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftCardBalance", "giftCardBalance", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, nested objects and arrays included, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"giftCardCode":"A","giftCardId":"B","availableBalanceCents":500} fills three
    // locals and then throws missingProperty for giftCardBalance.
    return ValidateCodeResponse(
        giftCardCode = giftCardCode ?: throw Util.missingProperty("giftCardCode", "giftCardCode", reader),
        giftCardId = giftCardId ?: throw Util.missingProperty("giftCardId", "giftCardId", reader),
        availableBalanceCents = availableBalanceCents ?: throw Util.missingProperty("availableBalanceCents", "availableBalanceCents", reader),
        giftCardBalance = giftCardBalance ?: throw Util.missingProperty("giftCardBalance", "giftCardBalance", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValidateCodeResponse?) {
    // A null top-level value is rejected; callers that need null must wrap the adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("giftCardCode")
    stringAdapter.toJson(writer, value_.giftCardCode)
    writer.name("giftCardId")
    stringAdapter.toJson(writer, value_.giftCardId)
    writer.name("availableBalanceCents")
    intAdapter.toJson(writer, value_.availableBalanceCents)
    writer.name("giftCardBalance")
    currencyAdapter.toJson(writer, value_.giftCardBalance)
    writer.endObject()
  }
}
