/*
 * Maps SellerScoresResponse to a JSON object holding one sellerScores array. The list adapter is
 * requested from Moshi for List<SellerScoreResponse>, so each element goes to whatever adapter
 * Moshi resolves for SellerScoreResponse. fromJson and toJson handle only the wrapping object.
 */
package com.nortevan.user.api.sell

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SellerScoresResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SellerScoresResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sellerScores")

  /**
   * newParameterizedType keeps the element type, so the elements decode as SellerScoreResponse
   * rather than as untyped maps.
   */
  private val sellerScoresAdapter: JsonAdapter<List<SellerScoreResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SellerScoreResponse::class.java),
      emptySet(), "sellerScores")

  public override fun fromJson(reader: JsonReader): SellerScoresResponse {
    var sellerScores: List<SellerScoreResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null array is rejected, while an empty array [] is accepted and gives an empty list.
          sellerScores = sellerScoresAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sellerScores",
              "sellerScores", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent sellerScores key throws missingProperty only after the whole object has been read.
    return SellerScoresResponse(
        sellerScores = sellerScores ?: throw Util.missingProperty("sellerScores", "sellerScores",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SellerScoresResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sellerScores")
    // The list is non-null by its type, so it is always written as an array.
    sellerScoresAdapter.toJson(writer, value.sellerScores)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SellerScoresResponse").append(')') }
}
