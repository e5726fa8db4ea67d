/*
 * Converts between JSON objects and ProductSizingGenderInfoResponse, which has four nullable
 * string properties under the keys men, women, youth and infant. fromJson reads the keys in any
 * order and records each one it sees in a bit mask. It then calls the plain constructor or the
 * defaults-aware one, depending on that mask. toJson writes all four keys in a fixed order, and a
 * single string adapter serves every property.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class ProductSizingGenderInfoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductSizingGenderInfoResponse>() {

    /**
     * The position of each name is the index that selectName returns and the when in fromJson
     * matches on, so reordering these without the branches would store values in the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "men",
        "women",
        "youth",
        "infant",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "men",
    )

    /**
     * Filled by the first read that lacks a key; volatile makes the cached constructor visible to
     * other threads, though racing first reads may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<ProductSizingGenderInfoResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ProductSizingGenderInfoResponse)"

    override fun fromJson(reader: JsonReader): ProductSizingGenderInfoResponse {
        var men: String? = null
        var women: String? = null
        var youth: String? = null
        var infant: String? = null

        // A cleared bit marks a property that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value are consumed, so the loop stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    men = nullableStringAdapter.fromJson(reader)
                    // A key with an explicit JSON null still clears its bit, so null and absent
                    // stay distinct; a repeated key keeps its last value.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    women = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    youth = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    infant = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
            }
        }
        reader.endObject()

        // All four low bits cleared means every key appeared. Example: only men and youth present
        // clears bits 0 and 2, leaving 0xFFFFFFFA, so women and infant take the defaults path.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            return ProductSizingGenderInfoResponse(
                men = men,
                women = women,
                youth = youth,
                infant = infant,
            )
        }
        // Missing properties fall back to their defaults via the synthetic constructor.
        val constructor = constructorRef ?: ProductSizingGenderInfoResponse::class.java
            .getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java,
            )
            .also { constructorRef = it }
        // mask0 tells the constructor which arguments to replace with defaults; the trailing null
        // fills the marker parameter.
        return constructor.newInstance(
            men,
            women,
            youth,
            infant,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductSizingGenderInfoResponse?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        // Every name is written even when its value is null; whether such null entries reach the
        // output is up to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("men")
        nullableStringAdapter.toJson(writer, value_.men)
        writer.name("women")
        nullableStringAdapter.toJson(writer, value_.women)
        writer.name("youth")
        nullableStringAdapter.toJson(writer, value_.youth)
        writer.name("infant")
        nullableStringAdapter.toJson(writer, value_.infant)
        writer.endObject()
    }
}
