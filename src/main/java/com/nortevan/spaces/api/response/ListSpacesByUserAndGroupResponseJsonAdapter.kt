/*
 * Converts ListSpacesByUserAndGroupResponse to and from JSON with Moshi, handing each field to a
 * child adapter taken from the Moshi instance at construction. fromJson reads keys in any order
 * into locals and tracks in mask0 whether data was supplied. It then calls either the primary
 * constructor or a cached reflective default-arguments constructor, so that a missing data takes
 * its empty-list default.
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

class ListSpacesByUserAndGroupResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ListSpacesByUserAndGroupResponse>() {
  /**
   * selectName returns the position of a matched key in this list, so the when branches in
   * fromJson depend on this exact order; unmatched keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "maximumPublishedSpaces",
      "paginationToken")

  private val dataAdapter: JsonAdapter<List<UserSpace>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserSpace::class.java), emptySet(),
      "data")

  private val maximumPublishedSpacesAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "maximumPublishedSpaces")

  private val paginationTokenAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "paginationToken")

  /**
   * The default-arguments constructor is found by reflection on the first call that needs it and
   * reused after that; concurrent first calls may each look it up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ListSpacesByUserAndGroupResponse>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ListSpacesByUserAndGroupResponse").append(')') }

  override fun fromJson(reader: JsonReader): ListSpacesByUserAndGroupResponse {
    var dataValue: List<UserSpace>? = null
    var maximumPublishedSpacesValue: Long? = null
    var paginationTokenValue: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dataValue = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // A JSON null here throws rather than defaulting, and an absent key is caught after the
        // loop by missingProperty, since this parameter has no default and so has no mask bit.
        1 -> maximumPublishedSpacesValue =
            maximumPublishedSpacesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "maximumPublishedSpaces", "maximumPublishedSpaces", reader)
        2 -> {
          paginationTokenValue = paginationTokenAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 starts at -1, meaning every parameter takes its default, and only bit 0 (data) is ever
    // cleared; 0xfffffffe means data was read, so the primary constructor runs, while -1 sends the
    // call through the default-arguments constructor, which substitutes emptyList.
    if (mask0 == 0xfffffffe.toInt()) {
      return ListSpacesByUserAndGroupResponse(
        data = dataValue!!,
        maximumPublishedSpaces = maximumPublishedSpacesValue ?: throw Util.missingProperty(
            "maximumPublishedSpaces",
            "maximumPublishedSpaces", reader),
        paginationToken = paginationTokenValue,
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ListSpacesByUserAndGroupResponse> =
          this.constructorRef ?: ListSpacesByUserAndGroupResponse::class.java.getDeclaredConstructor(
          List::class.java, Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(dataValue, maximumPublishedSpacesValue
              ?: throw Util.missingProperty("maximumPublishedSpaces", "maximumPublishedSpaces",
              reader), paginationTokenValue, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ListSpacesByUserAndGroupResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("maximumPublishedSpaces")
    maximumPublishedSpacesAdapter.toJson(writer, value_.maximumPublishedSpaces)
    writer.name("paginationToken")
    paginationTokenAdapter.toJson(writer, value_.paginationToken)
    writer.endObject()
  }
}
