/*
 * Converts GetCacheInfoResponse to and from JSON with Moshi. fromJson reads the single shedLoad
 * field, rejects an explicit JSON null for it, and tracks its presence in bit 0 of a mask. If the
 * field is present, the plain constructor is used; otherwise a cached reflective constructor
 * applies the false default. toJson always writes shedLoad.
 */
package com.nortevan.config.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCacheInfoResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCacheInfoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("shedLoad")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "shedLoad")

  @Volatile
  private var constructorRef: Constructor<GetCacheInfoResponse>? = null


  override fun fromJson(reader: JsonReader): GetCacheInfoResponse {
    var shedLoad: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // shedLoad
          shedLoad = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shedLoad",
              "shedLoad", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value means bit 0 was cleared, so shedLoad appeared and the !! cannot fail.
    if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return GetCacheInfoResponse(
        shedLoad = shedLoad!!
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetCacheInfoResponse> =
          this.constructorRef ?: GetCacheInfoResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // A mask of -1 leaves bit 0 set, so the constructor substitutes the default false for
      // shedLoad.
      return localConstructor.newInstance(
          shedLoad,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetCacheInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shedLoad")
    booleanAdapter.toJson(writer, value_.shedLoad)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetCacheInfoResponse").append(')')
  }
}
