/*
 * Converts OfferProductRequest.Body to and from JSON, with processorName and paypalCorrelationId
 * as nullable strings. fromJson records which keys appeared in a bit mask and chooses a
 * constructor from it. Keys that did not appear take their Kotlin default values instead of an
 * explicit argument.
 */
package com.nortevan.offers.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OfferProductRequest_BodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OfferProductRequest.Body>() {
  private val options: JsonReader.Options = JsonReader.Options.of("processorName",
      "paypalCorrelationId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "processorName")

  @Volatile
  private var constructorRef: Constructor<OfferProductRequest.Body>? = null

  public override fun fromJson(reader: JsonReader): OfferProductRequest.Body {
    var processorName: String? = null
    var paypalCorrelationId: String? = null
    // Every bit starts set, meaning "use the default". Bit 0 stands for processorName and bit 1
    // for paypalCorrelationId, and a key clears its bit even when its JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          processorName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          paypalCorrelationId = stringAdapter.fromJson(reader)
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
    // Example: input {"processorName":"x"} clears only bit 0, giving 0xfffffffe. That is not
    // 0xfffffffc, so the reflective path runs and paypalCorrelationId takes its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are present.
      OfferProductRequest.Body(
          processorName = processorName,
          paypalCorrelationId = paypalCorrelationId,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OfferProductRequest.Body> =
          this.constructorRef ?: OfferProductRequest.Body::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker parameter, which exists only to give
      // this constructor its distinct signature.
      localConstructor.newInstance(
          processorName,
          paypalCorrelationId,
          mask0,
          null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value_`: OfferProductRequest.Body?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("processorName")
    stringAdapter.toJson(writer, value_.processorName)
    writer.name("paypalCorrelationId")
    stringAdapter.toJson(writer, value_.paypalCorrelationId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("OfferProductRequest.Body").append(')') }
}
