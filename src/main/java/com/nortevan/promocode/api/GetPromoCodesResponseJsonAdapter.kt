/*
 * Converts GetPromoCodesResponse to and from JSON with Moshi's streaming reader and writer. The
 * list itself is handled by an element-typed adapter taken from the same Moshi instance, and any
 * key other than "promoCodes" is skipped on read.
 */
package com.nortevan.promocode.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GetPromoCodesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetPromoCodesResponse>() {
  /**
   * selectName returns 0 for "promoCodes" and -1 for any name not in this table.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("promoCodes")

  private val nullableListOfPromoCodeResponseAdapter:
      JsonAdapter<List<PromoCodeResponse>?> = moshi.adapter<List<PromoCodeResponse>?>(Types.newParameterizedType(List::class.java,
      PromoCodeResponse::class.java), emptySet(), "promoCodes")

  /**
   * Capacity 43 is the exact output length: 21 prefix characters, 21 for the class name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GetPromoCodesResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): GetPromoCodesResponse {
    var promoCodes: List<PromoCodeResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null, or a missing key, leaves promoCodes null rather than an empty list; a
        // repeated key keeps the last value.
        0 -> promoCodes = nullableListOfPromoCodeResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetPromoCodesResponse(
        promoCodes = promoCodes,
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetPromoCodesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promoCodes")
    // The key is always written, and the list adapter writes the null case.
    nullableListOfPromoCodeResponseAdapter.toJson(writer, value_.promoCodes)
    writer.endObject()
  }
}
