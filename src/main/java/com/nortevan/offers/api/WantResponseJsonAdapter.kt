/*
 * Converts WantResponse objects to and from JSON objects with Moshi, using one adapter per field
 * type obtained from the Moshi instance at construction. Reading matches each key against a fixed
 * name table and sends the value to the adapter for that field's type. The result is kept in a
 * local variable, and a WantResponse is built once the object closes. The fields id, condition,
 * shoeCondition and boxCondition must be present and non-null; the other fields fall back to null
 * when absent. Writing emits all thirty keys in the same order as the name table.
 */
package com.nortevan.offers.api

import com.nortevan.producttemplate.api.ProductTemplateResponse
import com.nortevan.producttemplate.api.product.ProductResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

/**
 * Each adapter is looked up once here rather than on every call, and the class keeps no per-call
 * state because fromJson works only on local variables.
 */
public class WantResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WantResponse>() {
  /**
   * The position of each name here is its branch number in fromJson, so "id" is 0, "size" is 3 and
   * "boxCondition" is 29; inserting or reordering a name shifts every later index and must be
   * mirrored in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "createdAt",
      "productTemplateId", "size", "condition", "status", "message", "messageRead",
      "offerAmountCents", "offerDuration", "offerStartTime", "lowestPriceCents",
      "previousLowestPriceCents", "highestOfferCents", "previousHighestOfferCents",
      "lastSoldPriceCents", "previousSoldPriceCents", "ownCount", "wantCount",
      "localizedOfferAmountCents", "localizedLowestPriceCents", "localizedPreviousLowestPriceCents",
      "localizedHighestOfferCents", "localizedPreviousHighestOfferCents",
      "localizedLastSoldPriceCents", "localizedPreviousSoldPriceCents", "product",
      "productTemplate", "shoeCondition", "boxCondition")

  /**
   * Each adapter below serves every field of its type, and the name passed last is only the first
   * field that uses it; the primitive Long lookup here is used only for the required id.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val instantAdapter: JsonAdapter<Instant?> = moshi.adapter(Instant::class.java, emptySet(),
      "createdAt")

  /**
   * The boxed javaObjectType lookup gives the nullable variant, which reads productTemplateId,
   * offerAmountCents, offerDuration and all six plain price cents fields.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "productTemplateId")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "size")

  /**
   * The primitive Int lookup is used only for the required condition field; ownCount and wantCount
   * go through the boxed nullableIntAdapter instead.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "condition")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "messageRead")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ownCount")

  /**
   * This one adapter reads all seven localized fields, branch indices 19 to 25.
   */
  private val localizedCurrencyAdapter: JsonAdapter<LocalizedCurrency?> =
      moshi.adapter(LocalizedCurrency::class.java, emptySet(), "localizedOfferAmountCents")

  private val productResponseAdapter: JsonAdapter<ProductResponse?> =
      moshi.adapter(ProductResponse::class.java, emptySet(), "product")

  private val productTemplateResponseAdapter: JsonAdapter<ProductTemplateResponse?> =
      moshi.adapter(ProductTemplateResponse::class.java, emptySet(), "productTemplate")

