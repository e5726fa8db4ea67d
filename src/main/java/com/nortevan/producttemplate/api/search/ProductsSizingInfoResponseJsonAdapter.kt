/*
 * Converts between JSON objects and ProductsSizingInfoResponse, whose eight nullable properties
 * each hold a ProductSizingGenderInfoResponse decoded by a delegate adapter. fromJson walks the
 * object once and hands each recognized key's value to that delegate. For each key it sees, it
 * clears one bit in mask0, and it skips unknown keys. When all eight keys appeared, it uses the
 * primary constructor; otherwise it looks up the defaults constructor once, caches it and passes
 * it the mask. toJson writes all eight keys in the same order as the options table.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class ProductsSizingInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductsSizingInfoResponse>() {

    /**
     * Each name's position is both the index the when in fromJson matches (sneakers 0 through ring
     * 7) and the bit cleared in mask0, so these three must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sneakers",
        "tops",
        "bottoms",
        "dresses",
        "belts",
        "hats",
        "outerwear",
        "ring",
    )

    /**
     * All eight properties share this one delegate, which parses each nested object from the same
     * reader.
     */
    private val nullableProductSizingGenderInfoResponseAdapter: JsonAdapter<ProductSizingGenderInfoResponse?> =
        moshi.adapter(
            ProductSizingGenderInfoResponse::class.java,
            emptySet(),
            "sneakers",
        )

    /**
     * Caches the reflected defaults constructor; volatile publishes it to other threads, and
     * racing first lookups only store an equal constructor again.
     */
    @Volatile
    private var constructorRef: Constructor<ProductsSizingInfoResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ProductsSizingInfoResponse)"

    /**
     * Every default declared in ProductsSizingInfoResponse is null, so the defaults path ends with
     * the same values these null-initialized locals would give the primary constructor.
     */
    override fun fromJson(reader: JsonReader): ProductsSizingInfoResponse {
        var sneakers: ProductSizingGenderInfoResponse? = null
        var tops: ProductSizingGenderInfoResponse? = null
        var bottoms: ProductSizingGenderInfoResponse? = null
        var dresses: ProductSizingGenderInfoResponse? = null
        var belts: ProductSizingGenderInfoResponse? = null
        var hats: ProductSizingGenderInfoResponse? = null
        var outerwear: ProductSizingGenderInfoResponse? = null
        var ring: ProductSizingGenderInfoResponse? = null

        // A cleared bit marks a property that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // skipValue discards the entire value, nested objects and arrays included,
                    // before the next key is read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for a key is stored as null and still clears the bit; a
                    // repeated key keeps its last value.
                    sneakers = nullableProductSizingGenderInfoResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    tops = nullableProductSizingGenderInfoResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    bottoms = nullableProductSizingGenderInfoResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    dresses = nullableProductSizingGenderInfoResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    belts = nullableProductSizingGenderInfoResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    hats = nullableProductSizingGenderInfoResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    outerwear = nullableProductSizingGenderInfoResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    ring = nullableProductSizingGenderInfoResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFF00 has the eight low bits cleared, meaning all keys were seen. Example: JSON
        // with only tops and hats clears bits 1 and 5, giving 0xFFFFFFDD, so the other six
        // properties take the defaults path.
        if (mask0 == 0xFFFFFF00.toInt()) {
            return ProductsSizingInfoResponse(
                sneakers = sneakers,
                tops = tops,
                bottoms = bottoms,
                dresses = dresses,
                belts = belts,
                hats = hats,
                outerwear = outerwear,
                ring = ring,
            )
        }
        // Missing properties fall back to their defaults via the synthetic constructor.
        val constructor = constructorRef ?: ProductsSizingInfoResponse::class.java
            .getDeclaredConstructor(
                ProductSizingGenderInfoResponse::class.java,
                ProductSizingGenderInfoResponse::class.java,
                ProductSizingGenderInfoResponse::class.java,
                ProductSizingGenderInfoResponse::class.java,
                ProductSizingGenderInfoResponse::class.java,
                ProductSizingGenderInfoResponse::class.java,
                ProductSizingGenderInfoResponse::class.java,
                ProductSizingGenderInfoResponse::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java,
            )
            .also { constructorRef = it }
        // Arguments follow the declared parameter order, then the mask and a null marker;
        // reflection wraps any exception the constructor throws in InvocationTargetException.
        return constructor.newInstance(
            sneakers,
            tops,
            bottoms,
            dresses,
            belts,
            hats,
            outerwear,
            ring,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductsSizingInfoResponse?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        // Null properties are passed to the delegate rather than skipped, so the writer's
        // serializeNulls setting decides whether they appear.
        writer.beginObject()
        writer.name("sneakers")
        nullableProductSizingGenderInfoResponseAdapter.toJson(writer, value_.sneakers)
        writer.name("tops")
        nullableProductSizingGenderInfoResponseAdapter.toJson(writer, value_.tops)
        writer.name("bottoms")
        nullableProductSizingGenderInfoResponseAdapter.toJson(writer, value_.bottoms)
        writer.name("dresses")
        nullableProductSizingGenderInfoResponseAdapter.toJson(writer, value_.dresses)
        writer.name("belts")
        nullableProductSizingGenderInfoResponseAdapter.toJson(writer, value_.belts)
        writer.name("hats")
        nullableProductSizingGenderInfoResponseAdapter.toJson(writer, value_.hats)
        writer.name("outerwear")
        nullableProductSizingGenderInfoResponseAdapter.toJson(writer, value_.outerwear)
        writer.name("ring")
        nullableProductSizingGenderInfoResponseAdapter.toJson(writer, value_.ring)
        writer.endObject()
    }
}
