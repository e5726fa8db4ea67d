/*
 * Converts ListingResponse to and from a JSON object. fromJson matches each key against a fixed
 * name table, reads its value with the adapter for that field, and builds the object after the
 * closing brace is consumed. toJson writes all three keys in a fixed order. No field is required,
 * so absent keys or JSON nulls leave the value null.
 */
package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ListingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ListingResponse>() {
  /**
   * The when branches in fromJson match on the index of each name here, so reordering these names
   * breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "listingAmount", "status")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val listingAmountAdapter: JsonAdapter<LocalizedCurrencyResponse> =
      moshi.adapter(LocalizedCurrencyResponse::class.java, emptySet(), "listingAmount")

  public override fun fromJson(reader: JsonReader): ListingResponse {
    var id: String? = null
    var listingAmount: LocalizedCurrencyResponse? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader)
        1 -> listingAmount = listingAmountAdapter.fromJson(reader)
        // status reuses the String adapter built for id. If a key repeats, the later value
        // overwrites the earlier one.
        2 -> status = idAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ListingResponse(
        id = id,
        listingAmount = listingAmount,
        status = status
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ListingResponse?) {

    if (value_ == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)

    writer.name("listingAmount")
    listingAmountAdapter.toJson(writer, value_.listingAmount)

    writer.name("status")
    idAdapter.toJson(writer, value_.status)

    writer.endObject()
  }

  /**
   * The capacity of 37 is the exact length: 21 for the prefix, 15 for the type name and 1 for the
   * paren.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ListingResponse").append(')')
    }
}
