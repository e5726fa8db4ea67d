/*
 * Converts AddressRequest to and from JSON with Moshi. fromJson walks the object's keys once,
 * hands the nested address to its own adapter and reads both strings through a nullable string
 * adapter. It then builds the result with the plain constructor when both strings were seen, or
 * otherwise with a constructor that takes a bitmask of which parameters to default. toJson writes
 * all three keys in a fixed order.
 */
package com.nortevan.address.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AddressRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressRequest>() {
  /**
   * selectName returns the index of the matched key in this list, which the when branches in
   * fromJson match as 0, 1 and 2, so the order here must stay in step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "serviceName", "accessPointId")

  private val addressAdapter: JsonAdapter<AddressRequest.AddressRequestData> =
      moshi.adapter(AddressRequest.AddressRequestData::class.java, emptySet(), "address")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "serviceName")

  @Volatile
  private var cachedConstructor: Constructor<AddressRequest>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AddressRequest").append(')') }

  override fun fromJson(reader: JsonReader): AddressRequest {
    var address: AddressRequest.AddressRequestData? = null
    var serviceName: String? = null
    var accessPointId: String? = null

    // Each optional property read clears its bit; any bit still set selects the default value
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed, both name and value, so the loop stays aligned on the next
          // key and they don't fail the read.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          address = addressAdapter.fromJson(reader)
          // This rejects an explicit JSON null for address. A key that never appears is caught
          // after the loop instead.
          if (address == null) {
            throw Util.unexpectedNull("address", "address", reader)
          }

        }
        1 -> {
          serviceName = stringAdapter.fromJson(reader)
          // Clears bit 1 (0x2), so -1 becomes 0xfffffffd. An explicit JSON null still counts as
          // present and is passed through rather than replaced by the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          accessPointId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both strings were seen. With only
    // serviceName present the mask is 0xfffffffd, which takes the else branch.
    return if (mask0 == 0xfffffff9.toInt()) {
      AddressRequest(
        address = address ?: throw Util.missingProperty("address", "address", reader),
        serviceName = serviceName,
        accessPointId = accessPointId
      )
    } else {
      // This constructor takes the three values, the mask and a marker. Each set bit tells it to
      // use that parameter's default in place of the null passed.
      val localConstructor: Constructor<AddressRequest> = this.cachedConstructor ?:
          AddressRequest::class.java.getDeclaredConstructor(AddressRequest.AddressRequestData::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      localConstructor.newInstance(
          address ?: throw Util.missingProperty("address", "address", reader),
          serviceName,
          accessPointId, mask0, null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AddressRequest?) {
    // Null values are refused; callers that need null output wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    addressAdapter.toJson(writer, value.address)
    writer.name("serviceName")
    stringAdapter.toJson(writer, value.serviceName)
    writer.name("accessPointId")
    stringAdapter.toJson(writer, value.accessPointId)
    writer.endObject()
  }
}
