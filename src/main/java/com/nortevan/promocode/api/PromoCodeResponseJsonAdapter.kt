/*
 * Converts PromoCodeResponse to and from JSON field by field through Moshi's streaming API. The
 * constructor fetches one adapter per value type, and those adapters are shared by all properties
 * of that type. No key is required, so an empty object decodes to an instance whose properties are
 * all null.
 */
package com.nortevan.promocode.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.time.Instant

class PromoCodeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromoCodeResponse>() {
  /**
   * The position of each name is the index selectName returns and that fromJson's when branches
   * depend on. For example, "expiration" is 7, so any reordering here must be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("promoCodeLedgerId",
      "title",
      "shortTitle",
      "description",
      "code",
      "minimumPurchasePriceCents",
      "valuePriceCents",
      "expiration",
      "autoApply",
      "supportedCurrencies",
      "activatedAt",
      "isActive",
      "showPromoCodeBanner",
      "isRedeemed",
      "redeemedAt")

  /**
   * javaObjectType requests the boxed Integer adapter, which accepts JSON null. It serves
   * promoCodeLedgerId and both cent amounts; the name argument only labels the lookup.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "promoCodeLedgerId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")

  /**
   * The lookup runs in this constructor, so the Moshi instance must already supply an Instant
   * adapter or construction fails. Shared by expiration, activatedAt and redeemedAt.
   */
  private val nullableInstantAdapter: JsonAdapter<Instant?> = moshi.adapter<Instant?>(Instant::class.java,
      emptySet(), "expiration")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "autoApply")

  /**
   * Built with the parameterized type List<String> so each element decodes as a string; used only
   * for supportedCurrencies.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "supportedCurrencies")

  /**
   * Capacity 39 is the exact output length: 21 prefix characters, 17 for the class name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PromoCodeResponse").append(')')
  }

  /**
   * Every local starts null, so an absent key stays null in the result; a repeated key keeps the
   * last value read.
   */
  override fun fromJson(reader: JsonReader): PromoCodeResponse {
    var promoCodeLedgerId: Int? = null
    var title: String? = null
    var shortTitle: String? = null
    var description: String? = null
    var code: String? = null
    var minimumPurchasePriceCents: Int? = null
    var valuePriceCents: Int? = null
    var expiration: Instant? = null
    var autoApply: Boolean? = null
    var supportedCurrencies: List<String>? = null
    var activatedAt: Instant? = null
    var isActive: Boolean? = null
    var showPromoCodeBanner: Boolean? = null
    var isRedeemed: Boolean? = null
    var redeemedAt: Instant? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may come in any order. On -1, selectName has not consumed the name, which is why
      // skipName precedes skipValue, and skipValue discards even nested values.
      when (reader.selectName(options)) {
        0 -> promoCodeLedgerId = nullableIntAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> shortTitle = nullableStringAdapter.fromJson(reader)
        3 -> description = nullableStringAdapter.fromJson(reader)
        4 -> code = nullableStringAdapter.fromJson(reader)
        5 -> minimumPurchasePriceCents = nullableIntAdapter.fromJson(reader)
        6 -> valuePriceCents = nullableIntAdapter.fromJson(reader)
        7 -> expiration = nullableInstantAdapter.fromJson(reader)
        8 -> autoApply = nullableBooleanAdapter.fromJson(reader)
        9 -> supportedCurrencies = nullableListOfStringAdapter.fromJson(reader)
        10 -> activatedAt = nullableInstantAdapter.fromJson(reader)
        11 -> isActive = nullableBooleanAdapter.fromJson(reader)
        12 -> showPromoCodeBanner = nullableBooleanAdapter.fromJson(reader)
        13 -> isRedeemed = nullableBooleanAdapter.fromJson(reader)
        14 -> redeemedAt = nullableInstantAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PromoCodeResponse(
        promoCodeLedgerId = promoCodeLedgerId,
        title = title,
        shortTitle = shortTitle,
        description = description,
        code = code,
        minimumPurchasePriceCents = minimumPurchasePriceCents,
        valuePriceCents = valuePriceCents,
        expiration = expiration,
        autoApply = autoApply,
        supportedCurrencies = supportedCurrencies,
        activatedAt = activatedAt,
        isActive = isActive,
        showPromoCodeBanner = showPromoCodeBanner,
        isRedeemed = isRedeemed,
        redeemedAt = redeemedAt,
    )
  }

  /**
   * A null value is rejected instead of written as JSON null; callers that need null wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: PromoCodeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All fifteen properties are written in options order. Whether a null property appears as a
    // null value or is dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("promoCodeLedgerId")
    nullableIntAdapter.toJson(writer, value_.promoCodeLedgerId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("shortTitle")
    nullableStringAdapter.toJson(writer, value_.shortTitle)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("minimumPurchasePriceCents")
    nullableIntAdapter.toJson(writer, value_.minimumPurchasePriceCents)
    writer.name("valuePriceCents")
    nullableIntAdapter.toJson(writer, value_.valuePriceCents)
    writer.name("expiration")
    nullableInstantAdapter.toJson(writer, value_.expiration)
    writer.name("autoApply")
    nullableBooleanAdapter.toJson(writer, value_.autoApply)
    writer.name("supportedCurrencies")
    nullableListOfStringAdapter.toJson(writer, value_.supportedCurrencies)
    writer.name("activatedAt")
    nullableInstantAdapter.toJson(writer, value_.activatedAt)
    writer.name("isActive")
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.name("showPromoCodeBanner")
    nullableBooleanAdapter.toJson(writer, value_.showPromoCodeBanner)
    writer.name("isRedeemed")
    nullableBooleanAdapter.toJson(writer, value_.isRedeemed)
    writer.name("redeemedAt")
    nullableInstantAdapter.toJson(writer, value_.redeemedAt)
    writer.endObject()
  }
}
