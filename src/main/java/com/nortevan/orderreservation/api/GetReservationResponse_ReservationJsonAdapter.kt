/*
 * Converts a Reservation to and from a flat JSON object of sixteen keys. These hold identifiers
 * and status strings, four cent amounts as Long, a creation Instant, a list of breakdown line
 * items and two nested Money objects. Adapters are looked up once in the constructor and shared
 * between fields of the same type. fromJson holds each key in a nullable local, skips unknown keys
 * and checks required fields only after the object closes. toJson writes every key in a fixed
 * order.
 */
package com.nortevan.orderreservation.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.Instant

@OptIn(ExperimentalStdlibApi::class)
class GetReservationResponse_ReservationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetReservationResponse.Reservation>() {
  /**
   * Each name's index (0 to 15) selects the when branch in fromJson, so a new name must be added
   * together with a branch that uses its position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status",
      "productTemplateSlug", "size", "priceCents", "shippingCents", "taxCents", "finalPriceCents",
      "orderNumber", "createdAt", "addressId", "billingInfoId", "internationalNote", "breakdown",
      "shipping", "finalPrice")

  /**
   * This one non-null String adapter is shared by id, status, size, orderNumber, addressId,
   * billingInfoId and internationalNote, so the "id" label stays fixed whichever field uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * This is the only nullable adapter, and it lets productTemplateSlug accept JSON null.
   */
  private val productTemplateSlugAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "productTemplateSlug")

  /**
   * Shared by priceCents, shippingCents, taxCents and finalPriceCents.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "priceCents")

  /**
   * The constructor asks Moshi for an Instant adapter, so the Moshi instance must be able to
   * supply one, and that adapter decides which text createdAt accepts and produces.
   */
  private val createdAtAdapter: JsonAdapter<Instant> = moshi.adapter<Instant>(Instant::class.java,
      emptySet(), "createdAt")

  /**
   * The parameterized List type makes Moshi return a list adapter that reads each element with the
   * OrderBreakdownLineItem adapter; an empty JSON array gives an empty list.
   */
  private val breakdownAdapter: JsonAdapter<List<GetReservationResponse.OrderBreakdownLineItem>> =
      moshi.adapter<List<GetReservationResponse.OrderBreakdownLineItem>>(Types.newParameterizedType(
      List::class.java, GetReservationResponse.OrderBreakdownLineItem::class.java), emptySet(),
      "breakdown")

  /**
   * Shared by both shipping and finalPrice.
   */
  private val moneyAdapter: JsonAdapter<GetReservationResponse.Money> =
      moshi.adapter<GetReservationResponse.Money>(GetReservationResponse.Money::class.java,
      emptySet(), "shipping")

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("GetReservationResponse.Reservation").append(')') }

  public override fun fromJson(reader: JsonReader): GetReservationResponse.Reservation {
    // Every local starts as null, which marks "not seen yet" so that the checks after endObject
    // can report missing keys.
    var id: String? = null
    var status: String? = null
    var productTemplateSlug: String? = null
    var size: String? = null
    var priceCents: Long? = null
    var shippingCents: Long? = null
    var taxCents: Long? = null
    var finalPriceCents: Long? = null
    var orderNumber: String? = null
    var createdAt: Instant? = null
    var addressId: String? = null
    var billingInfoId: String? = null
    var internationalNote: String? = null
    var breakdown: List<GetReservationResponse.OrderBreakdownLineItem>? = null
    var shipping: GetReservationResponse.Money? = null
    var finalPrice: GetReservationResponse.Money? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)

        // This branch has no null check: a JSON null, like an absent key, leaves
        // productTemplateSlug null.
        2 -> productTemplateSlug = productTemplateSlugAdapter.fromJson(reader)

        3 -> size = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
            reader)

        4 -> priceCents = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceCents",
            "priceCents", reader)

        5 -> shippingCents = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("shippingCents", "shippingCents", reader)

        6 -> taxCents = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxCents",
            "taxCents", reader)

        7 -> finalPriceCents = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("finalPriceCents", "finalPriceCents", reader)

        8 -> orderNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNumber",
            "orderNumber", reader)

        9 -> createdAt = createdAtAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "createdAt", reader)

        10 -> addressId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressId",
            "addressId", reader)

        11 -> billingInfoId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("billingInfoId", "billingInfoId", reader)

        12 -> internationalNote = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("internationalNote", "internationalNote", reader)

        // The list must be present and non-null, but it may be empty.
        13 -> breakdown = breakdownAdapter.fromJson(reader) ?: throw Util.unexpectedNull("breakdown",
            "breakdown", reader)

        14 -> shipping = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shipping",
            "shipping", reader)

        15 -> finalPrice = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finalPrice",
            "finalPrice", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the reader
          // stays positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field except productTemplateSlug must have appeared, and the first missing one in
    // argument order is reported; for example, an object that lacks both taxCents and breakdown
    // throws for taxCents. The cent fields and the Money objects are stored as read, without being
    // compared with each other.
    return GetReservationResponse.Reservation(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        productTemplateSlug = productTemplateSlug,
        size = size ?: throw Util.missingProperty("size", "size", reader),
        priceCents = priceCents ?: throw Util.missingProperty("priceCents", "priceCents", reader),
        shippingCents = shippingCents ?: throw Util.missingProperty("shippingCents",
            "shippingCents", reader),
        taxCents = taxCents ?: throw Util.missingProperty("taxCents", "taxCents", reader),
        finalPriceCents = finalPriceCents ?: throw Util.missingProperty("finalPriceCents",
            "finalPriceCents", reader),
        orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber", "orderNumber",
            reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        addressId = addressId ?: throw Util.missingProperty("addressId", "addressId", reader),
        billingInfoId = billingInfoId ?: throw Util.missingProperty("billingInfoId",
            "billingInfoId", reader),
        internationalNote = internationalNote ?: throw Util.missingProperty("internationalNote",
            "internationalNote", reader),
        breakdown = breakdown ?: throw Util.missingProperty("breakdown", "breakdown", reader),
        shipping = shipping ?: throw Util.missingProperty("shipping", "shipping", reader),
        finalPrice = finalPrice ?: throw Util.missingProperty("finalPrice", "finalPrice", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetReservationResponse.Reservation?): Unit
      {
    if (value_ == null) {
      // A null Reservation throws instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, so the output is stable from one
    // call to the next.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("productTemplateSlug")
    // A null slug goes through the nullable adapter and does not throw; whether the key appears
    // with null depends on the writer's null setting.
    productTemplateSlugAdapter.toJson(writer, value_.productTemplateSlug)
    writer.name("size")
    stringAdapter.toJson(writer, value_.size)
    writer.name("priceCents")
    longAdapter.toJson(writer, value_.priceCents)
    writer.name("shippingCents")
    longAdapter.toJson(writer, value_.shippingCents)
    writer.name("taxCents")
    longAdapter.toJson(writer, value_.taxCents)
    writer.name("finalPriceCents")
    longAdapter.toJson(writer, value_.finalPriceCents)
    writer.name("orderNumber")
    stringAdapter.toJson(writer, value_.orderNumber)
    writer.name("createdAt")
    createdAtAdapter.toJson(writer, value_.createdAt)
    writer.name("addressId")
    stringAdapter.toJson(writer, value_.addressId)
    writer.name("billingInfoId")
    stringAdapter.toJson(writer, value_.billingInfoId)
    writer.name("internationalNote")
    stringAdapter.toJson(writer, value_.internationalNote)
    writer.name("breakdown")
    breakdownAdapter.toJson(writer, value_.breakdown)
    writer.name("shipping")
    moneyAdapter.toJson(writer, value_.shipping)
    writer.name("finalPrice")
    moneyAdapter.toJson(writer, value_.finalPrice)
    writer.endObject()
  }
}
