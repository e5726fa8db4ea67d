/*
 * Converts GetOfferPriceDataResponse to and from JSON with Moshi. The constructor asks Moshi for
 * one delegate adapter per distinct field type, and both directions hand each field's value to its
 * delegate. Reading matches keys against a fixed option list, collects values in nullable locals,
 * then builds the response, throwing if a required field was null or absent. Writing emits all
 * twelve keys in one fixed order.
 */
package com.nortevan.offers.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GetOfferPriceDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetOfferPriceDataResponse>() {
  /**
   * The order here must match the when branches in fromJson: selectName returns the matched key's
   * position, 0 for priceData through 11 for paginationToken, or -1 for an unknown key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("priceData",
      "minimumOfferAmountCents", "maximumOfferAmountCents", "topOfferAmountCents",
      "lowestOfferAmountCents", "goodOfferAmountCents", "newOfferAmountCents",
      "recommendedAverageOfferAmountCents", "recommendedCompetitiveOfferMultiplier",
      "recommendedLowOfferMultiplier", "recommendedAverageOfferMultiplier", "paginationToken")

  /**
   * The list elements are decoded by whatever adapter Moshi supplies for PriceData.
   */
  private val priceDataAdapter: JsonAdapter<List<GetOfferPriceDataResponse.PriceData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GetOfferPriceDataResponse.PriceData::class.java), emptySet(), "priceData")

  /**
   * Used for both required amounts. The non-null rule is enforced in fromJson by the elvis throws,
   * not by this delegate.
   */
  private val localizedCurrencyAdapter: JsonAdapter<LocalizedCurrency> =
      moshi.adapter(LocalizedCurrency::class.java, emptySet(), "minimumOfferAmountCents")

  /**
   * This uses the same LocalizedCurrency class as the required adapter, but its nullable type lets
   * fromJson keep a null result for the five optional amounts.
   */
  private val nullableLocalizedCurrencyAdapter: JsonAdapter<LocalizedCurrency?> =
      moshi.adapter(LocalizedCurrency::class.java, emptySet(), "topOfferAmountCents")

  /**
   * javaObjectType requests the boxed java.lang.Float, so a JSON null can come back as null rather
   * than needing a primitive value.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "recommendedCompetitiveOfferMultiplier")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "paginationToken")

  /**
   * The capacity of 47 is the exact result length: "GeneratedJsonAdapter(" has 21 chars, the class
   * name has 25, and the closing parenthesis has 1.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GetOfferPriceDataResponse").append(')') }

  public override fun fromJson(reader: JsonReader): GetOfferPriceDataResponse {
    // Every local starts null. After the loop, null in a required local means the key never
    // appeared, because an explicit JSON null already threw inside the loop.
    var priceData: List<GetOfferPriceDataResponse.PriceData>? = null
    var minimumOfferAmountCents: LocalizedCurrency? = null
    var maximumOfferAmountCents: LocalizedCurrency? = null
    var topOfferAmountCents: LocalizedCurrency? = null
    var lowestOfferAmountCents: LocalizedCurrency? = null
    var goodOfferAmountCents: LocalizedCurrency? = null
    var newOfferAmountCents: LocalizedCurrency? = null
    var recommendedAverageOfferAmountCents: LocalizedCurrency? = null
    var recommendedCompetitiveOfferMultiplier: Float? = null
    var recommendedLowOfferMultiplier: Float? = null
    var recommendedAverageOfferMultiplier: Float? = null
    var paginationToken: String? = null
    reader.beginObject()
    // Keys may arrive in any order. If a key repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // This is a required field, so an explicit null fails at once with unexpectedNull,
          // naming the property and its JSON key, which are the same here.
          priceData = priceDataAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("priceData", "priceData", reader)
        }
        1 -> {
          minimumOfferAmountCents = localizedCurrencyAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("minimumOfferAmountCents", "minimumOfferAmountCents",
              reader)
        }
        2 -> {
          maximumOfferAmountCents = localizedCurrencyAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("maximumOfferAmountCents", "maximumOfferAmountCents",
              reader)
        }
        3 -> {
          // For each optional amount, an explicit null and an absent key both end as null.
          topOfferAmountCents = nullableLocalizedCurrencyAdapter.fromJson(reader)
        }
        4 -> {
          lowestOfferAmountCents = nullableLocalizedCurrencyAdapter.fromJson(reader)
        }
        5 -> {
          goodOfferAmountCents = nullableLocalizedCurrencyAdapter.fromJson(reader)
        }
        6 -> {
          newOfferAmountCents = nullableLocalizedCurrencyAdapter.fromJson(reader)
        }
        7 -> {
          recommendedAverageOfferAmountCents =
              nullableLocalizedCurrencyAdapter.fromJson(reader)
        }
        // A multiplier stays null when its key is absent or its value is null.
        8 -> {
          recommendedCompetitiveOfferMultiplier = nullableFloatAdapter.fromJson(reader)
        }
        9 -> {
          recommendedLowOfferMultiplier = nullableFloatAdapter.fromJson(reader)
        }
        10 -> {
          recommendedAverageOfferMultiplier = nullableFloatAdapter.fromJson(reader)
        }
        11 -> {
          // The token is kept exactly as read; null means no token was sent.
          paginationToken = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the
          // reader is positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required checks run in argument order. For example, {"priceData":[]} passes the first
    // check and then throws missingProperty for minimumOfferAmountCents.
    return GetOfferPriceDataResponse(
        priceData = priceData ?: throw Util.missingProperty("priceData", "priceData", reader),
        minimumOfferAmountCents = minimumOfferAmountCents ?: throw
            Util.missingProperty("minimumOfferAmountCents", "minimumOfferAmountCents", reader),
        maximumOfferAmountCents = maximumOfferAmountCents ?: throw
            Util.missingProperty("maximumOfferAmountCents", "maximumOfferAmountCents", reader),
        topOfferAmountCents = topOfferAmountCents,
        lowestOfferAmountCents = lowestOfferAmountCents,
        goodOfferAmountCents = goodOfferAmountCents,
        newOfferAmountCents = newOfferAmountCents,
        recommendedAverageOfferAmountCents = recommendedAverageOfferAmountCents,
        recommendedCompetitiveOfferMultiplier = recommendedCompetitiveOfferMultiplier,
        recommendedLowOfferMultiplier = recommendedLowOfferMultiplier,
        recommendedAverageOfferMultiplier = recommendedAverageOfferMultiplier,
        paginationToken = paginationToken
    )
  }

  /**
   * A null value is rejected, because this adapter always writes an object. Callers needing null
   * output must use the nullSafe wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: GetOfferPriceDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null. Moshi's JsonWriter drops a name whose
    // value is null unless serializeNulls is enabled.
    writer.beginObject()
    writer.name("priceData")
    // Keys are written in the same order as the options list used for reading.
    priceDataAdapter.toJson(writer, value_.priceData)
    writer.name("minimumOfferAmountCents")
    localizedCurrencyAdapter.toJson(writer, value_.minimumOfferAmountCents)
    writer.name("maximumOfferAmountCents")
    localizedCurrencyAdapter.toJson(writer, value_.maximumOfferAmountCents)
    writer.name("topOfferAmountCents")
    nullableLocalizedCurrencyAdapter.toJson(writer, value_.topOfferAmountCents)
    writer.name("lowestOfferAmountCents")
    nullableLocalizedCurrencyAdapter.toJson(writer, value_.lowestOfferAmountCents)
    writer.name("goodOfferAmountCents")
    nullableLocalizedCurrencyAdapter.toJson(writer, value_.goodOfferAmountCents)
    writer.name("newOfferAmountCents")
    nullableLocalizedCurrencyAdapter.toJson(writer, value_.newOfferAmountCents)
    writer.name("recommendedAverageOfferAmountCents")
    nullableLocalizedCurrencyAdapter.toJson(writer, value_.recommendedAverageOfferAmountCents)
    writer.name("recommendedCompetitiveOfferMultiplier")
    nullableFloatAdapter.toJson(writer, value_.recommendedCompetitiveOfferMultiplier)
    writer.name("recommendedLowOfferMultiplier")
    nullableFloatAdapter.toJson(writer, value_.recommendedLowOfferMultiplier)
    writer.name("recommendedAverageOfferMultiplier")
    nullableFloatAdapter.toJson(writer, value_.recommendedAverageOfferMultiplier)
    writer.name("paginationToken")
    nullableStringAdapter.toJson(writer, value_.paginationToken)
    // This closes the object opened by beginObject above.
    writer.endObject()
  }
}
