/*
 * Converts BuyBarCopiesResponse to and from JSON with Moshi. The nested adapter for mobile is
 * fetched once, at construction. fromJson walks the object's names, hands the mobile value to that
 * adapter and skips every other name. It builds the result only after endObject, so a mobile that
 * is missing or null throws. toJson writes that single name back out.
 */
package com.nortevan.producttemplate.api.buybar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BuyBarCopiesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BuyBarCopiesResponse>() {
  /**
   * selectName returns this list's index for a known name, so 0 is mobile, and -1 for any name not
   * listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mobile")

  private val mobileAdapter: JsonAdapter<BuyBarCopiesResponse.BuyBarCopies> =
      moshi.adapter(BuyBarCopiesResponse.BuyBarCopies::class.java, emptySet(), "mobile")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("BuyBarCopiesResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): BuyBarCopiesResponse {
    var mobile: BuyBarCopiesResponse.BuyBarCopies? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> mobile = mobileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile", "mobile",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object is consumed, so an object with no mobile member fails
    // here via missingProperty rather than inside the loop.
    return BuyBarCopiesResponse(
        mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BuyBarCopiesResponse?) {
    // Only non-null values are accepted; callers that need to write null wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobile")
    mobileAdapter.toJson(writer, value_.mobile)
    writer.endObject()
  }
}
