/*
 * Converts the gift-card entries of an order response between JSON objects and
 * OrderResponse.UsableGiftCardResponse, using adapters supplied by Moshi for the string fields and
 * the LocalizedCurrency fields. fromJson gathers each known key into a local variable and builds
 * the value only after the object closes, so the keys can arrive in any order. toJson writes all
 * five keys in a fixed order.
 */
package com.nortevan.orders.api

import com.nortevan.producttemplate.api.LocalizedCurrency
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OrderResponse_UsableGiftCardResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderResponse.UsableGiftCardResponse>() {
  /**
   * The index of each name here is what selectName returns, so the branch numbers in fromJson must
   * follow this order. Adding a key means adding both an entry here and a branch there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "codeLast4",
      "localizedAvailableCents",
      "localizedAmountToUseCents",
      "localizedAmountUsedCents",
  )

  /**
   * This one adapter serves both id and codeLast4; the "id" argument only labels the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * One adapter is shared by all three currency fields.
   */
  private val localizedCurrencyAdapter: JsonAdapter<LocalizedCurrency> =
      moshi.adapter<LocalizedCurrency>(LocalizedCurrency::class.java, emptySet(),
      "localizedAvailableCents")

  /**
   * The capacity of 58 is the exact length of the string: 21 for "GeneratedJsonAdapter(", 36 for
   * the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("OrderResponse.UsableGiftCardResponse").append(')') }

  override fun fromJson(reader: JsonReader): OrderResponse.UsableGiftCardResponse {
    var id: String? = null
    var codeLast4: String? = null
    var localizedAvailableCents: LocalizedCurrency? = null
    var localizedAmountToUseCents: LocalizedCurrency? = null
    var localizedAmountUsedCents: LocalizedCurrency? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the value read earlier.
      when (reader.selectName(options)) {
        // A key that is present with a JSON null fails here at once. A key that is absent only
        // fails after the object ends, through missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> codeLast4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeLast4",
            "codeLast4", reader)
        2 -> localizedAvailableCents = localizedCurrencyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("localizedAvailableCents", "localizedAvailableCents", reader)
        3 -> localizedAmountToUseCents = localizedCurrencyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("localizedAmountToUseCents", "localizedAmountToUseCents", reader)
        4 -> localizedAmountUsedCents = localizedCurrencyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("localizedAmountUsedCents", "localizedAmountUsedCents", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so skipName must run before this call; the
          // value is discarded whole, including any nested object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is required, so each absent key throws an error that names it.
    return OrderResponse.UsableGiftCardResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        codeLast4 = codeLast4 ?: throw Util.missingProperty("codeLast4", "codeLast4", reader),
        localizedAvailableCents = localizedAvailableCents ?:
            throw Util.missingProperty("localizedAvailableCents", "localizedAvailableCents", reader),
        localizedAmountToUseCents = localizedAmountToUseCents ?:
            throw Util.missingProperty("localizedAmountToUseCents", "localizedAmountToUseCents",
            reader),
        localizedAmountUsedCents = localizedAmountUsedCents ?:
            throw Util.missingProperty("localizedAmountUsedCents", "localizedAmountUsedCents",
            reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderResponse.UsableGiftCardResponse?) {
    // Null is rejected rather than written; callers who want a JSON null must wrap the adapter
    // with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("codeLast4")
    stringAdapter.toJson(writer, value_.codeLast4)
    writer.name("localizedAvailableCents")
    localizedCurrencyAdapter.toJson(writer, value_.localizedAvailableCents)
    writer.name("localizedAmountToUseCents")
    localizedCurrencyAdapter.toJson(writer, value_.localizedAmountToUseCents)
    writer.name("localizedAmountUsedCents")
    localizedCurrencyAdapter.toJson(writer, value_.localizedAmountUsedCents)
    writer.endObject()
  }
}
