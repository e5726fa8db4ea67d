/*
 * Reads and writes EligibleOrdersResponse as JSON through Moshi. fromJson walks the object's keys
 * and hands each known key to a per-field child adapter, recording in a bit mask which defaulted
 * fields were present. It then calls either the plain constructor or a cached defaults constructor
 * that fills in the absent fields. toJson always writes all three keys.
 */
package com.nortevan.cxautomation.chat.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EligibleOrdersResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EligibleOrdersResponse>() {
  /**
   * The key order here fixes the indices selectName returns, and the when branches in fromJson
   * rely on those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("options", "botLines", "nextStep")

  private val optionsAdapter: JsonAdapter<List<EligibleOrdersResponse.Option>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EligibleOrdersResponse.Option::class.java), emptySet(), "options")

  private val botLinesAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "botLines")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nextStep")

  @Volatile
  private var constructorRef: Constructor<EligibleOrdersResponse>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("EligibleOrdersResponse").append(')') }

  override fun fromJson(reader: JsonReader): EligibleOrdersResponse {
    var optionsValue_: List<EligibleOrdersResponse.Option>? = null
    var botLines: List<String>? = null
    var nextStep: String? = null
    // Bit 0 stands for options, bit 1 for botLines and bit 2 for nextStep; a bit is cleared once
    // its key is read, so the bits still set mark fields that take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit JSON null here throws rather than falling back to the empty-list default.
          optionsValue_ = this.optionsAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("options_", "options", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          botLines = this.botLinesAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("botLines", "botLines", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          nextStep = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all three keys present, the mask is -1 with bits 0 to 2 cleared, which is 0xfffffff8.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      EligibleOrdersResponse(
          options = optionsValue_!!,
          botLines = botLines!!,
          nextStep = nextStep
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EligibleOrdersResponse> = this.constructorRef ?:
          EligibleOrdersResponse::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Passing the mask lets the constructor apply defaults to the bits still set; for example,
      // if only options was read the mask is 0xfffffffe, so botLines becomes empty and nextStep
      // null.
      localConstructor.newInstance(
          optionsValue_,
          botLines,
          nextStep,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: EligibleOrdersResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("options")
    this.optionsAdapter.toJson(writer, value_.options)
    writer.name("botLines")
    this.botLinesAdapter.toJson(writer, value_.botLines)
    writer.name("nextStep")
    this.nullableStringAdapter.toJson(writer, value_.nextStep)
    writer.endObject()
  }
}
