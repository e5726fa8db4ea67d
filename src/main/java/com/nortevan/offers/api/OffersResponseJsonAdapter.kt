/*
 * Converts OffersResponse to and from JSON, passing metadata to the PagingMetadata adapter and
 * offers to a List<WantResponse> adapter. Both fields are required, so fromJson throws when either
 * one is null in the input or missing from it.
 */
package com.nortevan.offers.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class OffersResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OffersResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("metadata", "offers")

  private val pagingMetadataAdapter: JsonAdapter<PagingMetadata> =
      moshi.adapter(PagingMetadata::class.java, emptySet(), "metadata")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi decodes each list entry as a
   * WantResponse.
   */
  private val wantResponseListAdapter: JsonAdapter<List<WantResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WantResponse::class.java),
      emptySet(), "offers")

  public override fun fromJson(reader: JsonReader): OffersResponse {
    var metadata: PagingMetadata? = null
    var offers: List<WantResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for metadata or offers fails here at once, and the error names
          // the field and the reader's path.
          metadata = pagingMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
              "metadata", reader)
        }
        1 -> {
          offers = wantResponseListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offers",
              "offers", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and fails here, after the whole object is
    // read; for example, {"metadata":{...}} alone throws for offers.
    return OffersResponse(
        metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader),
        offers = offers ?: throw Util.missingProperty("offers", "offers", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: OffersResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("metadata")
    pagingMetadataAdapter.toJson(writer, value_.metadata)
    writer.name("offers")
    wantResponseListAdapter.toJson(writer, value_.offers)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OffersResponse").append(')') }
}
