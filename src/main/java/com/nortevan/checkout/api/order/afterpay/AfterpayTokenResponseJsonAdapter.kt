/*
 * Reads and writes AfterpayTokenResponse as a JSON object with one optional key. fromJson records
 * which keys it saw in a bitmask. It then calls either the plain constructor or a default-argument
 * constructor that is found by reflection and cached in constructorRef. toJson always writes the
 * single key.
 */
package com.nortevan.checkout.api.order.afterpay

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class AfterpayTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AfterpayTokenResponse>() {

    private val options: JsonReader.Options = JsonReader.Options
        .of("afterpayOrderToken")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "afterpayOrderToken",
    )

    override fun toString(): String = "GeneratedJsonAdapter(AfterpayTokenResponse)"

    override fun fromJson(reader: JsonReader): AfterpayTokenResponse {
        var afterpayOrderToken: String? = null

        // Bit 0 set means afterpayOrderToken was not seen and its default should apply; starting
        // at -1 marks every parameter as missing.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    afterpayOrderToken = stringAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2, so a key that is present with a null value
                    // still counts as supplied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"afterpayOrderToken":"x"} mask0 is -2 and the primary constructor is used; for {}
        // it stays -1, so the default-argument constructor fills in null.
        return if (mask0 == -2) {
            AfterpayTokenResponse(
                afterpayOrderToken = afterpayOrderToken,
            )
        } else {
            // Default-argument constructor: (value, mask, marker)
            val constructor = this.constructorRef
                ?: AfterpayTokenResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    kotlin.jvm.internal.DefaultConstructorMarker::class.java,
                ).also { this.constructorRef = it }
            constructor.newInstance(
                afterpayOrderToken,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AfterpayTokenResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("afterpayOrderToken")
        stringAdapter.toJson(writer, value.afterpayOrderToken)

        writer.endObject()
    }

    /**
     * Cached on first use; racing first calls may each look it up, but they store the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AfterpayTokenResponse>? = null
}
