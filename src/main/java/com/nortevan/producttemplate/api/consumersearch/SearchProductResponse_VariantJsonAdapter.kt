/*
 * Converts SearchProductResponse.Variant to and from JSON with Moshi. All four fields are
 * optional, so fromJson never fails on a missing or null field; it matches names by index in
 * options, skips unknown ones and builds the Variant after the object ends. toJson writes the four
 * fields in that same order.
 */
package com.nortevan.producttemplate.api.consumersearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RedundantVisibilityModifier",
    "UnusedImport",
)
public class SearchProductResponse_VariantJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchProductResponse.Variant>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is productCondition through 3
     * for localizedLowestPriceCents.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productCondition",
        "lowestPriceCents", "sizeUs", "localizedLowestPriceCents")

    /**
     * One nullable string delegate serves productCondition, lowestPriceCents and sizeUs; a JSON
     * null decodes to null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "productCondition")

    private val localizedLowestPriceCentsAdapter: JsonAdapter<SearchProductResponse.Variant.LocalizedLowestPriceCents?>
            = moshi.adapter(SearchProductResponse.Variant.LocalizedLowestPriceCents::class.java,
            emptySet(), "localizedLowestPriceCents")

    /**
     * Capacity 51 is the exact result length: 21 characters of prefix, 29 of
     * SearchProductResponse.Variant and the closing parenthesis.
     */
    public override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("SearchProductResponse.Variant").append(')') }

    public override fun fromJson(reader: JsonReader): SearchProductResponse.Variant {
        var productCondition: String? = null
        var lowestPriceCents: String? = null
        var sizeUs: String? = null
        var localizedLowestPriceCents: SearchProductResponse.Variant.LocalizedLowestPriceCents? =
                null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> productCondition = stringAdapter.fromJson(reader)
                1 -> lowestPriceCents = stringAdapter.fromJson(reader)
                2 -> sizeUs = stringAdapter.fromJson(reader)
                3 -> localizedLowestPriceCents = localizedLowestPriceCentsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value too keeps the reader positioned on the next name,
                    // whatever shape the unknown value has.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchProductResponse.Variant(
            productCondition = productCondition,
            lowestPriceCents = lowestPriceCents,
            sizeUs = sizeUs,
            localizedLowestPriceCents = localizedLowestPriceCents,
        )
    }

    /**
     * Every name is written even for null values, leaving their output to the writer's
     * serializeNulls setting; a null Variant itself is rejected unless the adapter is wrapped with
     * nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: SearchProductResponse.Variant?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productCondition")
        stringAdapter.toJson(writer, value_.productCondition)
        writer.name("lowestPriceCents")
        stringAdapter.toJson(writer, value_.lowestPriceCents)
        writer.name("sizeUs")
        stringAdapter.toJson(writer, value_.sizeUs)
        writer.name("localizedLowestPriceCents")
        localizedLowestPriceCentsAdapter.toJson(writer, value_.localizedLowestPriceCents)
        writer.endObject()
    }
}
