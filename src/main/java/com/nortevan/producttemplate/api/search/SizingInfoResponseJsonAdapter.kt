/*
 * Converts between JSON objects and SizingInfoResponse for Moshi. All seven keys hold the same
 * type, so one child adapter reads and writes every one of them. fromJson clears one bit for each
 * key it sees. It then builds the object directly if all seven appeared, or otherwise through a
 * defaults constructor found by reflection and cached in constructorRef. toJson writes the seven
 * keys in the fixed order of the name table.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SizingInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SizingInfoResponse>() {
    /**
     * Index order, from eu at 0 through universal at 6, must match the when branches and the mask
     * bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eu", "fr", "it", "jp", "uk",
        "us", "universal")

    /**
     * Built once and shared by every key, since all seven properties have the type
     * ProductsSizingInfoResponse.
     */
    private val nullableProductsSizingInfoResponseAdapter:
        JsonAdapter<ProductsSizingInfoResponse?> = moshi.adapter(ProductsSizingInfoResponse::class.java,
        emptySet(), "eu")

    @Volatile
    private var constructorRef: Constructor<SizingInfoResponse>? = null

    public override fun toString(): String {
        // 40 is the exact length: 21 for the prefix, 18 for SizingInfoResponse and 1 for the
        // closing parenthesis.
        val sb = StringBuilder(40)
        sb.append("GeneratedJsonAdapter(").append("SizingInfoResponse").append(')')
        return sb.toString()
    }

    public override fun fromJson(reader: JsonReader): SizingInfoResponse? {
        var eu: ProductsSizingInfoResponse? = null
        var fr: ProductsSizingInfoResponse? = null
        var it: ProductsSizingInfoResponse? = null
        var jp: ProductsSizingInfoResponse? = null
        var uk: ProductsSizingInfoResponse? = null
        var us: ProductsSizingInfoResponse? = null
        var universal: ProductsSizingInfoResponse? = null
        // All bits start set. Bit n is cleared when the key at options index n is read; for
        // example, jp clears bit 3 with 0xfffffff7.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unrecognised key is dropped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    eu = this.nullableProductsSizingInfoResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    fr = this.nullableProductsSizingInfoResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    it = this.nullableProductsSizingInfoResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    jp = this.nullableProductsSizingInfoResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    uk = this.nullableProductsSizingInfoResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    us = this.nullableProductsSizingInfoResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    universal = this.nullableProductsSizingInfoResponseAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value and clears the same bit again.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 means bits 0 to 6 are all cleared, so every key appeared. Example: with only
        // us and eu present, the mask is 0xffffffde, which sends the call down the reflective
        // path. Every default in SizingInfoResponse is null, so both paths give null for missing
        // keys.
        if (mask0 == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SizingInfoResponse(
                eu = eu,
                fr = fr,
                it = it,
                jp = jp,
                uk = uk,
                us = us,
                universal = universal
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<SizingInfoResponse> = this.constructorRef ?:
                SizingInfoResponse::class.java.getDeclaredConstructor(
                ProductsSizingInfoResponse::class.java, ProductsSizingInfoResponse::class.java,
                ProductsSizingInfoResponse::class.java, ProductsSizingInfoResponse::class.java,
                ProductsSizingInfoResponse::class.java, ProductsSizingInfoResponse::class.java,
                ProductsSizingInfoResponse::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Argument order must match the getDeclaredConstructor types: the seven properties,
            // then the int mask whose set bits select defaults, then null for the
            // DEFAULT_CONSTRUCTOR_MARKER slot.
            return localConstructor.newInstance(
                eu,
                fr,
                it,
                jp,
                uk,
                us,
                universal,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: SizingInfoResponse?) {
        // Only non-null values are accepted here; handling null is left to a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written one by one, each followed by its value through the shared adapter, in
        // the same order as the options table.
        writer.beginObject()
        writer.name("eu")
        this.nullableProductsSizingInfoResponseAdapter.toJson(writer, value_.eu)
        writer.name("fr")
        this.nullableProductsSizingInfoResponseAdapter.toJson(writer, value_.fr)
        writer.name("it")
        this.nullableProductsSizingInfoResponseAdapter.toJson(writer, value_.it)
        writer.name("jp")
        this.nullableProductsSizingInfoResponseAdapter.toJson(writer, value_.jp)
        writer.name("uk")
        this.nullableProductsSizingInfoResponseAdapter.toJson(writer, value_.uk)
        writer.name("us")
        this.nullableProductsSizingInfoResponseAdapter.toJson(writer, value_.us)
        writer.name("universal")
        this.nullableProductsSizingInfoResponseAdapter.toJson(writer, value_.universal)
        writer.endObject()
    }
}
