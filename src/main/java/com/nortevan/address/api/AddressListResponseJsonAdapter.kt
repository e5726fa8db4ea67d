/*
 * Converts AddressListResponse to and from JSON with Moshi, handing the list itself to a
 * List<AddressResponse> adapter taken from the supplied Moshi instance. Writing emits a single
 * "addresses" key. Reading accepts keys in any order, skips unknown ones, and throws if
 * "addresses" is absent or null.
 */
package com.nortevan.address.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class AddressListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressListResponse>() {
  /**
   * selectName returns 0 for "addresses" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addresses")

  private val addressesAdapter: JsonAdapter<List<AddressResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AddressResponse::class.java),
      emptySet(), "addresses")

  public override fun toJson(writer: JsonWriter, value_: AddressListResponse?) {
    if (value_ == null) {
      // A null top-level value is rejected, so callers that need nulls must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addresses")
    addressesAdapter.toJson(writer, value_.addresses)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): AddressListResponse {
    var addresses: List<AddressResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for addresses throws here rather than being stored.
        0 -> addresses = addressesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addresses",
            "addresses", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its value are skipped so the reader stops at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, addresses is still null here and missingProperty reports it.
    return AddressListResponse(
        addresses = addresses ?: throw Util.missingProperty("addresses", "addresses",
        reader)
    )
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AddressListResponse").append(')')
  }
}
