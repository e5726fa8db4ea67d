/*
 * Reads and writes UpdateProductPriceRequest, whose two properties both default to null. fromJson
 * records in a bit mask which keys appeared. When both keys appeared it calls the normal
 * constructor; otherwise it calls Kotlin's default-argument constructor through reflection so that
 * omitted properties take their declared defaults. The reflected constructor is looked up once and
 * then cached in constructorRef.
 */
package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateProductPriceRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateProductPriceRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("priceCents", "saleStatus")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "priceCents")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "saleStatus")

    @Volatile
    private var constructorRef: Constructor<UpdateProductPriceRequest>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("UpdateProductPriceRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateProductPriceRequest {
        var priceCents: Int? = null
        var saleStatus: String? = null

        // Starts with all 32 bits set. Bit 0 stands for priceCents and bit 1 for saleStatus, and a
        // set bit means the property should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    priceCents = nullableIntAdapter.fromJson(reader)

                    // Clearing the bit marks the property as supplied even when the JSON value is
                    // null.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    saleStatus = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, which means both keys were present.
        if (mask0 == 0xfffffffc.toInt()) {
            return UpdateProductPriceRequest(
                priceCents = priceCents,
                saleStatus = saleStatus
            )
        } else {
            // Example: {"priceCents":1299} leaves mask0 at 0xfffffffe, so the still-set bit 1
            // tells the default-argument constructor to use saleStatus's default. The trailing
            // null passed below is that constructor's marker argument. The Volatile field makes a
            // cached lookup visible to other threads.
            val localConstructor: Constructor<UpdateProductPriceRequest> =
                    this.constructorRef ?: UpdateProductPriceRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            return localConstructor.newInstance(
                priceCents,
                saleStatus,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UpdateProductPriceRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("priceCents")
        nullableIntAdapter.toJson(writer, value.priceCents)
        writer.name("saleStatus")
        nullableStringAdapter.toJson(writer, value.saleStatus)
        writer.endObject()
    }
}
