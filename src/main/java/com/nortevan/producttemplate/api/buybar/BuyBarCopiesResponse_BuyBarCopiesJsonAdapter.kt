/*
 * Converts BuyBarCopies to and from JSON with Moshi. One String adapter is fetched at construction
 * and serves all three fields, since each is a nullable string. fromJson leaves any absent or null
 * field as null rather than failing, so {} yields an object with three nulls, and unknown names
 * are skipped. toJson always writes all three names, with null values included.
 */
package com.nortevan.producttemplate.api.buybar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BuyBarCopiesResponse_BuyBarCopiesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BuyBarCopiesResponse.BuyBarCopies>() {
  /**
   * The position of each name is the index that the when branches in fromJson match on: 0 best, 1
   * instant, 2 instantModal.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("best", "instant", "instantModal")

  private val bestAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "best")

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("BuyBarCopiesResponse.BuyBarCopies").append(')')
  }

  public override fun fromJson(reader: JsonReader): BuyBarCopiesResponse.BuyBarCopies {
    var best: String? = null
    var instant: String? = null
    var instantModal: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated name simply overwrites the earlier value, so the last occurrence wins.
        0 -> best = bestAdapter.fromJson(reader)
        1 -> instant = bestAdapter.fromJson(reader)
        2 -> instantModal = bestAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BuyBarCopiesResponse.BuyBarCopies(
        best = best,
        instant = instant,
        instantModal = instantModal,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BuyBarCopiesResponse.BuyBarCopies?) {
    // Rejects a null object outright; wrap with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("best")
    bestAdapter.toJson(writer, value_.best)
    writer.name("instant")
    bestAdapter.toJson(writer, value_.instant)
    writer.name("instantModal")
    bestAdapter.toJson(writer, value_.instantModal)
    writer.endObject()
  }
}
