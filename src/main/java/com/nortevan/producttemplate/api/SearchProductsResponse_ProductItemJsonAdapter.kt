/*
 * Converts one product item between a JSON object and SearchProductsResponse.ProductItem using
 * Moshi. fromJson reads the object's keys in any order and matches each one against the options
 * table by position. It then passes the value to a delegate adapter for that type, which the Moshi
 * instance supplies at construction. slug, priceCents and isGoatClean are required, while the
 * other four stay null when they are absent. toJson writes all seven names in a fixed order
 * through the same delegates, and the adapter keeps no state between calls.
 */
package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchProductsResponse_ProductItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchProductsResponse.ProductItem>() {
    /**
     * selectName returns each name's position in this list, and the when branches in fromJson rely
     * on that order, so inserting or reordering a name here shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slug",
            "priceCents", "localizedPriceCents", "boxCondition", "isGoatClean", "productImages",
            "outerPictureUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "slug")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "priceCents")

    private val localizedCurrencyAdapter: JsonAdapter<LocalizedCurrency?> =
            moshi.adapter<LocalizedCurrency?>(LocalizedCurrency::class.java, emptySet(),
            "localizedPriceCents")

    /**
     * This adapter is shared by boxCondition and outerPictureUrl, and fromJson stores whatever it
     * returns for either field without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "boxCondition")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isGoatClean")

    private val nullableListOfProductImageAdapter: JsonAdapter<List<SearchProductsResponse.ProductImage>?> =
            moshi.adapter<List<SearchProductsResponse.ProductImage>?>(Types.newParameterizedType(List::class.java, SearchProductsResponse.ProductImage::class.java), emptySet(), "productImages")

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("SearchProductsResponse.ProductItem").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchProductsResponse.ProductItem {
        reader.beginObject()
        // Each local starts null, so after the loop a null means the key never appeared; if a key
        // repeats, the later value overwrites the earlier one.
        var slug: String? = null
        var priceCents: Int? = null
        var localizedPriceCents: LocalizedCurrency? = null
        var boxCondition: String? = null
        var isGoatClean: Boolean? = null
        var productImages: List<SearchProductsResponse.ProductImage>? = null
        var outerPictureUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here with unexpectedNull. This
                // is a different error from the missingProperty raised after the loop when the key
                // is absent.
                0 -> slug = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("slug", "slug", reader)

                1 -> priceCents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceCents",
                        "priceCents", reader)

                // localizedPriceCents, boxCondition, productImages and outerPictureUrl have no
                // null check, so a JSON null and a missing key give the same result.
                2 -> localizedPriceCents = localizedCurrencyAdapter.fromJson(reader)

                3 -> boxCondition = nullableStringAdapter.fromJson(reader)

                4 -> isGoatClean = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isGoatClean",
                        "isGoatClean", reader)

                5 -> productImages = nullableListOfProductImageAdapter.fromJson(reader)

                6 -> outerPictureUrl = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // A result of -1 means the name is not in options. Both the name and its whole
                    // value, including any nested object or array, are consumed so the reader
                    // stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after endObject. For example,
        // {"slug":"a","priceCents":500} fails with missingProperty for isGoatClean.
        return SearchProductsResponse.ProductItem(
                slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
                priceCents = priceCents ?: throw Util.missingProperty("priceCents", "priceCents", reader),
                localizedPriceCents = localizedPriceCents,
                boxCondition = boxCondition,
                isGoatClean = isGoatClean ?: throw Util.missingProperty("isGoatClean", "isGoatClean", reader),
                productImages = productImages,
                outerPictureUrl = outerPictureUrl
                )
    }

    override fun toJson(writer: JsonWriter, value: SearchProductsResponse.ProductItem?) {
        // A null item cannot be written here; callers holding a nullable value must use nullSafe()
        // on this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("priceCents")
        intAdapter.toJson(writer, value.priceCents)
        writer.name("localizedPriceCents")
        localizedCurrencyAdapter.toJson(writer, value.localizedPriceCents)
        writer.name("boxCondition")
        nullableStringAdapter.toJson(writer, value.boxCondition)
        writer.name("isGoatClean")
        booleanAdapter.toJson(writer, value.isGoatClean)
        writer.name("productImages")
        nullableListOfProductImageAdapter.toJson(writer, value.productImages)
        writer.name("outerPictureUrl")
        nullableStringAdapter.toJson(writer, value.outerPictureUrl)
        writer.endObject()
    }
}
