/*
 * Turns JSON with the single key promo into AffirmPromoMessageResponse and back, passing the
 * nested object to a Moshi adapter for Promo. fromJson tracks in a bit mask whether promo was
 * read. It then uses the primary constructor if promo was read, and otherwise Kotlin's
 * default-arguments constructor, which it looks up by reflection once and caches in
 * constructorRef.
 */
package com.nortevan.checkout.api.payment.affirm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AffirmPromoMessageResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AffirmPromoMessageResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("promo")

  private val promoAdapter: JsonAdapter<AffirmPromoMessageResponse.Promo?> =
      moshi.adapter(AffirmPromoMessageResponse.Promo::class.java, emptySet(), "promo")

  /**
   * Volatile so that a constructor cached by one thread is visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<AffirmPromoMessageResponse>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AffirmPromoMessageResponse").append(')') }

  override fun fromJson(reader: JsonReader): AffirmPromoMessageResponse {
    reader.beginObject()

    var promo: AffirmPromoMessageResponse.Promo? = null
    var mask: Int = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          promo = promoAdapter.fromJson(reader)
          // Clears bit 0, so -1 becomes -2 (0xfffffffe), the value tested after the loop; a
          // repeated promo key just overwrites promo and leaves the mask at -2.
          mask = mask and 0xfffffffe.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    if (mask == 0xfffffffe.toInt()) {
      return AffirmPromoMessageResponse(
        promo = promo,
      )
    } else {
      // Fall back to the synthetic defaults constructor when the field was absent
      var localConstructor: Constructor<AffirmPromoMessageResponse>? = constructorRef
      if (localConstructor == null) {
        localConstructor =
            AffirmPromoMessageResponse::class.java.getDeclaredConstructor(AffirmPromoMessageResponse.Promo::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }

      // With promo absent the mask stays -1, and its set bit 0 makes the constructor apply the
      // default for promo; null fills the marker argument.
      return localConstructor!!.newInstance(
        promo,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AffirmPromoMessageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("promo")
    promoAdapter.toJson(writer, value_.promo)
    writer.endObject()
  }
}
