/*
 * Converts ListSpacesByUserResponse to and from JSON with Moshi, where both fields are optional.
 * fromJson collects values by key and records in mask0 which constructor parameters were supplied.
 * It uses the primary constructor only when both were; otherwise a reflectively found
 * default-arguments constructor, cached in constructorRef, fills in the missing ones.
 */
package com.nortevan.spaces.api.response

import com.nortevan.spaces.api.model.UserSpace
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListSpacesByUserResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ListSpacesByUserResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "paginationToken")

  private val dataAdapter: JsonAdapter<List<UserSpace>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, UserSpace::class.java), emptySet(), "data")

  private val paginationTokenAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "paginationToken")

  @Volatile
  private var constructorRef: Constructor<ListSpacesByUserResponse>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ListSpacesByUserResponse").append(')') }

  override fun fromJson(reader: JsonReader): ListSpacesByUserResponse {
    var dataValue: List<UserSpace>? = null
    var paginationTokenValue: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for data throws instead of falling back to the empty-list default.
          dataValue = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          paginationTokenValue = paginationTokenAdapter.fromJson(reader)
          // Clearing bit 1 even when the JSON value is null means an explicit null and an absent
          // key both end up as a null paginationToken.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with only data present mask0 is 0xfffffffe, not 0xfffffffc, so the else branch runs
    // and the constructor's mask makes paginationToken take its default of null.
    if (mask0 == 0xfffffffc.toInt()) {
      return ListSpacesByUserResponse(
        data = dataValue!!,
        paginationToken = paginationTokenValue,
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ListSpacesByUserResponse> =
          this.constructorRef ?: ListSpacesByUserResponse::class.java.getDeclaredConstructor(
          List::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the DefaultConstructorMarker slot, which exists only to give this
      // constructor a distinct signature.
      return localConstructor.newInstance(dataValue, paginationTokenValue, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ListSpacesByUserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("paginationToken")
    paginationTokenAdapter.toJson(writer, value_.paginationToken)
    writer.endObject()
  }
}
