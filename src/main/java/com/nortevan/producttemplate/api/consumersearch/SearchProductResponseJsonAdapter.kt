/*
 * Converts SearchProductResponse to and from JSON with Moshi, field by field. The constructor
 * looks up one delegate adapter per distinct field type, and both fromJson and toJson route each
 * field through its delegate. fromJson matches names by index against options, gathers values into
 * locals, and builds the object only after the whole JSON object is consumed; toJson writes all
 * sixteen fields in a fixed order.
 */
package com.nortevan.producttemplate.api.consumersearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.Instant

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RedundantVisibilityModifier",
    "UnusedImport",
)
public class SearchProductResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchProductResponse>() {
    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * must follow this exact order; adding a field means appending a name and a branch with the
     * next index, e.g. 16 after releaseDate's 15.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "slug", "title",
        "pictureUrl", "inStock", "variants", "retailPriceCents", "releaseYear", "category",
        "seasonYear", "seasonType", "productType", "localizedRetailPriceCents", "brandName",
        "releaseDate")

    /**
     * Shared by id, slug and title, the three required strings; fromJson turns a null it returns
     * into an unexpectedNull error.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Serves every optional string field; a JSON null simply decodes to null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "status")

    /**
     * javaObjectType requests the boxed Boolean so inStock can hold null.
     */
    private val inStockAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "inStock")

    /**
     * Built from a parameterized List type so the element type Variant is known when each element
     * is decoded.
     */
    private val variantsAdapter: JsonAdapter<List<SearchProductResponse.Variant>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SearchProductResponse.Variant::class.java), emptySet(), "variants")

    private val localizedRetailPriceCentsAdapter: JsonAdapter<MoneyResponse?> =
            moshi.adapter(MoneyResponse::class.java, emptySet(), "localizedRetailPriceCents")

    private val releaseDateAdapter: JsonAdapter<Instant?> = moshi.adapter(Instant::class.java,
            emptySet(), "releaseDate")

    /**
     * Capacity 43 is the exact result length: 21 characters of prefix, 21 of SearchProductResponse
     * and one closing parenthesis.
     */
    public override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("SearchProductResponse").append(')') }

    /**
     * A required field that is explicitly null fails at once with unexpectedNull, while one that
     * is absent fails only after the object ends, with missingProperty. If a name repeats, the
     * last value wins. Optional fields left absent stay null, the same as an explicit null.
     */
    public override fun fromJson(reader: JsonReader): SearchProductResponse {
        var id: String? = null
        var status: String? = null
        var slug: String? = null
        var title: String? = null
        var pictureUrl: String? = null
        var inStock: Boolean? = null
        var variants: List<SearchProductResponse.Variant>? = null
        var retailPriceCents: String? = null
        var releaseYear: String? = null
        var category: String? = null
        var seasonYear: String? = null
        var seasonType: String? = null
        var productType: String? = null
        var localizedRetailPriceCents: MoneyResponse? = null
        var brandName: String? = null
        var releaseDate: Instant? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known name in options, or -1 for any other name.
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> status = nullableStringAdapter.fromJson(reader)
                2 -> slug = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("slug", "slug", reader)
                3 -> title = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                4 -> pictureUrl = nullableStringAdapter.fromJson(reader)
                5 -> inStock = inStockAdapter.fromJson(reader)
                6 -> variants = variantsAdapter.fromJson(reader)
                7 -> retailPriceCents = nullableStringAdapter.fromJson(reader)
                8 -> releaseYear = nullableStringAdapter.fromJson(reader)
                9 -> category = nullableStringAdapter.fromJson(reader)
                10 -> seasonYear = nullableStringAdapter.fromJson(reader)
                11 -> seasonType = nullableStringAdapter.fromJson(reader)
                12 -> productType = nullableStringAdapter.fromJson(reader)
                13 -> localizedRetailPriceCents = localizedRetailPriceCentsAdapter.fromJson(reader)
                14 -> brandName = nullableStringAdapter.fromJson(reader)
                15 -> releaseDate = releaseDateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned on the next name, even
                    // when the unknown value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace first means required-field errors are raised only once the
        // whole object has been read.
        reader.endObject()
        // Each Elvis check catches a required name that never appeared; an object with slug and
        // title but no id throws missingProperty for id.
        return SearchProductResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            status = status,
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            pictureUrl = pictureUrl,
            inStock = inStock,
            variants = variants,
            retailPriceCents = retailPriceCents,
            releaseYear = releaseYear,
            category = category,
            seasonYear = seasonYear,
            seasonType = seasonType,
            productType = productType,
            localizedRetailPriceCents = localizedRetailPriceCents,
            brandName = brandName,
            releaseDate = releaseDate,
        )
    }

    /**
     * Writes all sixteen names in options order, including those with null values, whose output
     * depends on the writer's serializeNulls setting. A null top-level value is rejected, so
     * callers needing it must wrap this adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: SearchProductResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("slug")
        idAdapter.toJson(writer, value_.slug)
        writer.name("title")
        idAdapter.toJson(writer, value_.title)
        writer.name("pictureUrl")
        nullableStringAdapter.toJson(writer, value_.pictureUrl)
        writer.name("inStock")
        inStockAdapter.toJson(writer, value_.inStock)
        writer.name("variants")
        variantsAdapter.toJson(writer, value_.variants)
        writer.name("retailPriceCents")
        nullableStringAdapter.toJson(writer, value_.retailPriceCents)
        writer.name("releaseYear")
        nullableStringAdapter.toJson(writer, value_.releaseYear)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)
        writer.name("seasonYear")
        nullableStringAdapter.toJson(writer, value_.seasonYear)
        writer.name("seasonType")
        nullableStringAdapter.toJson(writer, value_.seasonType)
        writer.name("productType")
        nullableStringAdapter.toJson(writer, value_.productType)
        writer.name("localizedRetailPriceCents")
        localizedRetailPriceCentsAdapter.toJson(writer, value_.localizedRetailPriceCents)
        writer.name("brandName")
        nullableStringAdapter.toJson(writer, value_.brandName)
        writer.name("releaseDate")
        releaseDateAdapter.toJson(writer, value_.releaseDate)
        writer.endObject()
    }
}
