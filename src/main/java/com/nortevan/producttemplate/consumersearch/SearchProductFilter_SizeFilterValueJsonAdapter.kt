/*
 * Converts SearchProductFilter.SizeFilterValue to and from JSON with Moshi, delegating each of its
 * four properties to an adapter resolved once from the given Moshi instance. fromJson accepts keys
 * in any order but requires all four to be present and non-null, so it only ever uses the primary
 * constructor. toJson writes them back in declaration order.
 */
package com.nortevan.producttemplate.consumersearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SearchProductFilter_SizeFilterValueJsonAdapter(moshi: Moshi) :
        JsonAdapter<SearchProductFilter.SizeFilterValue>() {
    /**
     * Positions here are the indices that selectName returns to the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productType", "gender", "sizeUnit", "size")

    private val productTypeAdapter: JsonAdapter<SizeFilterProductType> =
            moshi.adapter(SizeFilterProductType::class.java, emptySet(), "productType")

    private val genderAdapter: JsonAdapter<SizeFilterGender> = moshi.adapter(SizeFilterGender::class.java,
            emptySet(), "gender")

    private val sizeUnitAdapter: JsonAdapter<SizeFilterSizeUnit> = moshi.adapter(SizeFilterSizeUnit::class.java,
            emptySet(), "sizeUnit")

    private val sizeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "size")

    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("SearchProductFilter.SizeFilterValue")
            .append(')') }

    override fun fromJson(reader: JsonReader): SearchProductFilter.SizeFilterValue {
        reader.beginObject()
        var productType: SizeFilterProductType? = null
        var gender: SizeFilterGender? = null
        var sizeUnit: SizeFilterSizeUnit? = null
        var size: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the four known names are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails at once and names the key, since none of the four
                // properties accepts null.
                0 -> productType = productTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productType",
                        "productType", reader)
                1 -> gender = genderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender",
                        reader)
                2 -> sizeUnit = sizeUnitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sizeUnit",
                        "sizeUnit", reader)
                3 -> size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
            }
        }
        reader.endObject()
        // Absent keys are caught here and checked in declaration order, so when several are
        // missing the error names the first, such as productType.
        return SearchProductFilter.SizeFilterValue(
                productType = productType ?: throw Util.missingProperty("productType", "productType",
                        reader),
                gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
                sizeUnit = sizeUnit ?: throw Util.missingProperty("sizeUnit", "sizeUnit", reader),
                size = size ?: throw Util.missingProperty("size", "size", reader)
        )
    }

    /**
     * Only the value as a whole can be null here; its four properties are non-null, so each name
     * is followed by a value.
     */
    override fun toJson(writer: JsonWriter, value_: SearchProductFilter.SizeFilterValue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productType")
        productTypeAdapter.toJson(writer, value_.productType)
        writer.name("gender")
        genderAdapter.toJson(writer, value_.gender)
        writer.name("sizeUnit")
        sizeUnitAdapter.toJson(writer, value_.sizeUnit)
        writer.name("size")
        sizeAdapter.toJson(writer, value_.size)
        writer.endObject()
    }
}
