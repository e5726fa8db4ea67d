/*
 * Converts GiftCardIdRequest to and from a JSON object with one required "giftCardId" string.
 * Reading rejects both a missing key and an explicit null and ignores other keys, and writing
 * always emits the key.
 */
package com.nortevan.checkout.api.order.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GiftCardIdRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GiftCardIdRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("giftCardId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "giftCardId")

  public override fun toString(): String = "GeneratedJsonAdapter(${"GiftCardIdRequest"})"

  public override fun fromJson(reader: JsonReader): GiftCardIdRequest {
    var giftCardId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "giftCardId" key overwrites the earlier value, and a null value throws here,
        // before the missing-key check below is reached.
        0 -> giftCardId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("giftCardId", "giftCardId", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves giftCardId null and is reported as a missing property, which is a
    // different error from the explicit-null one above.
    return GiftCardIdRequest(
        giftCardId = giftCardId ?: throw Util.missingProperty("giftCardId", "giftCardId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GiftCardIdRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("giftCardId")
    stringAdapter.toJson(writer, value_.giftCardId)
    writer.endObject()
  }
}
