/*
 * Converts PayPalSessionRequest to and from JSON. fromJson reads keys into nullable locals and
 * uses mask0 to track whether the optional finalPriceCents key appeared. If it did, the primary
 * constructor is called directly. If not, the Kotlin default-argument constructor is found by
 * reflection and cached in constructorRef. It is then given the mask, so finalPriceCents falls
 * back to its declared default. The required strings throw on an explicit null or a missing key,
 * and toJson emits the four fields in declaration order.
 */
package com.nortevan.checkout.api.order.paypal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PayPalSessionRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PayPalSessionRequest>() {
  /**
   * This order maps to branch indices 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("finalPriceCents", "redirectConfirmUrl",
      "redirectCancelURL", "shoppingRegion")

  /**
   * This is the boxed Long adapter, so a JSON null for finalPriceCents is accepted as null instead
   * of throwing.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "finalPriceCents")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "redirectConfirmUrl")

  @Volatile
  private var constructorRef: Constructor<PayPalSessionRequest>? = null

  public override fun fromJson(reader: JsonReader): PayPalSessionRequest {
    var finalPriceCents: Long? = null
    var redirectConfirmUrl: String? = null
    var redirectCancelURL: String? = null
    var shoppingRegion: String? = null
    // Each bit stands for one defaulted parameter; -1 sets every bit, meaning "use the default"
    // for all of them.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // finalPriceCents
          finalPriceCents = longAdapter.fromJson(reader)
          // Clearing bit 0 records that finalPriceCents was given, even as an explicit null: -1
          // and 0xfffffffe gives 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> redirectConfirmUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("redirectConfirmUrl", "redirectConfirmUrl", reader)
        2 -> redirectCancelURL = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("redirectCancelURL", "redirectCancelURL", reader)
        3 -> shoppingRegion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shoppingRegion",
            "shoppingRegion", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only finalPriceCents has a default, so 0xfffffffe means it was present. With only the three
    // string keys in the JSON, mask0 stays -1 and the else branch runs.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters were present, so the primary constructor can be used directly
      PayPalSessionRequest(
          finalPriceCents = finalPriceCents,
          redirectConfirmUrl = redirectConfirmUrl ?: throw
              Util.missingProperty("redirectConfirmUrl", "redirectConfirmUrl", reader),
          redirectCancelURL = redirectCancelURL ?: throw
              Util.missingProperty("redirectCancelURL", "redirectCancelURL", reader),
          shoppingRegion = shoppingRegion ?: throw Util.missingProperty("shoppingRegion", "shoppingRegion",
              reader)
      )
    } else {
      // The parameter list mirrors the Kotlin default constructor: the four properties, the int
      // mask, then the marker type.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PayPalSessionRequest> = this.constructorRef ?: PayPalSessionRequest::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter; bit 0, still set in mask0, makes the
      // constructor use the default for finalPriceCents.
      localConstructor.newInstance(
          finalPriceCents,
          redirectConfirmUrl ?: throw Util.missingProperty("redirectConfirmUrl",
              "redirectConfirmUrl", reader),
          redirectCancelURL ?: throw Util.missingProperty("redirectCancelURL", "redirectCancelURL",
              reader),
          shoppingRegion ?: throw Util.missingProperty("shoppingRegion", "shoppingRegion", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Rejects null; wrap with nullSafe() to write nullable values.
   */
  public override fun toJson(writer: JsonWriter, value_: PayPalSessionRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("finalPriceCents")
    longAdapter.toJson(writer, value_.finalPriceCents)
    writer.name("redirectConfirmUrl")
    stringAdapter.toJson(writer, value_.redirectConfirmUrl)
    writer.name("redirectCancelURL")
    stringAdapter.toJson(writer, value_.redirectCancelURL)
    writer.name("shoppingRegion")
    stringAdapter.toJson(writer, value_.shoppingRegion)
    writer.endObject()
  }

  /**
   * The capacity 42 is the length of "GeneratedJsonAdapter(PayPalSessionRequest)": 21 + 20 + 1.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PayPalSessionRequest").append(')') }
}
