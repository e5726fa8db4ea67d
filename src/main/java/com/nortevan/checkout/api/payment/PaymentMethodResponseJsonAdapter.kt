/*
 * Converts between JSON objects and PaymentMethodResponse using seven named keys. fromJson
 * collects each key into a local, rejects a null or absent id and paymentType, and records in a
 * bit mask whether incidentalCard was seen. If it was, the normal constructor builds the object;
 * otherwise a reflected default-argument constructor, cached in constructorRef, gets the mask so
 * that parameter takes its default. toJson writes every property back under the same keys.
 */
package com.nortevan.checkout.api.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentMethodResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentMethodResponse>() {
  /**
   * List order fixes the indices selectName returns, which the when branches below match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "last4Digits",
      "cardBrand", "email", "paymentType", "billingAddressId", "incidentalCard")

  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Shared by last4Digits, cardBrand and email.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "last4Digits")

  private val paymentTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "paymentType")

  private val billingAddressIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "billingAddressId")

  private val incidentalCardAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "incidentalCard")

  @Volatile
  private var constructorRef: Constructor<PaymentMethodResponse>? = null

  override fun fromJson(reader: JsonReader): PaymentMethodResponse {
    var id: Int? = null
    var last4Digits: String? = null
    var cardBrand: String? = null
    var email: String? = null
    var paymentType: String? = null
    var billingAddressId: Int? = null
    var incidentalCard: Boolean? = null
    // All bits start set, and only bit 6 is ever cleared, when incidentalCard is read. A set bit
    // tells the default-argument constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          last4Digits = stringAdapter.fromJson(reader)
        }
        2 -> {
          cardBrand = stringAdapter.fromJson(reader)
        }
        3 -> {
          email = stringAdapter.fromJson(reader)
        }
        4 -> {
          paymentType = paymentTypeAdapter.fromJson(reader)
          if (paymentType == null) {
            throw Util.unexpectedNull("paymentType", "paymentType", reader)
          }
        }
        5 -> {
          billingAddressId = billingAddressIdAdapter.fromJson(reader)
        }
        6 -> {
          incidentalCard = incidentalCardAdapter.fromJson(reader)
          // Cleared even when the value is JSON null, so an explicit null is kept rather than
          // replaced by the default.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown keys are skipped, name and value, without error.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body with incidentalCard leaves mask0 at 0xffffffbf and takes this branch;
    // without it, mask0 stays -1.
    if (mask0 == 0xffffffbf.toInt()) {
      return PaymentMethodResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        last4Digits = last4Digits,
        cardBrand = cardBrand,
        email = email,
        paymentType = paymentType ?: throw Util.missingProperty("paymentType", "paymentType",
            reader),
        billingAddressId = billingAddressId,
        incidentalCard = incidentalCard
      )
    } else {
      // The seven property types, then the Int mask and the DefaultConstructorMarker slot of
      // Kotlin's default-argument constructor.
      val localConstructor = this.constructorRef ?:
          PaymentMethodResponse::class.java.getDeclaredConstructor(
              Int::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaObjectType,
              Boolean::class.javaObjectType,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask covers only incidentalCard, so id and paymentType are checked for absence here
      // too; the trailing null fills the marker slot.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          last4Digits,
          cardBrand,
          email,
          paymentType ?: throw Util.missingProperty("paymentType", "paymentType", reader),
          billingAddressId,
          incidentalCard,
          mask0,
          null)
    }
  }

  /**
   * A null property goes through its nullable adapter, so whether its name is written depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PaymentMethodResponse?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("last4Digits")
    stringAdapter.toJson(writer, value_.last4Digits)
    writer.name("cardBrand")
    stringAdapter.toJson(writer, value_.cardBrand)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("paymentType")
    paymentTypeAdapter.toJson(writer, value_.paymentType)
    writer.name("billingAddressId")
    billingAddressIdAdapter.toJson(writer, value_.billingAddressId)
    writer.name("incidentalCard")
    incidentalCardAdapter.toJson(writer, value_.incidentalCard)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString {
      append("GeneratedJsonAdapter(").append("PaymentMethodResponse").append(')')
    }
  }
}
