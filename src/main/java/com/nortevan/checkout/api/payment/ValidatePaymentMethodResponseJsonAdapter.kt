/*
 * Converts between JSON objects and ValidatePaymentMethodResponse. fromJson reads isValid,
 * errorTypes and errorMessages, rejects an explicit JSON null for any of them, and clears one mask
 * bit for each key it sees. When all three were seen it calls the normal constructor. Otherwise it
 * calls a reflected default-argument constructor, cached in constructorRef, and the bits still set
 * pick which properties take their declared defaults. toJson always writes all three keys.
 */
package com.nortevan.checkout.api.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValidatePaymentMethodResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidatePaymentMethodResponse>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("isValid", "errorTypes", "errorMessages")

    private val isValidAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isValid")

    /**
     * One List<String> adapter serves both errorTypes and errorMessages.
     */
    private val stringListAdapter: JsonAdapter<List<String>> =
            moshi.adapter(
                    Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(),
                    "errorTypes"
            )

    @Volatile private var constructorRef: Constructor<ValidatePaymentMethodResponse>? = null

    override fun fromJson(reader: JsonReader): ValidatePaymentMethodResponse {
        // false is only a placeholder: if isValid is absent, its mask bit stays set and the
        // constructor substitutes the default.
        var isValid: Boolean? = false
        var errorTypes: List<String>? = null
        var errorMessages: List<String>? = null
        // Bit 0 is isValid, bit 1 is errorTypes and bit 2 is errorMessages; each starts set, which
        // means use the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isValid = isValidAdapter.fromJson(reader)
                    // A value that is present but null throws instead of falling back to the
                    // default.
                    if (isValid == null) {
                        throw Util.unexpectedNull("isValid", "isValid", reader)
                    }
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    errorTypes = stringListAdapter.fromJson(reader)
                    if (errorTypes == null) {
                        throw Util.unexpectedNull("errorTypes", "errorTypes", reader)
                    }
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    errorMessages = stringListAdapter.fromJson(reader)
                    if (errorMessages == null) {
                        throw Util.unexpectedNull("errorMessages", "errorMessages", reader)
                    }
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 is -1 with bits 0 to 2 cleared, so this branch needs all three keys; the
        // casts hold because each value was null-checked when read.
        if (mask0 == 0xFFFFFFF8.toInt()) {
            return ValidatePaymentMethodResponse(
                    isValid = isValid as Boolean,
                    errorTypes = errorTypes as List<String>,
                    errorMessages = errorMessages as List<String>
            )
        } else {
            // Example: a body with only isValid leaves mask0 at 0xFFFFFFFE, so errorTypes and
            // errorMessages become emptyList() while isValid keeps the value that was read.
            val localConstructor =
                    this.constructorRef
                            ?: ValidatePaymentMethodResponse::class
                                    .java
                                    .getDeclaredConstructor(
                                            Boolean::class.java,
                                            List::class.java,
                                            List::class.java,
                                            Int::class.javaPrimitiveType,
                                            Util.DEFAULT_CONSTRUCTOR_MARKER
                                    )
                                    .also { this.constructorRef = it }
            // Absent lists are passed as null, but their bits are set, so the constructor replaces
            // them; the final null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                    isValid,
                    errorTypes,
                    errorMessages,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(
            writer: JsonWriter,
            value_: ValidatePaymentMethodResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("isValid")
        isValidAdapter.toJson(writer, value_.isValid)
        writer.name("errorTypes")
        stringListAdapter.toJson(writer, value_.errorTypes)
        writer.name("errorMessages")
        stringListAdapter.toJson(writer, value_.errorMessages)
        writer.endObject()
    }

    /**
     * 51 is the exact length of the built text: 21 characters for the prefix, 29 for the class
     * name and 1 for the parenthesis.
     */
    override fun toString(): String =
            buildString(51) {
                append("GeneratedJsonAdapter(").append("ValidatePaymentMethodResponse").append(')')
            }
}
