/*
 * Converts PaymentMethodBody to and from a JSON object with Moshi, using delegate adapters
 * obtained once when the adapter is built. fromJson walks the object's names through a fixed
 * Options table, keeps each value in a local and records in a bitmask which properties appeared.
 * Once the object closes, the mask decides between the plain constructor and Kotlin's
 * default-argument constructor, which is looked up reflectively on first need and cached. toJson
 * writes all nine properties in declaration order through the same delegates.
 */
package com.nortevan.checkout.api.payment.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentMethodBodyJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodBody>() {
    /**
     * The index of each name here must match its branch in fromJson and the bit that branch
     * clears; reordering the names would store values in the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentType", "stripeToken", "name",
            "billingAddressId", "affirmCheckoutToken", "afterpayOrderToken", "paypalAuthCode", "processorName",
            "isTemporary")

    /**
     * Kept apart from stringAdapter so that a null paymentType can be rejected, since that
     * property is non-nullable.
     */
    private val paymentTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "paymentType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "stripeToken")

    /**
     * Boxed Int and Boolean types are requested so that a JSON null can come back as a null
     * property.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "billingAddressId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "isTemporary")

    @Volatile
    private var constructorRef: Constructor<PaymentMethodBody>? = null

    /**
     * Names the adapter in debugging output; 39 is only the StringBuilder capacity hint.
     */
    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("PaymentMethodBody").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PaymentMethodBody {
        // Presence is tracked by mask rather than by null, because JSON may hold an explicit null.
        var paymentType: String? = null
        var stripeToken: String? = null
        var name: String? = null
        var billingAddressId: Int? = null
        var affirmCheckoutToken: String? = null
        var afterpayOrderToken: String? = null
        var paypalAuthCode: String? = null
        var processorName: String? = null
        var isTemporary: Boolean? = null
        // Each property read from JSON clears its bit; the remaining bits select constructor defaults
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null and an absent paymentType differ. A null here fails at once through
                    // Util.unexpectedNull, while a missing name leaves bit 0 set so the default
                    // empty string applies.
                    paymentType = paymentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentType",
                            "paymentType", reader)
                    // Bit n matches Options index n; for example, index 3 clears 0x8.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    stripeToken = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    billingAddressId = integerAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    affirmCheckoutToken = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    afterpayOrderToken = stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    paypalAuthCode = stringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    processorName = stringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    isTemporary = booleanAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                -1 -> {
                    // selectName returns -1 for a name outside options. Both the name and its
                    // value are skipped, so unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -512 is -1 with the low nine bits cleared, meaning every property was present, so the
        // plain constructor runs. The !! holds because bit 0 is cleared only after a non-null
        // read.
        return if (mask == -512) {
            PaymentMethodBody(paymentType!!, stripeToken, name, billingAddressId, affirmCheckoutToken,
                    afterpayOrderToken, paypalAuthCode, processorName, isTemporary)
        } else {
            // Otherwise the remaining set bits tell the default-argument constructor which
            // parameters to replace. For example, JSON with only paymentType and stripeToken gives
            // -1 & ~0x1 & ~0x2 = -4, so the other seven take their declared defaults. The trailing
            // Int and marker types select that constructor's signature.
            val localConstructor: Constructor<PaymentMethodBody> = this.constructorRef
                    ?: PaymentMethodBody::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                            String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask fills the Int slot, and the final null fills the marker parameter.
            localConstructor.newInstance(paymentType, stripeToken, name, billingAddressId, affirmCheckoutToken,
                    afterpayOrderToken, paypalAuthCode, processorName, isTemporary, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PaymentMethodBody?) {
        // The parameter is nullable only because of the JsonAdapter signature; a null body is
        // refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, nulls included, and the writer's own null settings decide how
        // a null value is emitted.
        writer.beginObject()
        writer.name("paymentType")
        paymentTypeAdapter.toJson(writer, value.paymentType)
        writer.name("stripeToken")
        stringAdapter.toJson(writer, value.stripeToken)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("billingAddressId")
        integerAdapter.toJson(writer, value.billingAddressId)
        writer.name("affirmCheckoutToken")
        stringAdapter.toJson(writer, value.affirmCheckoutToken)
        writer.name("afterpayOrderToken")
        stringAdapter.toJson(writer, value.afterpayOrderToken)
        writer.name("paypalAuthCode")
        stringAdapter.toJson(writer, value.paypalAuthCode)
        writer.name("processorName")
        stringAdapter.toJson(writer, value.processorName)
        writer.name("isTemporary")
        booleanAdapter.toJson(writer, value.isTemporary)
        writer.endObject()
    }
}
