/*
 * Converts GetUnclaimedMemoryGamePrizesResponse.MemoryGamePrize to and from a JSON object holding
 * name, imageAssetUrl and productId. All three are non-null strings, so a single string adapter
 * handles every field. fromJson throws unexpectedNull on a JSON null, and after endObject it
 * throws missingProperty for any key it never saw. toJson passes to writePrize, which writes the
 * three keys in a fixed order.
 */
package com.nortevan.events.memorygame.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetUnclaimedMemoryGamePrizesResponse_MemoryGamePrizeJsonAdapter(moshi: Moshi) : JsonAdapter<GetUnclaimedMemoryGamePrizesResponse.MemoryGamePrize>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "imageAssetUrl", "productId")
  /**
   * The "name" argument only labels Moshi's lookup errors. The same adapter reads and writes all
   * three fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  override fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(").append("GetUnclaimedMemoryGamePrizesResponse.MemoryGamePrize").append(')') }

  override fun toJson(writer: JsonWriter, value_: GetUnclaimedMemoryGamePrizesResponse.MemoryGamePrize?): Unit =
      writePrize(writer, value_)

  override fun fromJson(reader: JsonReader): GetUnclaimedMemoryGamePrizesResponse.MemoryGamePrize {
    reader.beginObject()

    var name: String? = null
    var imageAssetUrl: String? = null
    var productId: String? = null

    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped with their values. A repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

      1 -> imageAssetUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageAssetUrl", "imageAssetUrl", reader)

      2 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId", reader)

      }
    }

    reader.endObject()

    // The checks run in argument order, so when several keys are missing the error names the first
    // of name, imageAssetUrl and productId.
    return GetUnclaimedMemoryGamePrizesResponse.MemoryGamePrize(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        imageAssetUrl = imageAssetUrl ?: throw Util.missingProperty("imageAssetUrl", "imageAssetUrl", reader),
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader)
    )
  }

  fun writePrize(writer: JsonWriter, value_: GetUnclaimedMemoryGamePrizesResponse.MemoryGamePrize?) {
    if (value_ == null) {
      // A null prize throws here, so callers that need null support wrap the adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("imageAssetUrl")
    stringAdapter.toJson(writer, value_.imageAssetUrl)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.endObject()
  }
}
