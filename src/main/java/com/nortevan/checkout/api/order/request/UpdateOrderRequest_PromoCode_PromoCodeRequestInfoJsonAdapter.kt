/*
 * Converts UpdateOrderRequest.PromoCode.PromoCodeRequestInfo to and from JSON with three names,
 * none of which must be present. Reading clears bits in mask0 for removePromoCode and
 * includeCredits. When both were present the constructor is called directly. Otherwise a cached
 * reflective call to the synthetic defaults constructor gives the absent ones their declared
 * defaults. promoCodeLedgerId never touches the mask and stays null when absent.
 */
package com.nortevan.checkout.api.order.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateOrderRequest_PromoCode_PromoCodeRequestInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateOrderRequest.PromoCode.PromoCodeRequestInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("promoCodeLedgerId",
      "removePromoCode", "includeCredits")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "promoCodeLedgerId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "removePromoCode")

  /**
   * Resolved on first use of the reflective path and reused; concurrent first calls may each look
   * it up.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateOrderRequest.PromoCode.PromoCodeRequestInfo>? =
      null

  public override fun fromJson(reader: JsonReader): UpdateOrderRequest.PromoCode.PromoCodeRequestInfo {
    var mask0 = -1
    var promoCodeLedgerId: Int? = null
    // Passed only when removePromoCode is absent, alongside its still-set bit 1, so the declared
    // default applies.
    var removePromoCode: Boolean? = false
    var includeCredits: Boolean? = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No mask bit is cleared here, so bit 0 stays set whether or not promoCodeLedgerId
        // appears.
        0 -> promoCodeLedgerId = nullableIntAdapter.fromJson(reader)
        1 -> {
          // A JSON null for either Boolean is rejected with unexpectedNull.
          removePromoCode = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("removePromoCode", "removePromoCode", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          includeCredits = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("includeCredits", "includeCredits", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -7 is -1 with bits 1 and 2 cleared (~6); bit 0 is not checked because nothing clears it.
    // Example: only removePromoCode present gives -3, so the reflective path runs.
    if (mask0 == -7) {
      @Suppress("UNCHECKED_CAST")
      return UpdateOrderRequest.PromoCode.PromoCodeRequestInfo(
          promoCodeLedgerId = promoCodeLedgerId,
          removePromoCode = removePromoCode!!,
          includeCredits = includeCredits!!
      )
    }
    // Types are the three properties, the Int mask, then the marker slot, which newInstance fills
    // with null.
    val localConstructor: Constructor<UpdateOrderRequest.PromoCode.PromoCodeRequestInfo> =
        this.constructorRef ?: UpdateOrderRequest.PromoCode.PromoCodeRequestInfo::class.java.getDeclaredConstructor(Int::class.javaObjectType, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        promoCodeLedgerId,
        removePromoCode,
        includeCredits,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter,
      value: UpdateOrderRequest.PromoCode.PromoCodeRequestInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promoCodeLedgerId")
    nullableIntAdapter.toJson(writer, value.promoCodeLedgerId)
    writer.name("removePromoCode")
    booleanAdapter.toJson(writer, value.removePromoCode)
    writer.name("includeCredits")
    booleanAdapter.toJson(writer, value.includeCredits)
    writer.endObject()
  }

  /**
   * 71 is the exact length: 21 for the prefix, 49 for the type name, 1 for the paren.
   */
  public override fun toString(): String = buildString(71) { append("GeneratedJsonAdapter(").append(
      "UpdateOrderRequest.PromoCode.PromoCodeRequestInfo").append(')') }
}
