/*
 * Converts between JSON objects and VerifyBillingResponse, whose only key is success. fromJson
 * uses the normal constructor when success was read. Otherwise it uses a cached, reflected
 * default-argument constructor, so the declared default of false applies.
 */
package com.nortevan.checkout.api.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VerifyBillingResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifyBillingResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success")

  private val successAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  @Volatile
  private var constructorRef: Constructor<VerifyBillingResponse>? = null

  override fun fromJson(reader: JsonReader): VerifyBillingResponse {
    // Placeholder only: when success is absent, its mask bit stays set and the constructor
    // supplies the default.
    var success: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = successAdapter.fromJson(reader)
          // An explicit JSON null throws rather than defaulting to false.
          if (success == null) {
            throw Util.unexpectedNull("success", "success", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"success":true} clears bit 0, giving 0xfffffffe and this branch; {} leaves mask0
    // at -1 and takes the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      return VerifyBillingResponse(
        success = success as Boolean
      )
    } else {
      // Stored in the @Volatile constructorRef, so later reads with a missing key reuse the
      // constructor that was already looked up.
      val localConstructor = this.constructorRef ?:
          VerifyBillingResponse::class.java.getDeclaredConstructor(
              Boolean::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          success,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: VerifyBillingResponse?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("success")
    successAdapter.toJson(writer, value_.success)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString {
      append("GeneratedJsonAdapter(").append("VerifyBillingResponse").append(')')
    }
  }
}
