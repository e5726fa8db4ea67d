/*
 * Converts RequestTwofaCodeRequest to and from a JSON object with the keys code, phone and email,
 * using Moshi's String adapter for each value. fromJson records in a bitmask which keys it read,
 * then picks a constructor from that mask. toJson always writes all three keys in a fixed order.
 * The reflected defaults constructor is looked up on the first read that lacks a key and is cached
 * in constructorRef for later reads.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestTwofaCodeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RequestTwofaCodeRequest>() {
    /**
     * A name's position here is the index selectName returns, so reordering this list changes
     * which variable each key fills.
     */
    private val options = JsonReader.Options.of("code", "phone", "email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * This field is read and written without locking. If two threads race, both look up the
     * constructor and either result is kept.
     */
    @Volatile private var constructorRef: Constructor<RequestTwofaCodeRequest>? = null

    override fun fromJson(reader: JsonReader): RequestTwofaCodeRequest {
        var code: String? = null
        var phone: String? = null
        var email: String? = null
        // Every bit starts set and is cleared when its key is read: bit 0 for code, bit 1 for
        // phone, bit 2 for email. If only code and email are read, the mask is -1 and ~1 and ~4 =
        // -6, so bit 1 stays set.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    phone = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    email = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three fields present: use the primary constructor; otherwise the defaults constructor.
        return if (mask == -8) {
            RequestTwofaCodeRequest(code, phone, email)
        } else {
            val ctor =
                constructorRef
                    ?: RequestTwofaCodeRequest::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            // Kotlin's defaults constructor treats each set bit of the mask as a parameter to
            // default, so that argument takes its declared default. The trailing null fills the
            // marker slot.
            ctor.newInstance(code, phone, email, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestTwofaCodeRequest?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RequestTwofaCodeRequest)"
}
