/*
 * Converts a HighestOfferItem to and from a JSON object whose two keys, "size" and
 * "offerAmountCents", are both required. fromJson walks the object key by key and keeps each known
 * value in a local nullable. It skips unknown keys and builds the item only after the closing
 * brace, so the order of keys in the input does not matter. toJson writes the fields through the
 * same per-field adapters that fromJson reads with.
 */
package com.nortevan.producttemplate.api.buybar

import com.nortevan.producttemplate.api.LocalizedCurrency
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HighestOfferItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HighestOfferItem>() {
  /**
   * Each index here must match a branch in fromJson: 0 is "size" and 1 is "offerAmountCents".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("size", "offerAmountCents")

  private val sizeAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "size")

  private val offerAmountCentsAdapter: JsonAdapter<LocalizedCurrency> =
      moshi.adapter(LocalizedCurrency::class.java, emptySet(), "offerAmountCents")

  /**
   * The capacity of 38 is the exact length of the result: 21 for the prefix, 16 for the type name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("HighestOfferItem").append(')')
  }

  override fun fromJson(reader: JsonReader): HighestOfferItem {
    var sizeValue: Float? = null
    var offerAmountCentsValue: LocalizedCurrency? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        -1 -> {
          // selectName returns -1 without consuming the key, so both the name and its value must
          // be skipped to reach the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          sizeValue = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
        }
        1 -> {
          offerAmountCentsValue = offerAmountCentsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("offerAmountCents", "offerAmountCents", reader)
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // Required keys are checked only here, after the object is closed, so an absent key fails even
    // when every other key was read.
    return HighestOfferItem(
        size = sizeValue ?: throw Util.missingProperty("size", "size", reader),
        offerAmountCents = offerAmountCentsValue ?: throw Util.missingProperty("offerAmountCents",
            "offerAmountCents", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: HighestOfferItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("size")
    sizeAdapter.toJson(writer, value_.size)
    writer.name("offerAmountCents")
    offerAmountCentsAdapter.toJson(writer, value_.offerAmountCents)
    writer.endObject()
  }
}
