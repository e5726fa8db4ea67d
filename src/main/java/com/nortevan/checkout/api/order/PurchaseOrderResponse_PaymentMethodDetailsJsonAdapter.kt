/*
 * Converts the PaymentMethodDetails JSON object to and from its Kotlin class with Moshi. fromJson
 * accepts fields in any order, matches each name to its index in options, and records in a bit
 * mask which optional properties appeared. If all of them appeared, it calls the constructor
 * directly. Otherwise it calls Kotlin's synthetic default-arguments constructor through a cached
 * reflective handle, so absent properties get their declared defaults. toJson writes every
 * property back in a fixed order through the same delegate adapters.
 */
package com.nortevan.checkout.api.order

import com.nortevan.checkout.api.order.PurchaseOrderResponse.PaymentMethodDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class PurchaseOrderResponse_PaymentMethodDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentMethodDetails>() {
    /**
     * Order matters: selectName returns the position in this list, and each position is handled by
     * the matching numbered branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "last4Digits",
        "cardBrand", "paymentType", "billingAddressId", "email")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * Declared nullable, so name, last4Digits, cardBrand, paymentType and email all accept JSON
     * null; only id rejects it.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "billingAddressId")

    @Volatile
    private var constructorRef: Constructor<PaymentMethodDetails>?= null

    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("PurchaseOrderResponse.PaymentMethodDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentMethodDetails {
        var id: Int? = null
        var name: String? = null
        var last4Digits: String? = null
        var cardBrand: String? = null
        var paymentType: String? = null
        var billingAddressId: Int? = null
        var email: String? = null
        // Starts with all 32 bits set. Reading an optional property clears the bit at its
        // constructor position, from name at bit 1 to email at bit 6. id sits at bit 0 and is
        // never cleared, because the code always supplies it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops the unknown key together with its whole value, nested objects
                    // included, so extra server fields do not break parsing.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null id fails here with unexpectedNull; an absent id fails later with
                    // missingProperty.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    // 0xFFFFFFFD is all ones except bit 1, so this clears bit 1 and marks name as
                    // supplied even when its value was null.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    last4Digits = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    cardBrand = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    paymentType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    billingAddressId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    email = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1 to 6 turns -1 into 0xFFFFFF81, so this branch runs only when all six
        // optional properties were present. An object without email, for example, leaves bit 6 set
        // and takes the reflective path.
        if (mask0 == 0xFFFFFF81.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            return PaymentMethodDetails(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name,
                last4Digits = last4Digits,
                cardBrand = cardBrand,
                paymentType = paymentType,
                billingAddressId = billingAddressId,
                email = email
            )
        } else {
            // Reflectively invoke the synthetic constructor defaulting lambda, which delegates
            // to the real constructor.
            val localConstructor: Constructor<PaymentMethodDetails> = this.constructorRef ?:
            PaymentMethodDetails::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }
            // The bits still set in mask0 tell the synthetic constructor which parameters to
            // replace with their Kotlin defaults; the trailing null fills the
            // DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                last4Digits,
                cardBrand,
                paymentType,
                billingAddressId,
                email,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaymentMethodDetails?) {
        // A null value is rejected rather than written as JSON null; a caller that needs null
        // output must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property, including null ones; whether nulls appear in the output depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("last4Digits")
        stringAdapter.toJson(writer, value_.last4Digits)
        writer.name("cardBrand")
        stringAdapter.toJson(writer, value_.cardBrand)
        writer.name("paymentType")
        stringAdapter.toJson(writer, value_.paymentType)
        writer.name("billingAddressId")
        nullableIntAdapter.toJson(writer, value_.billingAddressId)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
