/*
 * Maps RequestedPicturesResponse to and from a JSON object with the single key requestedPictures.
 * Its array goes through a Moshi list adapter, which uses the RequestedPictureResponse adapter for
 * each element. A missing or null array is an error, unknown keys are skipped, and writing rejects
 * a null value.
 */
package com.nortevan.producttemplate.api.sell

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RequestedPicturesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RequestedPicturesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("requestedPictures")

  /**
   * Types.newParameterizedType builds the List<RequestedPictureResponse> type at runtime, because
   * List::class.java alone carries no element type. Moshi then resolves the element adapter from
   * this same instance.
   */
  private val listAdapter: JsonAdapter<List<RequestedPictureResponse>> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, RequestedPictureResponse::class.java),
          emptySet(), "requestedPictures")
  override fun toJson(writer: JsonWriter, value_: RequestedPicturesResponse?) {
    encodeRequestedPicturesResponse(writer, value_)
  }

  override fun fromJson(reader: JsonReader): RequestedPicturesResponse {
    var requestedPictures: List<RequestedPictureResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
            // An empty JSON array is accepted and yields an empty list; only null or a missing key
            // fails.
            requestedPictures = listAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("requestedPictures", "requestedPictures", reader)
        }
      }
    }
    reader.endObject()
    return RequestedPicturesResponse(
        requestedPictures = requestedPictures ?: throw Util.missingProperty("requestedPictures",
            "requestedPictures", reader)
    )
  }

  open fun encodeRequestedPicturesResponse(writer: JsonWriter, value_: RequestedPicturesResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requestedPictures")
    listAdapter.toJson(writer, value_.requestedPictures)
    writer.endObject()
  }

  /**
   * 47 is the exact result length: 21 characters of prefix, 25 of class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("RequestedPicturesResponse").append(')')
  }
}
