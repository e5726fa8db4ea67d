/*
 * Converts between JSON objects with snake_case keys and AlgoliaProductTemplateResponse values
 * using Moshi. The constructor resolves one child adapter per distinct Java type, and each of them
 * is reused for every property of that type. fromJson matches each key against a prebuilt option
 * table and collects values into local variables. It records in two bit masks which defaulted
 * Boolean properties appeared. It then calls either the primary constructor or, when a defaulted
 * property was absent, Kotlin's synthetic default-argument constructor, which it finds by
 * reflection and caches. toJson writes every property back in a fixed order under the same key
 * strings that fromJson reads.
 */
package com.nortevan.sell.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.Instant

/**
 * Built once per Moshi instance. All child adapters are resolved eagerly in the field initializers
 * below, so a type the given Moshi cannot adapt fails when this adapter is created rather than on
 * the first read.
 */
class AlgoliaProductTemplateResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AlgoliaProductTemplateResponse>() {
    /**
     * Holds the synthetic constructor after its first reflective lookup. It is volatile so a value
     * stored by one thread is visible to others. Two threads that both reach the lookup at once
     * each perform it and store equivalent constructors, which only costs a repeated lookup.
     */
    @Volatile
    private var constructorCache: Constructor<AlgoliaProductTemplateResponse>? = null

