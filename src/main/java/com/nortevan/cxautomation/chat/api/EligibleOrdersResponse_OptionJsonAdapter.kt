/*
 * Reads and writes EligibleOrdersResponse.Option as JSON through Moshi. fromJson matches keys by
 * index, requires a non-null title, and tracks in a bit mask which of the three defaulted fields
 * appeared. It then chooses the plain constructor or a cached defaults constructor. toJson writes
 * all four keys, using one nullable string adapter for both imgUrl and orderStatus.
 */
package com.nortevan.cxautomation.chat.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EligibleOrdersResponse_OptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EligibleOrdersResponse.Option>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "imgUrl", "number",
      "orderStatus")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imgUrl")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "number")

  @Volatile
  private var constructorRef: Constructor<EligibleOrdersResponse.Option>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("EligibleOrdersResponse.Option").append(')') }

  override fun fromJson(reader: JsonReader): EligibleOrdersResponse.Option {
    var title: String? = null
    // Bit 0 belongs to title, which has no default and so is never cleared; bits 1, 2 and 3 track
    // imgUrl, number and orderStatus.
    var mask0 = -1
    var imgUrl: String? = null
    var number: Int? = null
    var orderStatus: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null title throws here, while an absent title throws later from missingProperty
        // in either branch.
        0 -> title = this.titleAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> {
          imgUrl = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          number = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          orderStatus = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all three optional keys are present, bits 1 to 3 of -1 are cleared and bit 0 stays set,
    // giving 0xfffffff1.
    return if (mask0 == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      EligibleOrdersResponse.Option(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          imgUrl = imgUrl,
          number = number,
          orderStatus = orderStatus
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EligibleOrdersResponse.Option> = this.constructorRef ?:
          EligibleOrdersResponse.Option::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The Int after the four fields is the mask and the last argument is the marker; for
      // example, if only title and number were read the mask is 0xfffffffb, so imgUrl and
      // orderStatus get their null defaults.
      localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          imgUrl,
          number,
          orderStatus,
          mask0,
          null
      )
    }
  }

  /**
   * Passing null throws; wrap the adapter with nullSafe to write null values.
   */
  override fun toJson(writer: JsonWriter, value_: EligibleOrdersResponse.Option?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    this.titleAdapter.toJson(writer, value_.title)
    writer.name("imgUrl")
    this.nullableStringAdapter.toJson(writer, value_.imgUrl)
    writer.name("number")
    this.nullableIntAdapter.toJson(writer, value_.number)
    writer.name("orderStatus")
    this.nullableStringAdapter.toJson(writer, value_.orderStatus)
    writer.endObject()
  }
}
