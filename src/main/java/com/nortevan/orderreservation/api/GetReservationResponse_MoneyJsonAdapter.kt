/*
 * Converts a Money value to and from a JSON object that holds a whole-number "cents" field and a
 * string "currencyCode" field, handing each field to an adapter obtained from the supplied Moshi
 * instance. Reading accepts the fields in any order, skips other keys and builds the value only
 * after the closing brace. Writing always emits cents first, then currencyCode.
 */
package com.nortevan.orderreservation.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class GetReservationResponse_MoneyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetReservationResponse.Money>() {
  /**
   * The position of each name sets the index that selectName returns: "cents" is 0 and
   * "currencyCode" is 1, which matches the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cents",
      "currencyCode")

  private val centsAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "cents")

  private val currencyCodeAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "currencyCode")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GetReservationResponse.Money").append(')') }

  public override fun fromJson(reader: JsonReader): GetReservationResponse.Money {
    var cents: Long? = null
    var currencyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here at once, while an absent key is caught later by missingProperty;
        // a repeated key keeps its last value.
        0 -> cents = centsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cents", "cents",
            reader)

        1 -> currencyCode = currencyCodeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currencyCode", "currencyCode", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"cents":1250,"currencyCode":"EUR","note":1} yields Money(1250, "EUR") with
    // "note" skipped, and an object without "cents" throws here.
    return GetReservationResponse.Money(
        cents = cents ?: throw Util.missingProperty("cents", "cents", reader),
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetReservationResponse.Money?): Unit {
    if (value_ == null) {
      // A null value is rejected rather than written as JSON null, so callers that need nulls must
      // use nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cents")
    centsAdapter.toJson(writer, value_.cents)
    writer.name("currencyCode")
    currencyCodeAdapter.toJson(writer, value_.currencyCode)
    writer.endObject()
  }
}
