/*
 * Converts ProductTemplateListsPTResponse to and from JSON through child adapters that the
 * constructor fetches from the given Moshi: one each for strings, Instant, boxed Boolean, the
 * picture object and the size list. fromJson matches each key against a name table by index, so
 * the table and the when branches must stay in step, and toJson writes the same nineteen keys in
 * the same order. All fields are optional, so missing or null keys decode to null.
 */
package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.time.Instant

class ProductTemplateListsPTResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductTemplateListsPTResponse>() {

    /**
     * A key's position here is its branch number in fromJson. Inserting a name before "sku" would
     * make "sku" 4 and send it into the pictureUrl branch unless the branches are renumbered.
     */
    private val options = JsonReader.Options.of(
        "id",
        "slug",
        "name",
        "sku",
        "pictureUrl",
        "addedAt",
        "sizeUnit",
        "gender",
        "releaseDate",
        "category",
        "season",
        "year",
        "seasonType",
        "isResellable",
        "isAliasResellable",
        "abbreviatedGender",
        "isOfferable",
        "picture",
        "sizes",
    )

    /**
     * One adapter serves all twelve string fields; "id" only labels a failed lookup. It returns
     * null for a JSON null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Moshi has no built-in java.time adapter, so the Moshi passed in needs one registered for
     * Instant, or this lookup throws during construction. It serves addedAt and releaseDate.
     */
    private val instantAdapter: JsonAdapter<Instant?> = moshi.adapter(Instant::class.java, emptySet(), "addedAt")

    /**
     * The boxed Boolean type lets a JSON null decode to null instead of being rejected.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isResellable")

    private val pictureAdapter: JsonAdapter<ProductTemplateListsPTResponse.PictureResponse?> = moshi.adapter(
        ProductTemplateListsPTResponse.PictureResponse::class.java,
        emptySet(),
        "picture",
    )

    /**
     * Builds the List<SizeResponse> type so that each element is decoded by the SizeResponse
     * adapter, which throws on an element without presentationValue.
     */
    private val sizesAdapter: JsonAdapter<List<ProductTemplateListsPTResponse.SizeResponse>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ProductTemplateListsPTResponse.SizeResponse::class.java),
        emptySet(),
        "sizes",
    )

    /**
     * 52 is the label's exact length: 21 for the prefix, 30 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(52) {
            append("GeneratedJsonAdapter(").append("ProductTemplateListsPTResponse").append(')')
        }

    /**
     * Fields start as null and are filled as their keys arrive. A key seen twice keeps its last
     * value, and unknown keys are skipped, so extra fields in the input do not break decoding.
     */
    override fun fromJson(reader: JsonReader): ProductTemplateListsPTResponse {
        var id: String? = null
        var slug: String? = null
        var name: String? = null
        var sku: String? = null
        var pictureUrl: String? = null
        var addedAt: Instant? = null
        var sizeUnit: String? = null
        var gender: String? = null
        var releaseDate: Instant? = null
        var category: String? = null
        var season: String? = null
        var year: String? = null
        var seasonType: String? = null
        var isResellable: Boolean? = null
        var isAliasResellable: Boolean? = null
        var abbreviatedGender: String? = null
        var isOfferable: Boolean? = null
        var picture: ProductTemplateListsPTResponse.PictureResponse? = null
        var sizes: List<ProductTemplateListsPTResponse.SizeResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> slug = stringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                3 -> sku = stringAdapter.fromJson(reader)
                4 -> pictureUrl = stringAdapter.fromJson(reader)
                5 -> addedAt = instantAdapter.fromJson(reader)
                6 -> sizeUnit = stringAdapter.fromJson(reader)
                7 -> gender = stringAdapter.fromJson(reader)
                8 -> releaseDate = instantAdapter.fromJson(reader)
                9 -> category = stringAdapter.fromJson(reader)
                10 -> season = stringAdapter.fromJson(reader)
                11 -> year = stringAdapter.fromJson(reader)
                12 -> seasonType = stringAdapter.fromJson(reader)
                13 -> isResellable = booleanAdapter.fromJson(reader)
                14 -> isAliasResellable = booleanAdapter.fromJson(reader)
                15 -> abbreviatedGender = stringAdapter.fromJson(reader)
                16 -> isOfferable = booleanAdapter.fromJson(reader)
                17 -> picture = pictureAdapter.fromJson(reader)
                18 -> sizes = sizesAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // whole value, nested objects included, are skipped to land on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so the object is only constructed after the entire
        // JSON object has been read.
        reader.endObject()
        return ProductTemplateListsPTResponse(
            id,
            slug,
            name,
            sku,
            pictureUrl,
            addedAt,
            sizeUnit,
            gender,
            releaseDate,
            category,
            season,
            year,
            seasonType,
            isResellable,
            isAliasResellable,
            abbreviatedGender,
            isOfferable,
            picture,
            sizes,
        )
    }

    /**
     * Rejects null instead of writing JSON null; use nullSafe() for that. Every key is written,
     * null ones too, and the writer's serializeNulls setting decides whether null pairs appear in
     * the output.
     */
    override fun toJson(writer: JsonWriter, value_: ProductTemplateListsPTResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.name("pictureUrl")
        stringAdapter.toJson(writer, value_.pictureUrl)
        writer.name("addedAt")
        instantAdapter.toJson(writer, value_.addedAt)
        writer.name("sizeUnit")
        stringAdapter.toJson(writer, value_.sizeUnit)
        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)
        writer.name("releaseDate")
        instantAdapter.toJson(writer, value_.releaseDate)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("season")
        stringAdapter.toJson(writer, value_.season)
        writer.name("year")
        stringAdapter.toJson(writer, value_.year)
        writer.name("seasonType")
        stringAdapter.toJson(writer, value_.seasonType)
        writer.name("isResellable")
        booleanAdapter.toJson(writer, value_.isResellable)
        writer.name("isAliasResellable")
        booleanAdapter.toJson(writer, value_.isAliasResellable)
        writer.name("abbreviatedGender")
        stringAdapter.toJson(writer, value_.abbreviatedGender)
        writer.name("isOfferable")
        booleanAdapter.toJson(writer, value_.isOfferable)
        writer.name("picture")
        pictureAdapter.toJson(writer, value_.picture)
        writer.name("sizes")
        sizesAdapter.toJson(writer, value_.sizes)
        writer.endObject()
    }
}
