/*
 * Converts a ListingPriceResponse to and from a JSON object with four keys, using one shared Int
 * adapter for the three cent amounts and a Float adapter for commissionRate. fromJson stores each
 * key in a nullable local as names arrive in any order, skips unknown keys, and only after the
 * closing brace checks that all four were seen. toJson writes the four keys in a fixed order.
 */
package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ListingPriceResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ListingPriceResponse>() {
  /**
   * selectName returns the position of a matching name in this list, 0 to 3, or -1 for any other
   * name, so the order here must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "minListingPriceCents", "maxListingPriceCents", "commissionRate", "sellerFeeCents")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "minListingPriceCents")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "commissionRate")

  /**
   * 42 is the label's exact length: 21 characters of prefix, 20 of class name and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ListingPriceResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ListingPriceResponse {
    // Null here means the key has not been seen yet; a repeated key simply overwrites the earlier
    // value.
    var minListingPriceCents: Int? = null
    var maxListingPriceCents: Int? = null
    var commissionRate: Float? = null
    var sellerFeeCents: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for this non-null field fails at once with unexpectedNull, whereas an absent
        // key fails only later through missingProperty.
        0 -> minListingPriceCents = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("minListingPriceCents", "minListingPriceCents", reader)
        1 -> maxListingPriceCents = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("maxListingPriceCents", "maxListingPriceCents", reader)
        2 -> commissionRate = floatAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("commissionRate", "commissionRate", reader)
        3 -> sellerFeeCents = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sellerFeeCents", "sellerFeeCents", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ListingPriceResponse(
        minListingPriceCents = minListingPriceCents ?:
            throw Util.missingProperty("minListingPriceCents", "minListingPriceCents", reader),
        maxListingPriceCents = maxListingPriceCents ?:
            throw Util.missingProperty("maxListingPriceCents", "maxListingPriceCents", reader),
        commissionRate = commissionRate ?:
            throw Util.missingProperty("commissionRate", "commissionRate", reader),
        sellerFeeCents = sellerFeeCents ?:
            throw Util.missingProperty("sellerFeeCents", "sellerFeeCents", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ListingPriceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minListingPriceCents")
    intAdapter.toJson(writer, value_.minListingPriceCents)
    writer.name("maxListingPriceCents")
    intAdapter.toJson(writer, value_.maxListingPriceCents)
    writer.name("commissionRate")
    floatAdapter.toJson(writer, value_.commissionRate)
    writer.name("sellerFeeCents")
    intAdapter.toJson(writer, value_.sellerFeeCents)
    writer.endObject()
  }
}
