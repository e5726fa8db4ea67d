/*
 * Converts between a JSON object and EntityForPTResponse, whose four members want, offer, own and
 * listing are all optional. Reading walks the object's names once and matches each against the
 * options table. It hands the value to that member's adapter and skips unmatched names along with
 * their values. Writing emits the four names in a fixed order through the same adapters, so the
 * adapters built in the constructor serve both directions.
 */
package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EntityForPTResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EntityForPTResponse>() {
  /**
   * Option indexes 0 to 3 map to the branches in fromJson, so adding a name here needs a matching
   * branch and adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("want", "offer", "own",
      "listing")

  private val nullableWantForPTResponseAdapter: JsonAdapter<WantForPTResponse?> =
      moshi.adapter(WantForPTResponse::class.java, emptySet(), "want")

  private val nullableOfferForPTResponseAdapter: JsonAdapter<OfferForPTResponse?> =
      moshi.adapter(OfferForPTResponse::class.java, emptySet(), "offer")

  private val nullableOwnForPTResponseAdapter: JsonAdapter<OwnForPTResponse?> =
      moshi.adapter(OwnForPTResponse::class.java, emptySet(), "own")

  private val nullableListingForPTResponseAdapter: JsonAdapter<ListingForPTResponse?> =
      moshi.adapter(ListingForPTResponse::class.java, emptySet(), "listing")

  /**
   * The capacity 41 equals the output length: 21 characters of prefix, 19 of the class name and
   * one closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("EntityForPTResponse").append(')') }

  override fun fromJson(reader: JsonReader): EntityForPTResponse {
    var want: WantForPTResponse? = null
    var offer: OfferForPTResponse? = null
    var own: OwnForPTResponse? = null
    var listing: ListingForPTResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> want = nullableWantForPTResponseAdapter.fromJson(reader)
        1 -> offer = nullableOfferForPTResponseAdapter.fromJson(reader)
        2 -> own = nullableOwnForPTResponseAdapter.fromJson(reader)
        3 -> listing = nullableListingForPTResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Any member absent from the JSON stays null, so an empty object yields an instance with all
    // four null. A repeated name keeps its last value.
    reader.endObject()
    return EntityForPTResponse(
        want = want,
        offer = offer,
        own = own,
        listing = listing
    )
  }

  override fun toJson(writer: JsonWriter, `value`: EntityForPTResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("want")
    nullableWantForPTResponseAdapter.toJson(writer, value.want)
    writer.name("offer")
    nullableOfferForPTResponseAdapter.toJson(writer, value.offer)
    writer.name("own")
    nullableOwnForPTResponseAdapter.toJson(writer, value.own)
    writer.name("listing")
    nullableListingForPTResponseAdapter.toJson(writer, value.listing)
    writer.endObject()
  }
}