    /**
     * The position of each name is the index that selectName returns, and the when branches in
     * fromJson are numbered by that index. Inserting or reordering a name here shifts every branch
     * after it. Names are matched exactly, including case, so "auction_end_Time" and
     * "selling_ount" match only those spellings.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "slug",
        "name",
        "sku",
        "status",
        "details",
        "special_type",
        "gender",
        "size_range",
        "minimum_offer_cents",
        "maximum_offer_cents",
        "localized_lowest_price_cents",
        "localized_new_lowest_price_cents",
        "available_sizes",
        "lowest_price_cents",
        "new_lowest_price_cents",
        "used_lowest_price_cents",
        "with_defect_for_sale_count",
        "release_date",
        "color",
        "silhouette",
        "designer",
        "midsole",
        "upper_material",
        "category",
        "brand_name",
        "size_brand",
        "nickname",
        "used_for_sale_count",
        "selling_ount",
        "microposts_count",
        "single_gender",
        "story_html",
        "main_picture_url",
        "grid_picture_url",
        "user_want",
        "user_own",
        "special_display_price_cents",
        "localized_special_display_price_cents",
        "product_category",
        "product_type",
        "is_ownable",
        "is_wantable",
        "is_resellable",
        "is_fashion_product",
        "is_raffle_product",
        "is_gift_card_product",
        "composition",
        "fit",
        "care_instructions",
        "model_sizing",
        "size_unit",
        "season",
        "size_options",
        "is_offerable",
        "for_auction",
        "internal_shot",
        "release_date_name",
        "size_type",
        "available_sizes_new",
        "available_sizes_new_v2",
        "available_sizes_used",
        "available_sizes_new_with_defects",
        "direct_shipping",
        "picture_url",
        "main_glow_picture_url",
        "grid_glow_picture_url",
        "activity",
        "render_images_in_order",
        "auction_end_Time",
        "is_availability_restricted")

    /**
     * Primitive long adapter for id. The third argument is only the name Moshi puts in its error
     * message if no adapter can be found.
     */
    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(),
        "id")

    /**
     * Non-null String adapter shared by slug and name. fromJson checks each result for null and
     * raises Util.unexpectedNull with the property name and JSON key.
     */
    private val slugAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(),
        "slug")

    /**
     * Nullable String adapter reused for every optional text property, both when reading and when
     * writing. Moshi looks adapters up by type, so this one instance serves all of them.
     */
    private val skuAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sku")

    /**
     * List<String> adapter shared by gender and category.
     */
    private val genderAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "gender")

    /**
     * List adapter with boxed Float elements, shared by size_range and available_sizes.
     */
    private val sizeRangeAdapter: JsonAdapter<List<Float>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.javaObjectType),
        emptySet(),
        "sizeRange")

    /**
     * Nullable Int adapter shared by all the cent amounts and counts. A JSON null, like an absent
     * key, leaves the property null.
     */
    private val minimumOfferCentsAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(),
        "minimumOfferCents")

    /**
     * Shared by localized_lowest_price_cents, localized_new_lowest_price_cents and
     * localized_special_display_price_cents.
     */
    private val localizedLowestPriceCentsAdapter: JsonAdapter<LocalizedCurrencyResponse?> =
            moshi.adapter(LocalizedCurrencyResponse::class.java, emptySet(), "localizedLowestPriceCents")

    /**
     * Moshi has no built-in Instant adapter, so the Moshi passed in must supply one. Its format
     * decides what release_date and auction_end_Time accept and how they are written.
     */
    private val releaseDateAdapter: JsonAdapter<Instant?> = moshi.adapter(Instant::class.java, emptySet(),
            "releaseDate")

    /**
     * Boxed Boolean adapter for the optional flags, where a JSON null and an absent key both leave
     * the property null.
     */
    private val userWantAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(),
        "userWant")

    /**
     * Primitive boolean adapter shared by the seven defaulted flags: is_resellable,
     * is_fashion_product, is_raffle_product, is_gift_card_product, is_offerable, for_auction and
     * is_availability_restricted.
     */
    private val isResellableAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isResellable")

    /**
     * Delegates each SizeOption element to whatever adapter Moshi supplies for that nested type.
     */
    private val sizeOptionsAdapter: JsonAdapter<List<AlgoliaProductTemplateResponse.SizeOption>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            AlgoliaProductTemplateResponse.SizeOption::class.java), emptySet(), "sizeOptions")

    /**
     * List of lists of boxed Double, shared by available_sizes_new, available_sizes_used and
     * available_sizes_new_with_defects. For example, [[9.5, 10.0]] reads as a single inner list of
     * two Doubles.
     */
    private val availableSizesNewAdapter: JsonAdapter<List<List<Double>>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Types.newParameterizedType(List::class.java, Double::class.javaObjectType)), emptySet(),
            "availableSizesNew")

    /**
     * Same nesting as the Double variant but with String elements, and used only for
     * available_sizes_new_v2.
     */
    private val availableSizesNewV2Adapter: JsonAdapter<List<List<String>>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Types.newParameterizedType(List::class.java, String::class.java)), emptySet(),
            "availableSizesNewV2")

    /**
     * The 52 is only a StringBuilder capacity hint. The result is always
     * GeneratedJsonAdapter(AlgoliaProductTemplateResponse).
     */
    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("AlgoliaProductTemplateResponse").append(')') }

    /**
     * Reads one JSON object in a single pass and skips unknown keys. A repeated key overwrites the
     * earlier value, because each branch just reassigns its local. The required id, slug and name
     * are checked only after the object ends, so the order of keys in the JSON does not matter.
     */
    override fun fromJson(reader: JsonReader): AlgoliaProductTemplateResponse {
        // Every property starts as a nullable local. For the required properties, null here means
        // the key has not been seen yet.
        var id: Long? = null
        var slug: String? = null
        var name: String? = null
        var sku: String? = null
        var status: String? = null
        var details: String? = null
        var specialType: String? = null
        var gender: List<String>? = null
        var sizeRange: List<Float>? = null
        var minimumOfferCents: Int? = null
        var maximumOfferCents: Int? = null
        var localizedLowestPriceCents: LocalizedCurrencyResponse? = null
        var localizedNewLowestPriceCents: LocalizedCurrencyResponse? = null
        var availableSizes: List<Float>? = null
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
        var userWant: Boolean? = null
        var userOwn: Boolean? = null
        var specialDisplayPriceCents: Int? = null
        var localizedSpecialDisplayPriceCents: LocalizedCurrencyResponse? = null
        var productCategory: String? = null
        var productType: String? = null
        var isOwnable: Boolean? = null
        var isWantable: Boolean? = null
        // For defaulted flags, the false values are placeholders. When a flag is absent, its mask
        // bit stays set and the synthetic constructor ignores the passed argument, using the
        // parameter's declared default instead.
        var isResellable: Boolean? = false
        var isFashionProduct: Boolean? = false
        var isRaffleProduct: Boolean? = false
        var isGiftCardProduct: Boolean? = false
        var composition: String? = null
        var fit: String? = null
        var careInstructions: String? = null
        var modelSizing: String? = null
        var sizeUnit: String? = null
        var season: String? = null
        var sizeOptions: List<AlgoliaProductTemplateResponse.SizeOption>? = null
        var isOfferable: Boolean? = false
        var forAuction: Boolean? = false
        var internalShot: String? = null
        var releaseDateName: String? = null
        var sizeType: String? = null
        var availableSizesNew: List<List<Double>>? = null
        var availableSizesNewV2: List<List<String>>? = null
        var availableSizesUsed: List<List<Double>>? = null
        var availableSizesNewWithDefects: List<List<Double>>? = null
        var directShipping: Boolean? = null
        var pictureUrl: String? = null
        var mainGlowPictureUrl: String? = null
        var gridGlowPictureUrl: String? = null
        var activity: String? = null
        var renderImagesInOrder: Boolean? = null
        var auctionEndTime: Instant? = null
        var isAvailabilityRestricted: Boolean? = false
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1
        // mask0 covers constructor parameters 32 to 63, and mask1 covers parameters 64 to 95, so
        // parameter i maps to bit i − 32 or i − 64. For example, isResellable is parameter 43, so
        // it uses bit 11 of mask0, and clearing that bit is an AND with 0xfffff7ff.
        var mask1 = -1
        // Fails if the next token is not the start of an object.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the upcoming name against the option table and returns its
            // index, or −1 when the name is not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, nested arrays and
                    // objects included. If the reader has failOnUnknown set, skipValue throws
                    // instead.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for id is reported through Util.unexpectedNull with both the
                    // property name and the JSON key.
                    id = idAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    // The null check runs on every occurrence of the key, so an explicit null
                    // fails immediately even if a valid slug appeared earlier.
                    slug = slugAdapter.fromJson(reader)
                    if (slug == null) {
                        throw Util.unexpectedNull("slug", "slug", reader)
                    }
                }
                2 -> {
                    // name reuses the non-null String adapter built for slug.
                    name = slugAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                // Nullable properties take whatever the adapter returns, including null, with no
                // further check.
                3 -> sku = skuAdapter.fromJson(reader)
                4 -> status = skuAdapter.fromJson(reader)
                5 -> details = skuAdapter.fromJson(reader)
                6 -> specialType = skuAdapter.fromJson(reader)
                // A JSON null leaves gender null rather than producing an empty list.
                7 -> gender = genderAdapter.fromJson(reader)
                8 -> sizeRange = sizeRangeAdapter.fromJson(reader)
                9 -> minimumOfferCents = minimumOfferCentsAdapter.fromJson(reader)
                // maximum_offer_cents shares the Int? adapter with minimum_offer_cents.
                10 -> maximumOfferCents = minimumOfferCentsAdapter.fromJson(reader)
                11 -> localizedLowestPriceCents = localizedLowestPriceCentsAdapter.fromJson(reader)
                12 -> localizedNewLowestPriceCents = localizedLowestPriceCentsAdapter.fromJson(reader)
                // available_sizes is read as a flat List<Float>, unlike the nested Double lists of
                // the available_sizes_new family.
                13 -> availableSizes = sizeRangeAdapter.fromJson(reader)
                14 -> lowestPriceCents = minimumOfferCentsAdapter.fromJson(reader)
                15 -> newLowestPriceCents = minimumOfferCentsAdapter.fromJson(reader)
                16 -> usedLowestPriceCents = minimumOfferCentsAdapter.fromJson(reader)
                17 -> withDefectForSaleCount = minimumOfferCentsAdapter.fromJson(reader)
                18 -> releaseDate = releaseDateAdapter.fromJson(reader)
                19 -> color = skuAdapter.fromJson(reader)
                20 -> silhouette = skuAdapter.fromJson(reader)
                21 -> designer = skuAdapter.fromJson(reader)
                22 -> midsole = skuAdapter.fromJson(reader)
                23 -> upperMaterial = skuAdapter.fromJson(reader)
                24 -> category = genderAdapter.fromJson(reader)
                25 -> brandName = skuAdapter.fromJson(reader)
                26 -> sizeBrand = skuAdapter.fromJson(reader)
                27 -> nickname = skuAdapter.fromJson(reader)
                28 -> usedForSaleCount = minimumOfferCentsAdapter.fromJson(reader)
                // The option table lists this key as "selling_ount", and toJson writes it back
                // under the same string.
                29 -> sellingCount = minimumOfferCentsAdapter.fromJson(reader)
                30 -> micropostsCount = minimumOfferCentsAdapter.fromJson(reader)
                31 -> singleGender = skuAdapter.fromJson(reader)
                32 -> storyHtml = skuAdapter.fromJson(reader)
                33 -> mainPictureUrl = skuAdapter.fromJson(reader)
                34 -> gridPictureUrl = skuAdapter.fromJson(reader)
                35 -> userWant = userWantAdapter.fromJson(reader)
                36 -> userOwn = userWantAdapter.fromJson(reader)
                37 -> specialDisplayPriceCents = minimumOfferCentsAdapter.fromJson(reader)
                38 -> localizedSpecialDisplayPriceCents = localizedLowestPriceCentsAdapter.fromJson(reader)
                39 -> productCategory = skuAdapter.fromJson(reader)
                40 -> productType = skuAdapter.fromJson(reader)
                41 -> isOwnable = userWantAdapter.fromJson(reader)
                42 -> isWantable = userWantAdapter.fromJson(reader)
                43 -> {
                    isResellable = isResellableAdapter.fromJson(reader)
                    if (isResellable == null) {
                        throw Util.unexpectedNull("isResellable", "is_resellable", reader)
                    }

                    // Clears bit 11 of mask0 (parameter 43) to mark is_resellable as read, so the
                    // constructor uses the parsed value. The bit is cleared only after the null
                    // check passes.
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                44 -> {
                    isFashionProduct = isResellableAdapter.fromJson(reader)
                    if (isFashionProduct == null) {
                        throw Util.unexpectedNull("isFashionProduct", "is_fashion_product", reader)
                    }

                    // Bit 12 of mask0, parameter 44.
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                45 -> {
                    isRaffleProduct = isResellableAdapter.fromJson(reader)
                    if (isRaffleProduct == null) {
                        throw Util.unexpectedNull("isRaffleProduct", "is_raffle_product", reader)
                    }

                    // Bit 13 of mask0, parameter 45.
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                46 -> {
                    isGiftCardProduct = isResellableAdapter.fromJson(reader)
                    if (isGiftCardProduct == null) {
                        throw Util.unexpectedNull("isGiftCardProduct", "is_gift_card_product", reader)
                    }

                    // Bit 14 of mask0, parameter 46.
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                47 -> composition = skuAdapter.fromJson(reader)
                48 -> fit = skuAdapter.fromJson(reader)
                49 -> careInstructions = skuAdapter.fromJson(reader)
                50 -> modelSizing = skuAdapter.fromJson(reader)
                51 -> sizeUnit = skuAdapter.fromJson(reader)
                52 -> season = skuAdapter.fromJson(reader)
                // Each element goes through the SizeOption adapter, and a JSON null leaves the
                // whole list null.
                53 -> sizeOptions = sizeOptionsAdapter.fromJson(reader)
                54 -> {
                    isOfferable = isResellableAdapter.fromJson(reader)
                    if (isOfferable == null) {
                        throw Util.unexpectedNull("isOfferable", "is_offerable", reader)
                    }

                    // Bit 22 of mask0, parameter 54, since 54 − 32 = 22. 0xffbfffff is −1 with
                    // only that bit cleared.
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                55 -> {
                    forAuction = isResellableAdapter.fromJson(reader)
                    if (forAuction == null) {
                        throw Util.unexpectedNull("forAuction", "for_auction", reader)
                    }

                    // Bit 23 of mask0, parameter 55.
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                56 -> internalShot = skuAdapter.fromJson(reader)
                57 -> releaseDateName = skuAdapter.fromJson(reader)
                58 -> sizeType = skuAdapter.fromJson(reader)
                // available_sizes_used and available_sizes_new_with_defects below reuse this same
                // nested Double adapter.
                59 -> availableSizesNew = availableSizesNewAdapter.fromJson(reader)
                60 -> availableSizesNewV2 = availableSizesNewV2Adapter.fromJson(reader)
                61 -> availableSizesUsed = availableSizesNewAdapter.fromJson(reader)
                62 -> availableSizesNewWithDefects = availableSizesNewAdapter.fromJson(reader)
                // directShipping uses the boxed Boolean adapter, so it has no mask bit and stays
                // null when absent.
                63 -> directShipping = userWantAdapter.fromJson(reader)
                64 -> pictureUrl = skuAdapter.fromJson(reader)
                65 -> mainGlowPictureUrl = skuAdapter.fromJson(reader)
                66 -> gridGlowPictureUrl = skuAdapter.fromJson(reader)
                67 -> activity = skuAdapter.fromJson(reader)
                68 -> renderImagesInOrder = userWantAdapter.fromJson(reader)
                // auction_end_Time uses the same Instant adapter as release_date.
                69 -> auctionEndTime = releaseDateAdapter.fromJson(reader)
                70 -> {
                    isAvailabilityRestricted = isResellableAdapter.fromJson(reader)
                    if (isAvailabilityRestricted == null) {
                        throw Util.unexpectedNull("isAvailabilityRestricted", "is_availability_restricted",
                                reader)
                    }

                    // Bit 6 of mask1, because parameter 70 is 64 + 6.
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
            }
        }

        // Consumes the closing brace of the object so the reader is positioned after it for the
        // caller.
        reader.endObject()
        // 0xff3f87ff is −1 with bits 11–14, 22 and 23 cleared, which happens only when all six
        // flags tracked in mask0 were read. 0xffffffbf is −1 with only bit 6 cleared. If any one
        // of the seven keys is missing, the reflective path below is taken.
        if (mask0 == 0xff3f87ff.toInt() && mask1 == 0xffffffbf.toInt()) {
            // Every defaulted property was present, so the primary constructor is used
            if (id == null) {
                // Missing required keys are reported here, after the whole object has been
                // consumed. An explicit null was already rejected during the read loop.
                throw Util.missingProperty("id", "id", reader)
            }
            if (slug == null) {
                throw Util.missingProperty("slug", "slug", reader)
            }
            if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            }

            // The !! on the defaulted flags cannot fail on this path, because each mask bit was
            // cleared only after that flag's null check passed.
            return AlgoliaProductTemplateResponse(
                id = id,
                slug = slug,
                name = name,
                sku = sku,
                status = status,
                details = details,
                specialType = specialType,
                gender = gender,
                sizeRange = sizeRange,
                minimumOfferCents = minimumOfferCents,
                maximumOfferCents = maximumOfferCents,
                localizedLowestPriceCents = localizedLowestPriceCents,
                localizedNewLowestPriceCents = localizedNewLowestPriceCents,
                availableSizes = availableSizes,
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
                userWant = userWant,
                userOwn = userOwn,
                specialDisplayPriceCents = specialDisplayPriceCents,
                localizedSpecialDisplayPriceCents = localizedSpecialDisplayPriceCents,
                productCategory = productCategory,
                productType = productType,
                isOwnable = isOwnable,
                isWantable = isWantable,
                isResellable = isResellable!!,
                isFashionProduct = isFashionProduct!!,
                isRaffleProduct = isRaffleProduct!!,
                isGiftCardProduct = isGiftCardProduct!!,
                composition = composition,
                fit = fit,
                careInstructions = careInstructions,
                modelSizing = modelSizing,
                sizeUnit = sizeUnit,
                season = season,
                sizeOptions = sizeOptions,
                isOfferable = isOfferable!!,
                forAuction = forAuction!!,
                internalShot = internalShot,
                releaseDateName = releaseDateName,
                sizeType = sizeType,
                availableSizesNew = availableSizesNew,
                availableSizesNewV2 = availableSizesNewV2,
                availableSizesUsed = availableSizesUsed,
                availableSizesNewWithDefects = availableSizesNewWithDefects,
                directShipping = directShipping,
                pictureUrl = pictureUrl,
                mainGlowPictureUrl = mainGlowPictureUrl,
                gridGlowPictureUrl = gridGlowPictureUrl,
                activity = activity,
                renderImagesInOrder = renderImagesInOrder,
                auctionEndTime = auctionEndTime,
                isAvailabilityRestricted = isAvailabilityRestricted!!
              )
        } else {
            // The synthetic constructor fills in defaults for the properties whose mask bits are set
            val constructor = this.constructorCache ?: AlgoliaProductTemplateResponse::class.java.getDeclaredConstructor(
                *arrayOf<Class<*>>(Long::class.javaPrimitiveType!!,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                LocalizedCurrencyResponse::class.java,
                LocalizedCurrencyResponse::class.java,
                List::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Instant::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                LocalizedCurrencyResponse::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaPrimitiveType!!,
                Boolean::class.javaPrimitiveType!!,
                Boolean::class.javaPrimitiveType!!,
                Boolean::class.javaPrimitiveType!!,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Boolean::class.javaPrimitiveType!!,
                Boolean::class.javaPrimitiveType!!,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Instant::class.java,
                Boolean::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER!!)).also { this.constructorCache = it }
            // The reflective signature above lists all 71 property types, then three primitive int
            // masks and the DefaultConstructorMarker class, matching Kotlin's synthetic
            // default-argument constructor. The lookup and caching run before these
            // required-property checks, so an object missing id still triggers the lookup.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (slug == null) {
                throw Util.missingProperty("slug", "slug", reader)
            }
            if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            }
            // After the 71 property values come the three masks in parameter order, then null for
            // the marker. The −1 covers parameters 0–31, mask0 covers 32–63 and mask1 covers
            // 64–95. In Kotlin's synthetic constructor a set bit matters only for a parameter that
            // declares a default. For example, JSON without is_offerable leaves bit 22 of mask0
            // set, so isOfferable gets its declared default instead of the local false. An
            // exception thrown inside the constructor reaches the caller wrapped in
            // InvocationTargetException.
            return constructor.newInstance(id,
                    slug,
                    name,
                    sku,
                    status,
                    details,
                    specialType,
                    gender,
                    sizeRange,
                    minimumOfferCents,
                    maximumOfferCents,
                    localizedLowestPriceCents,
                    localizedNewLowestPriceCents,
                    availableSizes,
                    lowestPriceCents,
                    newLowestPriceCents,
                    usedLowestPriceCents,
                    withDefectForSaleCount,
                    releaseDate,
                    color,
                    silhouette,
                    designer,
                    midsole,
                    upperMaterial,
                    category,
                    brandName,
                    sizeBrand,
                    nickname,
                    usedForSaleCount,
                    sellingCount,
                    micropostsCount,
                    singleGender,
                    storyHtml,
                    mainPictureUrl,
                    gridPictureUrl,
                    userWant,
                    userOwn,
                    specialDisplayPriceCents,
                    localizedSpecialDisplayPriceCents,
                    productCategory,
                    productType,
                    isOwnable,
                    isWantable,
                    isResellable,
                    isFashionProduct,
                    isRaffleProduct,
                    isGiftCardProduct,
                    composition,
                    fit,
                    careInstructions,
                    modelSizing,
                    sizeUnit,
                    season,
                    sizeOptions,
                    isOfferable,
                    forAuction,
                    internalShot,
                    releaseDateName,
                    sizeType,
                    availableSizesNew,
                    availableSizesNewV2,
                    availableSizesUsed,
                    availableSizesNewWithDefects,
                    directShipping,
                    pictureUrl,
                    mainGlowPictureUrl,
                    gridGlowPictureUrl,
                    activity,
                    renderImagesInOrder,
                    auctionEndTime,
                    isAvailabilityRestricted,
                    -1,
                    mask0,
                    mask1,
                    null)
        }
    }

    /**
     * Writes every property in a fixed order under the same key strings the option table reads.
     * Nullable properties are passed to their adapters even when null, and whether the key then
     * appears depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: AlgoliaProductTemplateResponse?) {
        // Writing starts only after this check, so nothing reaches the writer for a rejected null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // id and the seven defaulted flags are written through primitive adapters, because those
        // properties are non-null on the response type.
        idAdapter.toJson(writer, value.id)
        writer.name("slug")
        slugAdapter.toJson(writer, value.slug)
        writer.name("name")
        slugAdapter.toJson(writer, value.name)
        writer.name("sku")
        skuAdapter.toJson(writer, value.sku)
        writer.name("status")
        skuAdapter.toJson(writer, value.status)
        writer.name("details")
        skuAdapter.toJson(writer, value.details)
        writer.name("special_type")
        skuAdapter.toJson(writer, value.specialType)
        writer.name("gender")
        genderAdapter.toJson(writer, value.gender)
        writer.name("size_range")
        sizeRangeAdapter.toJson(writer, value.sizeRange)
        writer.name("minimum_offer_cents")
        minimumOfferCentsAdapter.toJson(writer, value.minimumOfferCents)
        writer.name("maximum_offer_cents")
        minimumOfferCentsAdapter.toJson(writer, value.maximumOfferCents)
        writer.name("localized_lowest_price_cents")
        localizedLowestPriceCentsAdapter.toJson(writer, value.localizedLowestPriceCents)
        writer.name("localized_new_lowest_price_cents")
        localizedLowestPriceCentsAdapter.toJson(writer, value.localizedNewLowestPriceCents)
        writer.name("available_sizes")
        sizeRangeAdapter.toJson(writer, value.availableSizes)
        writer.name("lowest_price_cents")
        minimumOfferCentsAdapter.toJson(writer, value.lowestPriceCents)
        writer.name("new_lowest_price_cents")
        minimumOfferCentsAdapter.toJson(writer, value.newLowestPriceCents)
        writer.name("used_lowest_price_cents")
        minimumOfferCentsAdapter.toJson(writer, value.usedLowestPriceCents)
        writer.name("with_defect_for_sale_count")
        minimumOfferCentsAdapter.toJson(writer, value.withDefectForSaleCount)
        writer.name("release_date")
        releaseDateAdapter.toJson(writer, value.releaseDate)
        writer.name("color")
        skuAdapter.toJson(writer, value.color)
        writer.name("silhouette")
        skuAdapter.toJson(writer, value.silhouette)
        writer.name("designer")
        skuAdapter.toJson(writer, value.designer)
        writer.name("midsole")
        skuAdapter.toJson(writer, value.midsole)
        writer.name("upper_material")
        skuAdapter.toJson(writer, value.upperMaterial)
        writer.name("category")
        genderAdapter.toJson(writer, value.category)
        writer.name("brand_name")
        skuAdapter.toJson(writer, value.brandName)
        writer.name("size_brand")
        skuAdapter.toJson(writer, value.sizeBrand)
        writer.name("nickname")
        skuAdapter.toJson(writer, value.nickname)
        writer.name("used_for_sale_count")
        minimumOfferCentsAdapter.toJson(writer, value.usedForSaleCount)
        // Uses the same "selling_ount" key the option table reads, so sellingCount is found again
        // when the output is parsed.
        writer.name("selling_ount")
        minimumOfferCentsAdapter.toJson(writer, value.sellingCount)
        writer.name("microposts_count")
        minimumOfferCentsAdapter.toJson(writer, value.micropostsCount)
        writer.name("single_gender")
        skuAdapter.toJson(writer, value.singleGender)
        writer.name("story_html")
        skuAdapter.toJson(writer, value.storyHtml)
        writer.name("main_picture_url")
        skuAdapter.toJson(writer, value.mainPictureUrl)
        writer.name("grid_picture_url")
        skuAdapter.toJson(writer, value.gridPictureUrl)
        writer.name("user_want")
        userWantAdapter.toJson(writer, value.userWant)
        writer.name("user_own")
        userWantAdapter.toJson(writer, value.userOwn)
        writer.name("special_display_price_cents")
        minimumOfferCentsAdapter.toJson(writer, value.specialDisplayPriceCents)
        writer.name("localized_special_display_price_cents")
        localizedLowestPriceCentsAdapter.toJson(writer, value.localizedSpecialDisplayPriceCents)
        writer.name("product_category")
        skuAdapter.toJson(writer, value.productCategory)
        writer.name("product_type")
        skuAdapter.toJson(writer, value.productType)
        writer.name("is_ownable")
        userWantAdapter.toJson(writer, value.isOwnable)
        writer.name("is_wantable")
        userWantAdapter.toJson(writer, value.isWantable)
        writer.name("is_resellable")
        // The defaulted flags are always written with their actual values, even when they came
        // from constructor defaults.
        isResellableAdapter.toJson(writer, value.isResellable)
        writer.name("is_fashion_product")
        isResellableAdapter.toJson(writer, value.isFashionProduct)
        writer.name("is_raffle_product")
        isResellableAdapter.toJson(writer, value.isRaffleProduct)
        writer.name("is_gift_card_product")
        isResellableAdapter.toJson(writer, value.isGiftCardProduct)
        writer.name("composition")
        skuAdapter.toJson(writer, value.composition)
        writer.name("fit")
        skuAdapter.toJson(writer, value.fit)
        writer.name("care_instructions")
        skuAdapter.toJson(writer, value.careInstructions)
        writer.name("model_sizing")
        skuAdapter.toJson(writer, value.modelSizing)
        writer.name("size_unit")
        skuAdapter.toJson(writer, value.sizeUnit)
        writer.name("season")
        skuAdapter.toJson(writer, value.season)
        writer.name("size_options")
        sizeOptionsAdapter.toJson(writer, value.sizeOptions)
        writer.name("is_offerable")
        isResellableAdapter.toJson(writer, value.isOfferable)
        writer.name("for_auction")
        isResellableAdapter.toJson(writer, value.forAuction)
        writer.name("internal_shot")
        skuAdapter.toJson(writer, value.internalShot)
        writer.name("release_date_name")
        skuAdapter.toJson(writer, value.releaseDateName)
        writer.name("size_type")
        skuAdapter.toJson(writer, value.sizeType)
        writer.name("available_sizes_new")
        availableSizesNewAdapter.toJson(writer, value.availableSizesNew)
        writer.name("available_sizes_new_v2")
        availableSizesNewV2Adapter.toJson(writer, value.availableSizesNewV2)
        writer.name("available_sizes_used")
        availableSizesNewAdapter.toJson(writer, value.availableSizesUsed)
        writer.name("available_sizes_new_with_defects")
        availableSizesNewAdapter.toJson(writer, value.availableSizesNewWithDefects)
        writer.name("direct_shipping")
        userWantAdapter.toJson(writer, value.directShipping)
        writer.name("picture_url")
        skuAdapter.toJson(writer, value.pictureUrl)
        writer.name("main_glow_picture_url")
        skuAdapter.toJson(writer, value.mainGlowPictureUrl)
        writer.name("grid_glow_picture_url")
        skuAdapter.toJson(writer, value.gridGlowPictureUrl)
        writer.name("activity")
        skuAdapter.toJson(writer, value.activity)
        writer.name("render_images_in_order")
        userWantAdapter.toJson(writer, value.renderImagesInOrder)
        // The capital T matches the "auction_end_Time" entry in the option table.
        writer.name("auction_end_Time")
        releaseDateAdapter.toJson(writer, value.auctionEndTime)
        writer.name("is_availability_restricted")
        isResellableAdapter.toJson(writer, value.isAvailabilityRestricted)
        // Closes the object opened at the start of toJson. Every property name written above has
        // been followed by exactly one value.
        writer.endObject()
    }
}
