/*
 * Converts GetUserAuctionsResponse to and from JSON through Moshi, using a single auctions key.
 * The list adapter is built from the List<UserAuction> parameterized type, so each element goes to
 * whatever adapter Moshi holds for UserAuction.
 */
package com.nortevan.auction.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetUserAuctionsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetUserAuctionsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("auctions")

  private val auctionsAdapter: JsonAdapter<List<UserAuction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserAuction::class.java),
      emptySet(), "auctions")

  override fun toJson(writer: JsonWriter, value: GetUserAuctionsResponse?) {
    writeGetUserAuctionsResponse(writer, value)
  }

  override fun fromJson(reader: JsonReader): GetUserAuctionsResponse {
    reader.beginObject()
    var auctions: List<UserAuction>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null array throws unexpectedNull, a missing key throws missingProperty after
        // the object ends, and unknown keys are skipped.
        0 -> auctions = auctionsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("auctions", "auctions", reader)
      }
    }
    reader.endObject()
    return GetUserAuctionsResponse(
        auctions = auctions ?: throw Util.missingProperty("auctions", "auctions", reader))
  }

  /**
   * 45 is the exact result length: 21 for the prefix, 23 for the class name, 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetUserAuctionsResponse").append(')') }

  fun writeGetUserAuctionsResponse(writer: JsonWriter, value_: GetUserAuctionsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("auctions")
    auctionsAdapter.toJson(writer, value_.auctions)
    writer.endObject()
  }
}
