/*
 * Converts a ProductTemplate to and from a JSON object through Moshi, one property at a time. The
 * constructor asks the given Moshi instance for one delegate adapter per distinct property type,
 * and both directions reuse those delegates. Reading matches each incoming key against a fixed
 * table of 52 names, keeps the decoded value in a local variable, and builds the template only
 * after the closing brace. Three properties (id, slug, name) must be present and non-null; every
 * other property passes through as null when missing. Writing emits the same 52 names in the same
 * order as the table.
 */
package com.nortevan.producttemplate.api

import com.nortevan.micropost.api.Micropost
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.Instant

/**
 * Delegates are resolved once, here in construction, so building the adapter fails at once if the
 * Moshi instance cannot supply an adapter for any of the property types.
 */
class ProductTemplateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductTemplate>() {
    /**
     * The position of each name in this table is the index selectName returns, and it must equal
     * the matching branch number in fromJson. For example, "sku" sits at index 3, so branch 3
     * fills sku. Inserting or reordering a name without renumbering the branches would route
     * values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "slug",
        "name", "sku", "status", "details", "specialType", "gender", "sizeRange",
        "minimumOfferCents", "maximumOfferCents", "lowestPriceCents",
        "newLowestPriceCents", "usedLowestPriceCents", "withDefectForSaleCount",
        "releaseDate", "color", "silhouette", "designer", "midsole", "upperMaterial",
        "category", "brandName", "sizeBrand", "nickname", "usedForSaleCount",
        "sellingCount", "micropostsCount", "singleGender", "storyHtml", "mainPictureUrl",
        "gridPictureUrl", "productTemplateExternalPictures", "microposts", "userWant",
        "userOwn", "specialDisplayPriceCents", "localizedSpecialDisplayPriceCents",
        "productCategory", "productType", "isOwnable", "isWantable", "isResellable",
        "isFashionProduct", "isRaffleProduct", "composition", "fit", "careInstructions",
        "modelSizing", "sizeUnit", "season", "sizeOptions")

    /**
     * The trailing string only labels the lookup. One delegate serves every property of its type,
     * so this Long adapter is used for id alone.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * stringAdapter serves both slug and name. Its declared type is non-null, but fromJson still
     * returns null for a JSON null, which is why both read sites add an elvis check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "slug")
    /**
     * This is the same String class as stringAdapter, but it is typed nullable and used for every
     * optional text property, so a JSON null is stored without error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sku")
    private val nullableSpecialTypeAdapter: JsonAdapter<SpecialType?> = moshi.adapter(SpecialType::class.java, emptySet(), "specialType")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "gender")
    /**
     * javaObjectType asks for the boxed Float. List elements are objects, so the primitive float
     * class would describe the wrong element type.
     */
    private val nullableListOfFloatAdapter: JsonAdapter<List<Float>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.javaObjectType), emptySet(), "sizeRange")
    /**
     * The boxed Integer type lets a JSON null decode to a Kotlin null instead of failing as a
     * primitive would. The same adapter is shared by every optional cents and count property.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "minimumOfferCents")
    /**
     * Moshi has no built-in adapter for java.time.Instant, so construction succeeds only if the
     * Moshi instance passed in can supply one.
     */
    private val nullableInstantAdapter: JsonAdapter<Instant?> = moshi.adapter(Instant::class.java, emptySet(), "releaseDate")
    private val nullableListOfProductTemplatePictureAdapter: JsonAdapter<List<ProductTemplatePicture>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductTemplatePicture::class.java), emptySet(), "productTemplateExternalPictures")
    private val nullableListOfMicropostAdapter: JsonAdapter<List<Micropost>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Micropost::class.java), emptySet(), "microposts")
    /**
     * The boxed Boolean is used for the same reason as the boxed Int above. It covers userWant,
     * userOwn and the five is* flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "userWant")
    private val nullableLocalizedCurrencyAdapter: JsonAdapter<LocalizedCurrency?> = moshi.adapter(LocalizedCurrency::class.java, emptySet(), "localizedSpecialDisplayPriceCents")
    private val nullableProductCategoryAdapter: JsonAdapter<ProductCategory?> = moshi.adapter(ProductCategory::class.java, emptySet(), "productCategory")
    private val nullableProductTypeAdapter: JsonAdapter<ProductType?> = moshi.adapter(ProductType::class.java, emptySet(), "productType")
    /**
     * Element type is the nested ProductTemplate.SizeOption, resolved through whatever adapter
     * Moshi supplies for that class.
     */
    private val nullableListOfSizeOptionAdapter: JsonAdapter<List<ProductTemplate.SizeOption>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductTemplate.SizeOption::class.java), emptySet(), "sizeOptions")

    /**
     * The capacity 37 is the exact length of the result: "GeneratedJsonAdapter(" has 21
     * characters, "ProductTemplate" has 15, and ")" has 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ProductTemplate").append(')')
    }

    /**
     * Every local starts as null, meaning "not seen yet". A key that appears twice is decoded
     * twice, and the later value wins. For optional properties, an absent key and an explicit JSON
     * null both end up as null. The reader must be positioned at the start of an object.
     */
    override fun fromJson(reader: JsonReader): ProductTemplate {
        var id: Long? = null
        var slug: String? = null
        var name: String? = null
        var sku: String? = null
        var status: String? = null
        var details: String? = null
        var specialType: SpecialType? = null
        var gender: List<String>? = null
        var sizeRange: List<Float>? = null
        var minimumOfferCents: Int? = null
        var maximumOfferCents: Int? = null
        var lowestPriceCents: Int? = null
        var newLowestPriceCents: Int? = null
        var usedLowestPriceCents: Int? = null
        var withDefectForSaleCount: Int? = null
        var releaseDate: Instant? = null
        var color: String? = null
        var silhouette: String? = null
        var designer: String? = null
        var midsole: String? = null
        var upperMaterial: String? = null
        var category: List<String>? = null
        var brandName: String? = null
        var sizeBrand: String? = null
        var nickname: String? = null
        var usedForSaleCount: Int? = null
        var sellingCount: Int? = null
        var micropostsCount: Int? = null
        var singleGender: String? = null
        var storyHtml: String? = null
        var mainPictureUrl: String? = null
        var gridPictureUrl: String? = null
        var productTemplateExternalPictures: List<ProductTemplatePicture>? = null
        var microposts: List<Micropost>? = null
        var userWant: Boolean? = null
        var userOwn: Boolean? = null
        var specialDisplayPriceCents: Int? = null
        var localizedSpecialDisplayPriceCents: LocalizedCurrency? = null
        var productCategory: ProductCategory? = null
        var productType: ProductType? = null
        var isOwnable: Boolean? = null
        var isWantable: Boolean? = null
        var isResellable: Boolean? = null
        var isFashionProduct: Boolean? = null
        var isRaffleProduct: Boolean? = null
        var composition: String? = null
        var fit: String? = null
        var careInstructions: String? = null
        var modelSizing: String? = null
        var sizeUnit: String? = null
        var season: String? = null
        var sizeOptions: List<ProductTemplate.SizeOption>? = null
        // Throws if the next token is not an object start, so arrays or scalars never reach the
        // loop.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the table index of the current name and consumes it, or returns
            // -1 and leaves the name unread. It never returns anything outside -1..51, so no else
            // branch is needed.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required key fails here with unexpectedNull,
                    // which reports the reader's path. A key that is simply absent is caught later
                    // by missingProperty.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // slug follows the same rule as id: a present key with a null value is
                    // rejected immediately.
                    slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                3 -> {
                    // Optional properties take whatever the delegate returns, including null,
                    // without any check.
                    sku = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    status = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    details = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    // Decoding of the SpecialType value, including how unknown values are treated,
                    // is left entirely to the delegate Moshi supplied.
                    specialType = nullableSpecialTypeAdapter.fromJson(reader)
                }
                7 -> {
                    gender = nullableListOfStringAdapter.fromJson(reader)
                }
                8 -> {
                    // Each element must be a JSON number. How a null element inside the list is
                    // handled is up to the list delegate, not this branch.
                    sizeRange = nullableListOfFloatAdapter.fromJson(reader)
                }
                9 -> {
                    minimumOfferCents = nullableIntAdapter.fromJson(reader)
                }
                10 -> {
                    maximumOfferCents = nullableIntAdapter.fromJson(reader)
                }
                11 -> {
                    lowestPriceCents = nullableIntAdapter.fromJson(reader)
                }
                12 -> {
                    newLowestPriceCents = nullableIntAdapter.fromJson(reader)
                }
                13 -> {
                    usedLowestPriceCents = nullableIntAdapter.fromJson(reader)
                }
                14 -> {
                    withDefectForSaleCount = nullableIntAdapter.fromJson(reader)
                }
                15 -> {
                    // Whatever string or number form the Instant delegate accepts decides which
                    // releaseDate values parse. A failure there propagates out of fromJson.
                    releaseDate = nullableInstantAdapter.fromJson(reader)
                }
                16 -> {
                    color = nullableStringAdapter.fromJson(reader)
                }
                17 -> {
                    silhouette = nullableStringAdapter.fromJson(reader)
                }
                18 -> {
                    designer = nullableStringAdapter.fromJson(reader)
                }
                19 -> {
                    midsole = nullableStringAdapter.fromJson(reader)
                }
                20 -> {
                    upperMaterial = nullableStringAdapter.fromJson(reader)
                }
                21 -> {
                    // category reuses the list-of-strings delegate that gender uses, because both
                    // share the same declared type.
                    category = nullableListOfStringAdapter.fromJson(reader)
                }
                22 -> {
                    brandName = nullableStringAdapter.fromJson(reader)
                }
                23 -> {
                    sizeBrand = nullableStringAdapter.fromJson(reader)
                }
                24 -> {
                    nickname = nullableStringAdapter.fromJson(reader)
                }
                25 -> {
                    usedForSaleCount = nullableIntAdapter.fromJson(reader)
                }
                26 -> {
                    sellingCount = nullableIntAdapter.fromJson(reader)
                }
                27 -> {
                    micropostsCount = nullableIntAdapter.fromJson(reader)
                }
                28 -> {
                    singleGender = nullableStringAdapter.fromJson(reader)
                }
                29 -> {
                    storyHtml = nullableStringAdapter.fromJson(reader)
                }
                30 -> {
                    mainPictureUrl = nullableStringAdapter.fromJson(reader)
                }
                31 -> {
                    gridPictureUrl = nullableStringAdapter.fromJson(reader)
                }
                32 -> {
                    // Nested arrays of pictures are decoded entirely by the delegate, which
                    // consumes the whole array before the loop continues.
                    productTemplateExternalPictures = nullableListOfProductTemplatePictureAdapter.fromJson(reader)
                }
                33 -> {
                    // Micropost comes from another package. Its shape is whatever the Micropost
                    // adapter in the Moshi instance reads.
                    microposts = nullableListOfMicropostAdapter.fromJson(reader)
                }
                34 -> {
                    userWant = nullableBooleanAdapter.fromJson(reader)
                }
                35 -> {
                    userOwn = nullableBooleanAdapter.fromJson(reader)
                }
                36 -> {
                    specialDisplayPriceCents = nullableIntAdapter.fromJson(reader)
                }
                37 -> {
                    // Despite the Cents suffix, this key decodes into a LocalizedCurrency object,
                    // not an Int like specialDisplayPriceCents above.
                    localizedSpecialDisplayPriceCents = nullableLocalizedCurrencyAdapter.fromJson(reader)
                }
                38 -> {
                    productCategory = nullableProductCategoryAdapter.fromJson(reader)
                }
                39 -> {
                    productType = nullableProductTypeAdapter.fromJson(reader)
                }
                40 -> {
                    isOwnable = nullableBooleanAdapter.fromJson(reader)
                }
                41 -> {
                    isWantable = nullableBooleanAdapter.fromJson(reader)
                }
                42 -> {
                    isResellable = nullableBooleanAdapter.fromJson(reader)
                }
                43 -> {
                    isFashionProduct = nullableBooleanAdapter.fromJson(reader)
                }
                44 -> {
                    isRaffleProduct = nullableBooleanAdapter.fromJson(reader)
                }
                45 -> {
                    composition = nullableStringAdapter.fromJson(reader)
                }
                46 -> {
                    fit = nullableStringAdapter.fromJson(reader)
                }
                47 -> {
                    careInstructions = nullableStringAdapter.fromJson(reader)
                }
                48 -> {
                    modelSizing = nullableStringAdapter.fromJson(reader)
                }
                49 -> {
                    sizeUnit = nullableStringAdapter.fromJson(reader)
                }
                50 -> {
                    season = nullableStringAdapter.fromJson(reader)
                }
                51 -> {
                    // Last table index (51). A name added to the options table would need a new
                    // branch numbered 52.
                    sizeOptions = nullableListOfSizeOptionAdapter.fromJson(reader)
                }
                -1 -> {
                    // A -1 result leaves the unknown name unconsumed. skipName drops it and
                    // skipValue drops its whole value, including any nested object or array.
                    // Omitting either call would leave the reader out of step for the next loop
                    // pass.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. Required properties are checked only after this point, so a
        // missing key is reported once the whole object has been read.
        reader.endObject()
        // Every constructor parameter is passed by name, including nulls, so no default value
        // declared on ProductTemplate is ever applied here. For example, {"id":5,"slug":"x"}
        // throws missingProperty for name, while {"id":5,"slug":"x","name":"y"} succeeds with all
        // 49 other properties null.
        return ProductTemplate(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            sku = sku,
            status = status,
            details = details,
            specialType = specialType,
            gender = gender,
            sizeRange = sizeRange,
            minimumOfferCents = minimumOfferCents,
            maximumOfferCents = maximumOfferCents,
            lowestPriceCents = lowestPriceCents,
            newLowestPriceCents = newLowestPriceCents,
            usedLowestPriceCents = usedLowestPriceCents,
            withDefectForSaleCount = withDefectForSaleCount,
            releaseDate = releaseDate,
            color = color,
            silhouette = silhouette,
            designer = designer,
            midsole = midsole,
            upperMaterial = upperMaterial,
            category = category,
            brandName = brandName,
            sizeBrand = sizeBrand,
            nickname = nickname,
            usedForSaleCount = usedForSaleCount,
            sellingCount = sellingCount,
            micropostsCount = micropostsCount,
            singleGender = singleGender,
            storyHtml = storyHtml,
            mainPictureUrl = mainPictureUrl,
            gridPictureUrl = gridPictureUrl,
            productTemplateExternalPictures = productTemplateExternalPictures,
            microposts = microposts,
            userWant = userWant,
            userOwn = userOwn,
            specialDisplayPriceCents = specialDisplayPriceCents,
            localizedSpecialDisplayPriceCents = localizedSpecialDisplayPriceCents,
            productCategory = productCategory,
            productType = productType,
            isOwnable = isOwnable,
            isWantable = isWantable,
            isResellable = isResellable,
            isFashionProduct = isFashionProduct,
            isRaffleProduct = isRaffleProduct,
            composition = composition,
            fit = fit,
            careInstructions = careInstructions,
            modelSizing = modelSizing,
            sizeUnit = sizeUnit,
            season = season,
            sizeOptions = sizeOptions
        )
    }

    /**
     * A null value is rejected instead of written as JSON null. Callers that need null output must
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ProductTemplate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, so output read back by fromJson
        // visits the branches in ascending order.
        writer.beginObject()
        writer.name("id")
        // id, slug and name are non-null in the model, so the non-null delegates write them
        // without any null handling.
        longAdapter.toJson(writer, value_.id)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("sku")
        // For optional values the delegate writes a JSON null. Whether the name-null pair survives
        // in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.sku)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("details")
        nullableStringAdapter.toJson(writer, value_.details)
        writer.name("specialType")
        // Output form of specialType is whatever its delegate writes, so it round-trips only if
        // that delegate can read back its own output.
        nullableSpecialTypeAdapter.toJson(writer, value_.specialType)
        writer.name("gender")
        nullableListOfStringAdapter.toJson(writer, value_.gender)
        writer.name("sizeRange")
        nullableListOfFloatAdapter.toJson(writer, value_.sizeRange)
        writer.name("minimumOfferCents")
        nullableIntAdapter.toJson(writer, value_.minimumOfferCents)
        writer.name("maximumOfferCents")
        nullableIntAdapter.toJson(writer, value_.maximumOfferCents)
        writer.name("lowestPriceCents")
        nullableIntAdapter.toJson(writer, value_.lowestPriceCents)
        writer.name("newLowestPriceCents")
        nullableIntAdapter.toJson(writer, value_.newLowestPriceCents)
        writer.name("usedLowestPriceCents")
        nullableIntAdapter.toJson(writer, value_.usedLowestPriceCents)
        writer.name("withDefectForSaleCount")
        nullableIntAdapter.toJson(writer, value_.withDefectForSaleCount)
        writer.name("releaseDate")
        // releaseDate is written by the same Instant delegate that reads it, which keeps the two
        // directions consistent.
        nullableInstantAdapter.toJson(writer, value_.releaseDate)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("silhouette")
        nullableStringAdapter.toJson(writer, value_.silhouette)
        writer.name("designer")
        nullableStringAdapter.toJson(writer, value_.designer)
        writer.name("midsole")
        nullableStringAdapter.toJson(writer, value_.midsole)
        writer.name("upperMaterial")
        nullableStringAdapter.toJson(writer, value_.upperMaterial)
        writer.name("category")
        nullableListOfStringAdapter.toJson(writer, value_.category)
        writer.name("brandName")
        nullableStringAdapter.toJson(writer, value_.brandName)
        writer.name("sizeBrand")
        nullableStringAdapter.toJson(writer, value_.sizeBrand)
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value_.nickname)
        writer.name("usedForSaleCount")
        nullableIntAdapter.toJson(writer, value_.usedForSaleCount)
        writer.name("sellingCount")
        nullableIntAdapter.toJson(writer, value_.sellingCount)
        writer.name("micropostsCount")
        nullableIntAdapter.toJson(writer, value_.micropostsCount)
        writer.name("singleGender")
        nullableStringAdapter.toJson(writer, value_.singleGender)
        writer.name("storyHtml")
        nullableStringAdapter.toJson(writer, value_.storyHtml)
        writer.name("mainPictureUrl")
        nullableStringAdapter.toJson(writer, value_.mainPictureUrl)
        writer.name("gridPictureUrl")
        nullableStringAdapter.toJson(writer, value_.gridPictureUrl)
        writer.name("productTemplateExternalPictures")
        // Lists are handed whole to their delegates. A null list writes null, while an empty list
        // writes an empty array, so the two stay distinguishable on re-read.
        nullableListOfProductTemplatePictureAdapter.toJson(writer, value_.productTemplateExternalPictures)
        writer.name("microposts")
        nullableListOfMicropostAdapter.toJson(writer, value_.microposts)
        writer.name("userWant")
        nullableBooleanAdapter.toJson(writer, value_.userWant)
        writer.name("userOwn")
        nullableBooleanAdapter.toJson(writer, value_.userOwn)
        writer.name("specialDisplayPriceCents")
        nullableIntAdapter.toJson(writer, value_.specialDisplayPriceCents)
        writer.name("localizedSpecialDisplayPriceCents")
        // The localized price is written as a nested object by its delegate, mirroring branch 37
        // in fromJson.
        nullableLocalizedCurrencyAdapter.toJson(writer, value_.localizedSpecialDisplayPriceCents)
        writer.name("productCategory")
        nullableProductCategoryAdapter.toJson(writer, value_.productCategory)
        writer.name("productType")
        nullableProductTypeAdapter.toJson(writer, value_.productType)
        writer.name("isOwnable")
        nullableBooleanAdapter.toJson(writer, value_.isOwnable)
        writer.name("isWantable")
        nullableBooleanAdapter.toJson(writer, value_.isWantable)
        writer.name("isResellable")
        nullableBooleanAdapter.toJson(writer, value_.isResellable)
        writer.name("isFashionProduct")
        nullableBooleanAdapter.toJson(writer, value_.isFashionProduct)
        writer.name("isRaffleProduct")
        nullableBooleanAdapter.toJson(writer, value_.isRaffleProduct)
        writer.name("composition")
        nullableStringAdapter.toJson(writer, value_.composition)
        writer.name("fit")
        nullableStringAdapter.toJson(writer, value_.fit)
        writer.name("careInstructions")
        nullableStringAdapter.toJson(writer, value_.careInstructions)
        writer.name("modelSizing")
        nullableStringAdapter.toJson(writer, value_.modelSizing)
        writer.name("sizeUnit")
        nullableStringAdapter.toJson(writer, value_.sizeUnit)
        writer.name("season")
        nullableStringAdapter.toJson(writer, value_.season)
        writer.name("sizeOptions")
        // sizeOptions is the last property written, matching its last place in the options table.
        nullableListOfSizeOptionAdapter.toJson(writer, value_.sizeOptions)
        // Closes the object opened above. An exception from any delegate before this point leaves
        // the writer inside an unclosed object.
        writer.endObject()
    }
}