  /**
   * Resolves the same String type as nullableStringAdapter; the separate field marks the values
   * that fromJson checks for null, shoeCondition and boxCondition, while status and message pass
   * nulls through.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "shoeCondition")

  /**
   * Capacity 34 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 12
   * for "WantResponse" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("WantResponse").append(')') }

  /**
   * Each local starts as null, so after the loop a null means the key never appeared or held JSON
   * null; a repeated key keeps its last value, because each branch overwrites its variable.
   */
  override fun fromJson(reader: JsonReader): WantResponse {
    var id: Long? = null
    var createdAt: Instant? = null
    var productTemplateId: Long? = null
    var size: Float? = null
    var condition: Int? = null
    var status: String? = null
    var message: String? = null
    var messageRead: Boolean? = null
    var offerAmountCents: Long? = null
    var offerDuration: Long? = null
    var offerStartTime: Instant? = null
    var lowestPriceCents: Long? = null
    var previousLowestPriceCents: Long? = null
    var highestOfferCents: Long? = null
    var previousHighestOfferCents: Long? = null
    var lastSoldPriceCents: Long? = null
    var previousSoldPriceCents: Long? = null
    var ownCount: Int? = null
    var wantCount: Int? = null
    var localizedOfferAmountCents: LocalizedCurrency? = null
    var localizedLowestPriceCents: LocalizedCurrency? = null
    var localizedPreviousLowestPriceCents: LocalizedCurrency? = null
    var localizedHighestOfferCents: LocalizedCurrency? = null
    var localizedPreviousHighestOfferCents: LocalizedCurrency? = null
    var localizedLastSoldPriceCents: LocalizedCurrency? = null
    var localizedPreviousSoldPriceCents: LocalizedCurrency? = null
    var product: ProductResponse? = null
    var productTemplate: ProductTemplateResponse? = null
    var shoeCondition: String? = null
    var boxCondition: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched name in options, or -1 for a key that is not
      // in the table.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for id fails right here, while a missing id fails only after the loop;
          // both cases stop parsing with an exception.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // createdAt and offerStartTime share instantAdapter, so the accepted text or number
          // format for both comes from whatever Instant adapter the Moshi instance provides.
          createdAt = instantAdapter.fromJson(reader) 
        }
        2 -> {
          // For this and the other nullable fields, an explicit JSON null and a missing key both
          // end up as null in the result.
          productTemplateId = nullableLongAdapter.fromJson(reader) 
        }
        3 -> {
          size = nullableFloatAdapter.fromJson(reader) 
        }
        4 -> {
          condition = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("condition",
              "condition", reader)
        }
        5 -> {
          status = nullableStringAdapter.fromJson(reader) 
        }
        6 -> {
          message = nullableStringAdapter.fromJson(reader) 
        }
        7 -> {
          messageRead = nullableBooleanAdapter.fromJson(reader) 
        }
        8 -> {
          offerAmountCents = nullableLongAdapter.fromJson(reader) 
        }
        9 -> {
          offerDuration = nullableLongAdapter.fromJson(reader) 
        }
        10 -> {
          offerStartTime = instantAdapter.fromJson(reader) 
        }
        11 -> {
          lowestPriceCents = nullableLongAdapter.fromJson(reader) 
        }
        12 -> {
          previousLowestPriceCents = nullableLongAdapter.fromJson(reader) 
        }
        13 -> {
          highestOfferCents = nullableLongAdapter.fromJson(reader) 
        }
        14 -> {
          previousHighestOfferCents = nullableLongAdapter.fromJson(reader) 
        }
        15 -> {
          lastSoldPriceCents = nullableLongAdapter.fromJson(reader) 
        }
        16 -> {
          previousSoldPriceCents = nullableLongAdapter.fromJson(reader) 
        }
        17 -> {
          ownCount = nullableIntAdapter.fromJson(reader) 
        }
        18 -> {
          wantCount = nullableIntAdapter.fromJson(reader) 
        }
        19 -> {
          localizedOfferAmountCents = localizedCurrencyAdapter.fromJson(reader)
        }
        20 -> {
          localizedLowestPriceCents = localizedCurrencyAdapter.fromJson(reader)
        }
        21 -> {
          localizedPreviousLowestPriceCents = localizedCurrencyAdapter.fromJson(reader)
        }
        22 -> {
          localizedHighestOfferCents = localizedCurrencyAdapter.fromJson(reader)
        }
        23 -> {
          localizedPreviousHighestOfferCents = localizedCurrencyAdapter.fromJson(reader)
        }
        24 -> {
          localizedLastSoldPriceCents = localizedCurrencyAdapter.fromJson(reader)
        }
        25 -> {
          localizedPreviousSoldPriceCents = localizedCurrencyAdapter.fromJson(reader)
        }
        26 -> {
          product = productResponseAdapter.fromJson(reader)
        }
        27 -> {
          productTemplate = productTemplateResponseAdapter.fromJson(reader)
        }
        28 -> {
          // Unlike status and message, a JSON null here aborts parsing with this field's name, so
          // both condition strings must always be sent as strings.
          shoeCondition = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shoeCondition",
              "shoeCondition", reader)
        }
        29 -> {
          boxCondition = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxCondition",
              "boxCondition", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so skipName must come first; skipValue
          // then drops the whole value, including nested objects and arrays, so extra keys do not
          // break parsing.
          reader.skipValue()
        }
      }
    }
    // The required fields are checked only after endObject, so an error for a missing field is
    // raised after the whole object has been read.
    reader.endObject()
    // Arguments are evaluated in order, so input holding only id 5 and condition 2 passes those
    // two checks, reaches shoeCondition, finds it null and throws missingProperty; an empty object
    // fails earlier, at id.
    return WantResponse(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      createdAt = createdAt,
      productTemplateId = productTemplateId,
      size = size,
      condition = condition ?: throw Util.missingProperty("condition", "condition", reader),
      status = status,
      message = message,
      messageRead = messageRead,
      offerAmountCents = offerAmountCents,
      offerDuration = offerDuration,
      offerStartTime = offerStartTime,
      lowestPriceCents = lowestPriceCents,
      previousLowestPriceCents = previousLowestPriceCents,
      highestOfferCents = highestOfferCents,
      previousHighestOfferCents = previousHighestOfferCents,
      lastSoldPriceCents = lastSoldPriceCents,
      previousSoldPriceCents = previousSoldPriceCents,
      ownCount = ownCount,
      wantCount = wantCount,
      localizedOfferAmountCents = localizedOfferAmountCents,
      localizedLowestPriceCents = localizedLowestPriceCents,
      localizedPreviousLowestPriceCents = localizedPreviousLowestPriceCents,
      localizedHighestOfferCents = localizedHighestOfferCents,
      localizedPreviousHighestOfferCents = localizedPreviousHighestOfferCents,
      localizedLastSoldPriceCents = localizedLastSoldPriceCents,
      localizedPreviousSoldPriceCents = localizedPreviousSoldPriceCents,
      product = product,
      productTemplate = productTemplate,
      shoeCondition = shoeCondition ?: throw Util.missingProperty("shoeCondition",
          "shoeCondition", reader),
      boxCondition = boxCondition ?: throw Util.missingProperty("boxCondition", "boxCondition",
          reader)
    )
  }

  /**
   * Key names and their order follow the options table, so output from this method can be read by
   * fromJson, provided the field adapters read back what they write.
   */
  override fun toJson(writer: JsonWriter, value_: WantResponse?) {
    // A null top-level value is rejected instead of being written as JSON null; wrapping this
    // adapter with nullSafe() handles null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // Nullable values such as createdAt are handed to their adapters unchanged, so the adapters
    // and the writer's settings decide whether a null becomes a JSON null or drops its key.
    longAdapter.toJson(writer, value_.id)
    writer.name("createdAt")
    instantAdapter.toJson(writer, value_.createdAt)
    writer.name("productTemplateId")
    nullableLongAdapter.toJson(writer, value_.productTemplateId)
    writer.name("size")
    nullableFloatAdapter.toJson(writer, value_.size)
    writer.name("condition")
    intAdapter.toJson(writer, value_.condition)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("messageRead")
    nullableBooleanAdapter.toJson(writer, value_.messageRead)
    writer.name("offerAmountCents")
    nullableLongAdapter.toJson(writer, value_.offerAmountCents)
    writer.name("offerDuration")
    nullableLongAdapter.toJson(writer, value_.offerDuration)
    writer.name("offerStartTime")
    instantAdapter.toJson(writer, value_.offerStartTime)
    writer.name("lowestPriceCents")
    nullableLongAdapter.toJson(writer, value_.lowestPriceCents)
    writer.name("previousLowestPriceCents")
    nullableLongAdapter.toJson(writer, value_.previousLowestPriceCents)
    writer.name("highestOfferCents")
    nullableLongAdapter.toJson(writer, value_.highestOfferCents)
    writer.name("previousHighestOfferCents")
    nullableLongAdapter.toJson(writer, value_.previousHighestOfferCents)
    writer.name("lastSoldPriceCents")
    nullableLongAdapter.toJson(writer, value_.lastSoldPriceCents)
    writer.name("previousSoldPriceCents")
    nullableLongAdapter.toJson(writer, value_.previousSoldPriceCents)
    writer.name("ownCount")
    nullableIntAdapter.toJson(writer, value_.ownCount)
    writer.name("wantCount")
    nullableIntAdapter.toJson(writer, value_.wantCount)
    writer.name("localizedOfferAmountCents")
    localizedCurrencyAdapter.toJson(writer, value_.localizedOfferAmountCents)
    writer.name("localizedLowestPriceCents")
    localizedCurrencyAdapter.toJson(writer, value_.localizedLowestPriceCents)
    writer.name("localizedPreviousLowestPriceCents")
    localizedCurrencyAdapter.toJson(writer, value_.localizedPreviousLowestPriceCents)
    writer.name("localizedHighestOfferCents")
    localizedCurrencyAdapter.toJson(writer, value_.localizedHighestOfferCents)
    writer.name("localizedPreviousHighestOfferCents")
    localizedCurrencyAdapter.toJson(writer, value_.localizedPreviousHighestOfferCents)
    writer.name("localizedLastSoldPriceCents")
    localizedCurrencyAdapter.toJson(writer, value_.localizedLastSoldPriceCents)
    writer.name("localizedPreviousSoldPriceCents")
    localizedCurrencyAdapter.toJson(writer, value_.localizedPreviousSoldPriceCents)
    writer.name("product")
    productResponseAdapter.toJson(writer, value_.product)
    writer.name("productTemplate")
    productTemplateResponseAdapter.toJson(writer, value_.productTemplate)
    writer.name("shoeCondition")
    stringAdapter.toJson(writer, value_.shoeCondition)
    writer.name("boxCondition")
    stringAdapter.toJson(writer, value_.boxCondition)
    // Closes the object opened at the start; each name call above must be followed by exactly one
    // value write, otherwise the writer reports a nesting error.
    writer.endObject()
  }
}
