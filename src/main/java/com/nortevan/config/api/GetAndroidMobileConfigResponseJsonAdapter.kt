/*
 * Converts GetAndroidMobileConfigResponse to and from JSON with Moshi, matching the two field
 * names through a prebuilt options table. fromJson records which fields appeared in a bit mask.
 * When both appeared it calls the plain constructor; otherwise it uses a cached reflective
 * constructor that applies the defaults for the absent ones. toJson always writes both names.
 */
package com.nortevan.config.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetAndroidMobileConfigResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetAndroidMobileConfigResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("minimumAppVersion",
      "minimumAppVersionChina")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "minimumAppVersion")

  @Volatile
  private var constructorRef: Constructor<GetAndroidMobileConfigResponse>? = null


  override fun fromJson(reader: JsonReader): GetAndroidMobileConfigResponse {
    var minimumAppVersion: String? = null
    var minimumAppVersionChina: String? = null
    // A bit still set marks a field not yet seen: bit 0 is minimumAppVersion and bit 1 is
    // minimumAppVersionChina.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // minimumAppVersion
          minimumAppVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // minimumAppVersionChina
          minimumAppVersionChina = nullableStringAdapter.fromJson(reader)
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
    // This value means bits 0 and 1 are both cleared, so no default is needed; for example, with
    // only minimumAppVersion present the mask is 0xfffffffe (-2), and the else branch runs.
    if (mask0 == 0xfffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return GetAndroidMobileConfigResponse(
        minimumAppVersion = minimumAppVersion,
        minimumAppVersionChina = minimumAppVersionChina
      )
    } else {
      // Looked up once and kept in the volatile field; two threads may both look it up, and the
      // last write wins.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetAndroidMobileConfigResponse> =
          this.constructorRef ?: GetAndroidMobileConfigResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The mask tells this constructor which arguments to replace with their defaults, and the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          minimumAppVersion,
          minimumAppVersionChina,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetAndroidMobileConfigResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minimumAppVersion")
    nullableStringAdapter.toJson(writer, value_.minimumAppVersion)
    writer.name("minimumAppVersionChina")
    nullableStringAdapter.toJson(writer, value_.minimumAppVersionChina)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("GetAndroidMobileConfigResponse").append(')')
  }
}
