/*
 * Turns JSON with the single key ala into AffirmPromoMessageResponse.Promo and back, reading ala
 * as a nullable String. It uses the same mask scheme as the response's adapter: clearing bit 0
 * marks ala as read. When that bit stays set, the cached default-arguments constructor supplies
 * the default for ala.
 */
package com.nortevan.checkout.api.payment.affirm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AffirmPromoMessageResponse_PromoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AffirmPromoMessageResponse.Promo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ala")

  private val alaAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "ala")

  @Volatile
  private var constructorRef: Constructor<AffirmPromoMessageResponse.Promo>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("AffirmPromoMessageResponse.Promo")
      append(')') }

  override fun fromJson(reader: JsonReader): AffirmPromoMessageResponse.Promo {
    reader.beginObject()

    var ala: String? = null
    var mask: Int = -1

    while (reader.hasNext()) {
      // selectName returns the index of a known key, or -1 without consuming the name, so an
      // unknown key needs skipName and then skipValue to move past both.
      when (reader.selectName(options)) {
        0 -> {
          ala = alaAdapter.fromJson(reader)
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

    // -2 means ala was read, so the plain constructor is used; a missing ala leaves -1 and takes
    // the else branch.
    if (mask == 0xfffffffe.toInt()) {
      return AffirmPromoMessageResponse.Promo(
        ala = ala,
      )
    } else {
      // Fall back to the synthetic defaults constructor when the field was absent
      var localConstructor: Constructor<AffirmPromoMessageResponse.Promo>? = constructorRef
      if (localConstructor == null) {
        localConstructor =
            AffirmPromoMessageResponse.Promo::class.java.getDeclaredConstructor(String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }

      return localConstructor!!.newInstance(
        ala,
        mask,
        null
      )
    }
  }

  /**
   * Always writes the ala key; a null value_ throws instead of writing JSON null, so callers that
   * need nullable output must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AffirmPromoMessageResponse.Promo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("ala")
    alaAdapter.toJson(writer, value_.ala)
    writer.endObject()
  }
}
