/*
 * Converts the nested cart update object to and from JSON, mapping each of six keys to the field
 * of the same name. Three Moshi adapters, for nullable String, Int and Boolean, handle the values
 * and are shared across fields, so a JSON null and a missing key both read as null. Unknown keys
 * are skipped. On writing, every key is passed to the writer in declaration order, and the
 * writer's serializeNulls setting decides whether a null field appears as null or is dropped.
 */
package com.nortevan.cart.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UpdateCartItemRequest_UpdateCartItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateCartItemRequest.UpdateCartItem>() {
  /**
   * The order of these names fixes the indexes that selectName returns in fromJson, 0 for
   * addressId through 5 for promoCodeLedgerId; reordering this list without the when branches
   * would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addressId", "billingInfoId",
      "creditsToUseCents", "includeCredits", "removePromoCode", "promoCodeLedgerId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "addressId")

  /**
   * javaObjectType requests the boxed Integer adapter, which accepts JSON null, instead of the
   * primitive int adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "creditsToUseCents")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "includeCredits")

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("UpdateCartItemRequest.UpdateCartItem").append(')')
  }

  public override
      fun fromJson(reader: JsonReader): UpdateCartItemRequest.UpdateCartItem {
    // Each local starts as null, so a key absent from the input leaves its field null instead of
    // failing.
    var addressId: String? = null
    var billingInfoId: String? = null
    var creditsToUseCents: Int? = null
    var includeCredits: Boolean? = null
    var removePromoCode: Boolean? = null
    var promoCodeLedgerId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> addressId = nullableStringAdapter.fromJson(reader)
        1 -> billingInfoId = nullableStringAdapter.fromJson(reader)
        2 -> creditsToUseCents = nullableIntAdapter.fromJson(reader)
        3 -> includeCredits = nullableBooleanAdapter.fromJson(reader)
        4 -> removePromoCode = nullableBooleanAdapter.fromJson(reader)
        5 -> promoCodeLedgerId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateCartItemRequest.UpdateCartItem(
        addressId = addressId,
        billingInfoId = billingInfoId,
        creditsToUseCents = creditsToUseCents,
        includeCredits = includeCredits,
        removePromoCode = removePromoCode,
        promoCodeLedgerId = promoCodeLedgerId,
    )
  }

  public override fun toJson(writer: JsonWriter, value: UpdateCartItemRequest.UpdateCartItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addressId")
    nullableStringAdapter.toJson(writer, value.addressId)
    writer.name("billingInfoId")
    nullableStringAdapter.toJson(writer, value.billingInfoId)
    writer.name("creditsToUseCents")
    nullableIntAdapter.toJson(writer, value.creditsToUseCents)
    writer.name("includeCredits")
    nullableBooleanAdapter.toJson(writer, value.includeCredits)
    writer.name("removePromoCode")
    nullableBooleanAdapter.toJson(writer, value.removePromoCode)
    writer.name("promoCodeLedgerId")
    nullableStringAdapter.toJson(writer, value.promoCodeLedgerId)
    writer.endObject()
  }
}
