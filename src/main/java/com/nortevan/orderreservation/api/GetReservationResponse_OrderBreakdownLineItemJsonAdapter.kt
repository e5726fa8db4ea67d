/*
 * Converts an order breakdown line item to and from a JSON object that holds a string "type" and a
 * nested "amount" object. The amount goes through whatever Money adapter Moshi returns for that
 * class, so the nested object must meet that adapter's rules. Reading takes keys in any order and
 * skips unknown ones. Both fields are required and non-null, and writing emits type and then
 * amount.
 */
package com.nortevan.orderreservation.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class GetReservationResponse_OrderBreakdownLineItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetReservationResponse.OrderBreakdownLineItem>() {
  /**
   * Position sets the selectName result: "type" is 0 and "amount" is 1, which matches the branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "amount")

  private val typeAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  private val amountAdapter: JsonAdapter<GetReservationResponse.Money> =
      moshi.adapter<GetReservationResponse.Money>(GetReservationResponse.Money::class.java,
      emptySet(), "amount")

  public override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("GetReservationResponse.OrderBreakdownLineItem")
      .append(')') }

  public override fun fromJson(reader: JsonReader): GetReservationResponse.OrderBreakdownLineItem {
    var type: String? = null
    var amount: GetReservationResponse.Money? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)

        // A null amount throws here, and a malformed nested object throws from the Money adapter
        // before this assignment.
        1 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after endObject, so a missing key is reported once the whole object
    // has been read; for example, {"type":"tax"} throws for "amount".
    return GetReservationResponse.OrderBreakdownLineItem(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: GetReservationResponse.OrderBreakdownLineItem?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
