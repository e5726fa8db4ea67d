/*
 * Reads and writes SizeOption as a JSON object holding a required presentation string and a
 * required float value. fromJson gathers both fields into locals, ignoring any other names, and
 * only builds the object after endObject. toJson refuses a null SizeOption and writes both names
 * in a fixed order.
 */
package com.nortevan.offers.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetOfferPriceDataResponse_SizeOptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetOfferPriceDataResponse.SizeOption>() {
  private val options: JsonReader.Options = JsonReader.Options.of("presentation", "value")

  private val presentationAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "presentation")

  private val valueAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "value")

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("GetOfferPriceDataResponse.SizeOption").append(')') }

  public override fun fromJson(reader: JsonReader): GetOfferPriceDataResponse.SizeOption {
    var presentation: String? = null
    var value_: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is presentation and 1 is value, matching options. Unknown names are skipped, and a
      // repeated name keeps its last value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> presentation =
            presentationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("presentation", "presentation", reader)
        1 -> value_ = valueAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("value__", "value", reader)
      }
    }
    reader.endObject()
    // Both fields are mandatory. {"presentation":"10"} fails with missingProperty for value, and a
    // JSON null on either field has already failed inside the loop with unexpectedNull.
    return GetOfferPriceDataResponse.SizeOption(
        presentation = presentation ?: throw Util.missingProperty("presentation", "presentation",
            reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetOfferPriceDataResponse.SizeOption?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("presentation")
    presentationAdapter.toJson(writer, value_.presentation)
    writer.name("value")
    valueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
