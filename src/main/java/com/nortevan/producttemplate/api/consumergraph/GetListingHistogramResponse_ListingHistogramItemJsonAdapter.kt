/*
 * Maps one histogram bin between JSON and ListingHistogramItem. Every field is optional. fromJson
 * fills nullable locals key by key and skips unknown keys. It then builds the item with null for
 * anything absent, with no missing-key or null checks. toJson writes all three keys in the same
 * order as the options table.
 */
package com.nortevan.producttemplate.api.consumergraph

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
public class GetListingHistogramResponse_ListingHistogramItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetListingHistogramResponse.ListingHistogramItem>() {
    /**
     * Positions 0, 1 and 2 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "percent",
        "upperPriceCents",
        "lowerPriceCents",
    )

    private val percentAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(
        Float::class.javaObjectType,
        emptySet(),
        "percent",
    )

    /**
     * One boxed Long adapter serves both upperPriceCents and lowerPriceCents because they share a
     * type. Boxing lets a JSON null come back as null.
     */
    private val priceCentsAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(
        Long::class.javaObjectType,
        emptySet(),
        "upperPriceCents",
    )

    override fun fromJson(reader: JsonReader): GetListingHistogramResponse.ListingHistogramItem {
        // A bin such as {percent: 12.5, lowerPriceCents: 1000} yields upperPriceCents = null,
        // since an absent key is not an error here.
        var percent: Float? = null
        var upperPriceCents: Long? = null
        var lowerPriceCents: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> percent = percentAdapter.fromJson(reader)
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                1 -> upperPriceCents = priceCentsAdapter.fromJson(reader)
                2 -> lowerPriceCents = priceCentsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return GetListingHistogramResponse.ListingHistogramItem(
            percent = percent,
            upperPriceCents = upperPriceCents,
            lowerPriceCents = lowerPriceCents,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetListingHistogramResponse.ListingHistogramItem?) {
        // Null input throws rather than writing JSON null; wrap with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("percent")
        percentAdapter.toJson(writer, value_.percent)
        writer.name("upperPriceCents")
        priceCentsAdapter.toJson(writer, value_.upperPriceCents)
        writer.name("lowerPriceCents")
        priceCentsAdapter.toJson(writer, value_.lowerPriceCents)
        writer.endObject()
    }

    /**
     * 70 is a capacity hint sized for the nested class name in the label.
     */
    override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(").append("GetListingHistogramResponse.ListingHistogramItem").append(')')
    }
}
