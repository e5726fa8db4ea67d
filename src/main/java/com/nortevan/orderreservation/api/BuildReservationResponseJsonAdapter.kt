/*
 * Converts BuildReservationResponse values to and from a flat JSON object with eleven keys,
 * handing each value to a Moshi adapter looked up once in the constructor. Reading walks the
 * object key by key and matches each name against a fixed options table. Each decoded value is
 * held in a local nullable variable until the object closes. At that point every key except
 * productTemplateSlug must have been seen, or a missing-property error is raised. Writing emits
 * all eleven keys in the table's order, and the breakdown and money values reuse
 * GetReservationResponse's line-item and Money types.
 */
package com.nortevan.orderreservation.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class BuildReservationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BuildReservationResponse>() {
    /**
     * The position of each name here is the index that fromJson's when branches match on, so
     * reservationId is 0 and finalPrice is 10; inserting or reordering a name shifts every branch
     * after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reservationId",
            "productTemplateSlug", "size", "priceCents", "shippingCents", "taxCents",
            "finalPriceCents", "internationalNote", "breakdown", "shipping", "finalPrice")

    /**
     * One instance serves all three required string fields (reservationId, size,
     * internationalNote), even though only reservationId is named in the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "reservationId")

    /**
     * This is the same String lookup as stringAdapter; the difference is in what callers do with a
     * null result, since productTemplateSlug keeps it instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "productTemplateSlug")

    /**
     * Looked up by the primitive long type and shared by the four cents fields; fromJson rejects a
     * null result for each of them.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "priceCents")

    /**
     * The element type is built at runtime because List::class cannot carry it once generics are
     * erased.
     */
    private val breakdownAdapter: JsonAdapter<List<GetReservationResponse.OrderBreakdownLineItem>>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
            GetReservationResponse.OrderBreakdownLineItem::class.java), emptySet(), "breakdown")

    /**
     * Shared by shipping and finalPrice.
     */
    private val moneyAdapter: JsonAdapter<GetReservationResponse.Money> =
            moshi.adapter(GetReservationResponse.Money::class.java, emptySet(), "shipping")

    @Suppress("UNCHECKED_CAST", "DEPRECATION", "RedundantNullableReturnType")
    override fun fromJson(reader: JsonReader): BuildReservationResponse {
        // Every local starts null, so after the loop null means the key never appeared; a key that
        // appears twice keeps its last value.
        var reservationId: String? = null
        var productTemplateSlug: String? = null
        var size: String? = null
        var priceCents: Long? = null
        var shippingCents: Long? = null
        var taxCents: Long? = null
        var finalPriceCents: Long? = null
        var internationalNote: String? = null
        var breakdown: List<GetReservationResponse.OrderBreakdownLineItem>? = null
        var shipping: GetReservationResponse.Money? = null
        var finalPrice: GetReservationResponse.Money? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any name not in it.
            when (reader.selectName(options)) {
                // A JSON null in a required field fails here with unexpectedNull while that value
                // is being read, before the object is finished.
                0 -> reservationId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reservationId",
                        "reservationId", reader)
                // This is the only branch with no null check, so a null value and an absent key
                // both leave productTemplateSlug null.
                1 -> productTemplateSlug = nullableStringAdapter.fromJson(reader)
                2 -> size = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size",
                        "size", reader)
                3 -> priceCents =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceCents",
                        "priceCents", reader)
                4 -> shippingCents =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shippingCents",
                        "shippingCents", reader)
                5 -> taxCents =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxCents",
                        "taxCents", reader)
                6 -> finalPriceCents =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finalPriceCents",
                        "finalPriceCents", reader)
                7 -> internationalNote =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "internationalNote", "internationalNote", reader)
                8 -> breakdown =
                        breakdownAdapter.fromJson(reader) ?: throw Util.unexpectedNull("breakdown",
                        "breakdown", reader)
                9 -> shipping =
                        moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shipping",
                        "shipping", reader)
                10 -> finalPrice =
                        moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finalPrice",
                        "finalPrice", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then the value drops the unknown entry whole, nested
                    // content included, so extra keys never cause an error.
                    reader.skipValue()
                }
            }
        }
        // The required values are checked only after endObject, once every entry has been
        // consumed.
        reader.endObject()
        // Each required value that was never set throws missingProperty. For example, a body with
        // every key but taxCents fails on taxCents, while one lacking productTemplateSlug builds
        // with it null.
        return BuildReservationResponse(
            reservationId = reservationId ?: throw Util.missingProperty("reservationId",
                    "reservationId", reader),
            productTemplateSlug = productTemplateSlug,
            size = size ?: throw Util.missingProperty("size", "size", reader),
            priceCents = priceCents ?: throw Util.missingProperty("priceCents", "priceCents",
                    reader),
            shippingCents = shippingCents ?: throw Util.missingProperty("shippingCents",
                    "shippingCents", reader),
            taxCents = taxCents ?: throw Util.missingProperty("taxCents", "taxCents", reader),
            finalPriceCents = finalPriceCents ?: throw Util.missingProperty("finalPriceCents",
                    "finalPriceCents", reader),
            internationalNote = internationalNote ?: throw Util.missingProperty(
                    "internationalNote", "internationalNote", reader),
            breakdown = breakdown ?: throw Util.missingProperty("breakdown", "breakdown",
                    reader),
            shipping = shipping ?: throw Util.missingProperty("shipping", "shipping", reader),
            finalPrice = finalPrice ?: throw Util.missingProperty("finalPrice", "finalPrice",
                    reader)
        )
    }

    /**
     * The adapter itself refuses a null value; callers that need null support wrap it with
     * nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value: BuildReservationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table.
        writer.beginObject()
        writer.name("reservationId")
        stringAdapter.toJson(writer, value.reservationId)
        writer.name("productTemplateSlug")
        // A null slug is written as a JSON null; with the writer's serializeNulls off, Moshi drops
        // the pending name as well.
        nullableStringAdapter.toJson(writer, value.productTemplateSlug)
        writer.name("size")
        stringAdapter.toJson(writer, value.size)
        writer.name("priceCents")
        longAdapter.toJson(writer, value.priceCents)
        writer.name("shippingCents")
        longAdapter.toJson(writer, value.shippingCents)
        writer.name("taxCents")
        longAdapter.toJson(writer, value.taxCents)
        writer.name("finalPriceCents")
        longAdapter.toJson(writer, value.finalPriceCents)
        writer.name("internationalNote")
        stringAdapter.toJson(writer, value.internationalNote)
        writer.name("breakdown")
        breakdownAdapter.toJson(writer, value.breakdown)
        writer.name("shipping")
        moneyAdapter.toJson(writer, value.shipping)
        writer.name("finalPrice")
        moneyAdapter.toJson(writer, value.finalPrice)
        writer.endObject()
    }

    /**
     * Capacity 46 is exactly the label's length: 21 characters for the prefix, 24 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("BuildReservationResponse").append(')')
    }
}
