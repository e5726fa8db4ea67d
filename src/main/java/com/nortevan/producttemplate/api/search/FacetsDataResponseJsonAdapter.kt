/*
 * Converts FacetsDataResponse to and from JSON with Moshi, mapping the currency_rates and
 * global_pricing_regions keys through one map adapter each. fromJson records which keys appeared
 * in a bit mask. It uses that mask to choose between the plain constructor and Kotlin's
 * default-arguments constructor, which is looked up by reflection once and then cached. toJson
 * writes both keys in a fixed order.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FacetsDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FacetsDataResponse>() {
    /**
     * Index order matters: selectName returns 0 for currency_rates and 1 for
     * global_pricing_regions, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency_rates",
            "global_pricing_regions")

    private val nullableMapOfStringDoubleAdapter: JsonAdapter<Map<String, Double>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Double::class.javaObjectType), emptySet(), "currency_rates")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "global_pricing_regions")

    /**
     * Holds the default-arguments constructor after its first lookup; it is volatile so that a
     * reference stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<FacetsDataResponse>? = null

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("FacetsDataResponse").append(')') }

    override fun fromJson(reader: JsonReader): FacetsDataResponse {
        var currency_rates: Map<String, Double>? = null
        var global_pricing_regions: Map<String, String>? = null
        // All bits start set; clearing bit 0 or bit 1 marks that the matching key was present,
        // even with a JSON null, so that field does not take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currency_rates = nullableMapOfStringDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
                1 -> {
                    global_pricing_regions = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A value of -4 means both low bits were cleared and both keys were read, so no defaults
        // are needed. If only currency_rates came, mask0 is -2, and its set bit 1 tells the
        // default-arguments constructor to supply global_pricing_regions.
        if (mask0 == -4) {
            return FacetsDataResponse(
                currency_rates,
                global_pricing_regions
            )
        } else {
            val localConstructor: Constructor<FacetsDataResponse> = this.constructorRef ?:
                FacetsDataResponse::class.java.getDeclaredConstructor(Map::class.java, Map::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            return localConstructor.newInstance(
                currency_rates,
                global_pricing_regions,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FacetsDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency_rates")
        nullableMapOfStringDoubleAdapter.toJson(writer, value_.currency_rates)
        writer.name("global_pricing_regions")
        nullableMapOfStringStringAdapter.toJson(writer, value_.global_pricing_regions)
        writer.endObject()
    }
}
