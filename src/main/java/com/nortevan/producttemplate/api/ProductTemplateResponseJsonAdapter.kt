/*
 * Converts ProductTemplateResponse to and from a JSON object with Moshi, one key per constructor
 * property. fromJson reads the object once. It matches each key against a fixed name table and
 * decodes the value with a per-type adapter into a local variable, while two bit masks record
 * which of the eight tracked Boolean properties appeared. After the object closes it calls either
 * the primary constructor directly, when all eight were present, or a reflectively found
 * constructor that also takes the masks. toJson writes every property back under the same keys and
 * in the same order as the name table. The name table, the when indices, the constructor type list
 * and the mask constants must be changed together.
 */
package com.nortevan.producttemplate.api

import com.nortevan.micropost.api.Micropost
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.Instant

/**
 * Every adapter is resolved once from the given Moshi when this object is built and is then reused
 * for each call. Most adapters are shared by several properties of the same type, so changing the
 * type of one adapter changes how all of its properties are read and written.
 */
class ProductTemplateResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductTemplateResponse>() {
  /**
   * The position of each name is the index that selectName returns, and the branches in fromJson
   * depend on it: "id" is 0, "isResellable" is 45 and "parentProductTemplateId" is 76. Inserting
   * or reordering a name shifts every later index, and the when branches and mask bits must then
   * shift with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "name", "sku",
      "status", "details", "specialType", "gender", "sizeRange", "minimumOfferCents",
      "maximumOfferCents", "localizedLowestPriceCents", "localizedNewLowestPriceCents",
      "availableSizes", "lowestPriceCents", "newLowestPriceCents", "usedLowestPriceCents",
      "withDefectForSaleCount", "releaseDate", "color", "silhouette", "designer", "midsole",
      "upperMaterial", "category", "brandName", "sizeBrand", "nickname", "usedForSaleCount",
      "sellingCount", "micropostsCount", "singleGender", "storyHtml", "mainPictureUrl",
      "gridPictureUrl", "productTemplateExternalPictures", "microposts", "userWant", "userOwn",
      "specialDisplayPriceCents", "localizedSpecialDisplayPriceCents", "productCategory",
      "productType", "isOwnable", "isWantable", "isResellable", "isAliasResellable",
      "isFashionProduct", "isRaffleProduct", "isGiftCardProduct", "composition", "fit",
      "careInstructions", "modelSizing", "sizeUnit", "season", "sizeOptions", "isOfferable",
      "forAuction", "internalShot", "releaseDateName", "sizeType", "availableSizesNew",
      "availableSizesNewV2", "availableSizesUsed", "availableSizesNewWithDefects",
      "directShipping", "pictureUrl", "mainGlowPictureUrl", "gridGlowPictureUrl", "robotAssets",
      "activity", "renderImagesInOrder", "arAsset", "auctionEndTime", "isAvailabilityRestricted",
      "parentProductTemplateId")

  /**
   * Long::class.java is the primitive long type, which matches the non-null id; fromJson turns a
   * null result from it into an error.
   */
  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * Shared by the two required String properties, slug and name, which fromJson both checks for
   * null.
   */
  private val slugAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "slug")

  /**
   * Shared by every nullable String property, from sku to activity; a null decoded here is kept as
   * null rather than rejected.
   */
  private val skuAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sku")

  /**
   * Decodes both gender and category, the two List<String> properties.
   */
  private val genderAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "gender")

  /**
   * The element type is the boxed Float class because list elements cannot be primitives; used by
   * both sizeRange and availableSizes.
   */
  private val sizeRangeAdapter: JsonAdapter<List<Float>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.javaObjectType),
      emptySet(), "sizeRange")

  /**
   * Requested as the boxed Integer so that it matches Int?. One adapter serves every nullable Int
   * property: the offer and price cents, the sale and post counts, and parentProductTemplateId.
   */
  private val minimumOfferCentsAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "minimumOfferCents")

  /**
   * Shared by localizedLowestPriceCents, localizedNewLowestPriceCents and
   * localizedSpecialDisplayPriceCents.
   */
  private val localizedLowestPriceAdapter: JsonAdapter<LocalizedCurrency?> =
      moshi.adapter(LocalizedCurrency::class.java, emptySet(), "localizedLowestPriceCents")

  /**
   * Used for both releaseDate and auctionEndTime.
   */
  private val releaseDateAdapter: JsonAdapter<Instant?> = moshi.adapter(Instant::class.java,
      emptySet(), "releaseDate")

  private val externalPicturesAdapter: JsonAdapter<List<ProductTemplatePicture>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductTemplatePicture::class.java),
      emptySet(), "productTemplateExternalPictures")

  private val micropostsAdapter: JsonAdapter<List<Micropost>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Micropost::class.java), emptySet(),
      "microposts")

  /**
   * Requested as the boxed Boolean for the nullable flags userWant, userOwn, isOwnable,
   * isWantable, directShipping and renderImagesInOrder.
   */
  private val userWantAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "userWant")

  /**
   * Requested with the primitive boolean type. It backs the eight non-null Boolean properties that
   * fromJson tracks in the masks, and each of those clears its own mask bit after a successful
   * read.
   */
  private val isResellableAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isResellable")

  private val sizeOptionsAdapter: JsonAdapter<List<ProductTemplateResponse.SizeOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductTemplateResponse.SizeOption::class.java), emptySet(), "sizeOptions")

  /**
   * A list of lists of boxed Doubles, shared by availableSizesNew, availableSizesUsed and
   * availableSizesNewWithDefects.
   */
  private val availableSizesNewAdapter: JsonAdapter<List<List<Double>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java, Double::class.javaObjectType)), emptySet(),
      "availableSizesNew")

  /**
   * Same nesting as the adapter above but with String elements; only availableSizesNewV2 uses it.
   */
  private val availableSizesNewV2Adapter: JsonAdapter<List<List<String>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java, String::class.java)), emptySet(),
      "availableSizesNewV2")

  private val robotAssetsAdapter: JsonAdapter<List<RobotAssetResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RobotAssetResponse::class.java),
      emptySet(), "robotAssets")

  private val arAssetAdapter: JsonAdapter<ArAssetResponse?> =
      moshi.adapter(ArAssetResponse::class.java, emptySet(), "arAsset")

  @Volatile
  private var constructorCache: Constructor<ProductTemplateResponse>? = null

  /**
   * The 45 only sets the builder's starting capacity; the resulting text does not depend on it.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ProductTemplateResponse").append(')')
  }

  /**
   * Reads exactly one JSON object. Keys not in options are skipped. A key that appears twice is
   * decoded twice and the later value wins. A null for id, slug, name or any of the eight tracked
   * Booleans throws, and a missing id, slug or name throws after the object is closed.
   */
  override fun fromJson(reader: JsonReader): ProductTemplateResponse {
    // Every local starts as null, meaning the key has not been seen; id, slug and name are checked
    // only when the constructor arguments are built.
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
    var localizedLowestPriceCents: LocalizedCurrency? = null
    var localizedNewLowestPriceCents: LocalizedCurrency? = null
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
    var productTemplateExternalPictures: List<ProductTemplatePicture>? = null
    var microposts: List<Micropost>? = null
    var userWant: Boolean? = null
    var userOwn: Boolean? = null
    var specialDisplayPriceCents: Int? = null
    var localizedSpecialDisplayPriceCents: LocalizedCurrency? = null
    var productCategory: String? = null
    var productType: String? = null
    var isOwnable: Boolean? = null
    var isWantable: Boolean? = null
    // This false, like those of the other tracked Booleans, is only a filler. If the key never
    // appears, the mask bit stays set and the reflective constructor receives this false with the
    // set bit, so it uses the class's own default for the parameter instead.
    var isResellable: Boolean? = false
    var isAliasResellable: Boolean? = false
    var isFashionProduct: Boolean? = false
    var isRaffleProduct: Boolean? = false
    var isGiftCardProduct: Boolean? = false
    var composition: String? = null
    var fit: String? = null
    var careInstructions: String? = null
    var modelSizing: String? = null
    var sizeUnit: String? = null
    var season: String? = null
    var sizeOptions: List<ProductTemplateResponse.SizeOption>? = null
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
    var robotAssets: List<RobotAssetResponse>? = null
    var activity: String? = null
    var renderImagesInOrder: Boolean? = null
    var arAsset: ArAssetResponse? = null
    var auctionEndTime: Instant? = null
    var isAvailabilityRestricted: Boolean? = false
    var parentProductTemplateId: Int? = null
    // All bits start set, and reading a tracked key clears its bit. mask0 covers constructor
    // parameters 32 to 63, so isResellable at index 45 is bit 45 − 32 = 13. mask1 covers
    // parameters from 64 upward, so isAvailabilityRestricted at index 75 is bit 11.
    var mask0 = -1
    var mask1 = -1
    // Input whose next value is not an object fails here, before any property is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares the next key with the options table and returns its index, or -1 when
      // the key is not in the table.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip it and its value
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for id is rejected at once. The error names both the Kotlin property and the
        // JSON key, which are the same for every property in this adapter.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> slug = slugAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug",
            reader)
        // name goes through the same non-null String adapter and null check as slug.
        2 -> name = slugAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // Nullable properties store a JSON null as it is, so an explicit null and an absent key
        // both end up as null.
        3 -> sku = skuAdapter.fromJson(reader)
        4 -> status = skuAdapter.fromJson(reader)
        5 -> details = skuAdapter.fromJson(reader)
        6 -> specialType = skuAdapter.fromJson(reader)
        7 -> gender = genderAdapter.fromJson(reader)
        8 -> sizeRange = sizeRangeAdapter.fromJson(reader)
        9 -> minimumOfferCents = minimumOfferCentsAdapter.fromJson(reader)
        10 -> maximumOfferCents = minimumOfferCentsAdapter.fromJson(reader)
        11 -> localizedLowestPriceCents = localizedLowestPriceAdapter.fromJson(reader)
        12 -> localizedNewLowestPriceCents = localizedLowestPriceAdapter.fromJson(reader)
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
        29 -> sellingCount = minimumOfferCentsAdapter.fromJson(reader)
        30 -> micropostsCount = minimumOfferCentsAdapter.fromJson(reader)
        31 -> singleGender = skuAdapter.fromJson(reader)
        32 -> storyHtml = skuAdapter.fromJson(reader)
        33 -> mainPictureUrl = skuAdapter.fromJson(reader)
        34 -> gridPictureUrl = skuAdapter.fromJson(reader)
        35 -> productTemplateExternalPictures = externalPicturesAdapter.fromJson(reader)
        36 -> microposts = micropostsAdapter.fromJson(reader)
        37 -> userWant = userWantAdapter.fromJson(reader)
        38 -> userOwn = userWantAdapter.fromJson(reader)
        39 -> specialDisplayPriceCents = minimumOfferCentsAdapter.fromJson(reader)
        40 -> localizedSpecialDisplayPriceCents = localizedLowestPriceAdapter.fromJson(reader)
        41 -> productCategory = skuAdapter.fromJson(reader)
        42 -> productType = skuAdapter.fromJson(reader)
        43 -> isOwnable = userWantAdapter.fromJson(reader)
        44 -> isWantable = userWantAdapter.fromJson(reader)
        // Clearing bit 13 marks isResellable as present: -1 and 0xffffdfff gives 0xffffdfff. The
        // bit is cleared only after the null check has passed, so a cleared bit always means that
        // a non-null value is stored.
        45 -> {
            isResellable = isResellableAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("isResellable", "isResellable", reader)
            mask0 = mask0 and 0xffffdfff.toInt()
        }
        // isAliasResellable is option 46, which gives bit 14 of mask0.
        46 -> {
            isAliasResellable = isResellableAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("isAliasResellable", "isAliasResellable", reader)
            mask0 = mask0 and 0xffffbfff.toInt()
        }
        // isFashionProduct is option 47, which gives bit 15 of mask0.
        47 -> {
            isFashionProduct = isResellableAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("isFashionProduct", "isFashionProduct", reader)
            mask0 = mask0 and 0xffff7fff.toInt()
        }
        // isRaffleProduct is option 48, which gives bit 16 of mask0.
        48 -> {
            isRaffleProduct = isResellableAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("isRaffleProduct", "isRaffleProduct", reader)
            mask0 = mask0 and 0xfffeffff.toInt()
        }
        // isGiftCardProduct is option 49, which gives bit 17 of mask0.
        49 -> {
            isGiftCardProduct = isResellableAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("isGiftCardProduct", "isGiftCardProduct", reader)
            mask0 = mask0 and 0xfffdffff.toInt()
        }
        50 -> composition = skuAdapter.fromJson(reader)
        51 -> fit = skuAdapter.fromJson(reader)
        52 -> careInstructions = skuAdapter.fromJson(reader)
        53 -> modelSizing = skuAdapter.fromJson(reader)
        54 -> sizeUnit = skuAdapter.fromJson(reader)
        55 -> season = skuAdapter.fromJson(reader)
        56 -> sizeOptions = sizeOptionsAdapter.fromJson(reader)
        // isOfferable is option 57, which gives bit 25 of mask0.
        57 -> {
            isOfferable = isResellableAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("isOfferable", "isOfferable", reader)
            mask0 = mask0 and 0xfdffffff.toInt()
        }
        // forAuction is option 58, which gives bit 26 of mask0.
        58 -> {
            forAuction = isResellableAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("forAuction", "forAuction", reader)
            mask0 = mask0 and 0xfbffffff.toInt()
        }
        59 -> internalShot = skuAdapter.fromJson(reader)
        60 -> releaseDateName = skuAdapter.fromJson(reader)
        61 -> sizeType = skuAdapter.fromJson(reader)
        62 -> availableSizesNew = availableSizesNewAdapter.fromJson(reader)
        63 -> availableSizesNewV2 = availableSizesNewV2Adapter.fromJson(reader)
        64 -> availableSizesUsed = availableSizesNewAdapter.fromJson(reader)
        65 -> availableSizesNewWithDefects = availableSizesNewAdapter.fromJson(reader)
        66 -> directShipping = userWantAdapter.fromJson(reader)
        67 -> pictureUrl = skuAdapter.fromJson(reader)
        68 -> mainGlowPictureUrl = skuAdapter.fromJson(reader)
        69 -> gridGlowPictureUrl = skuAdapter.fromJson(reader)
        70 -> robotAssets = robotAssetsAdapter.fromJson(reader)
        71 -> activity = skuAdapter.fromJson(reader)
        72 -> renderImagesInOrder = userWantAdapter.fromJson(reader)
        73 -> arAsset = arAssetAdapter.fromJson(reader)
        74 -> auctionEndTime = releaseDateAdapter.fromJson(reader)
        // This is the only tracked property past index 63, so it clears a bit in mask1 instead of
        // mask0.
        75 -> {
            isAvailabilityRestricted = isResellableAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("isAvailabilityRestricted", "isAvailabilityRestricted",
                reader)
            mask1 = mask1 and 0xfffff7ff.toInt()
        }
        // parentProductTemplateId is nullable and has no mask bit, so an absent key simply leaves
        // it null.
        76 -> parentProductTemplateId = minimumOfferCentsAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    // This runs only after hasNext reports that no names are left; it consumes the closing brace
    // of the object.
    reader.endObject()
    // The direct path is taken only when the mask0 bits 13 to 17, 25 and 26 and the mask1 bit 11
    // are all cleared, which means all eight tracked Booleans were read. For example, if only
    // forAuction is missing, bit 26 stays set and mask0 is 0xf9fc1fff or 0x04000000 = 0xfdfc1fff,
    // so the test fails and the reflective path runs. On the direct path the !! calls cannot fail,
    // because each of those variables was given a non-null value when its bit was cleared.
    return if (mask0 == 0xf9fc1fff.toInt() && mask1 == 0xfffff7ff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ProductTemplateResponse(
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
        isResellable = isResellable!!,
        isAliasResellable = isAliasResellable!!,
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
        robotAssets = robotAssets,
        activity = activity,
        renderImagesInOrder = renderImagesInOrder,
        arAsset = arAsset,
        auctionEndTime = auctionEndTime,
        isAvailabilityRestricted = isAvailabilityRestricted!!,
        parentProductTemplateId = parentProductTemplateId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ProductTemplateResponse> = this.constructorCache ?:
          ProductTemplateResponse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, List::class.java, List::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, LocalizedCurrency::class.java, LocalizedCurrency::class.java,
          List::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Instant::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, List::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, String::class.java, List::class.java, List::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaObjectType, LocalizedCurrency::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.java, Boolean::class.java, Boolean::class.java,
          Boolean::class.java, Boolean::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, List::class.java,
          Boolean::class.java, Boolean::class.java, String::class.java, String::class.java,
          String::class.java, List::class.java, List::class.java, List::class.java, List::class.java,
          Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          List::class.java, String::class.java, Boolean::class.javaObjectType, ArAssetResponse::class.java,
          Instant::class.java, Boolean::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .apply {
        // The type list above must match the constructor parameters of ProductTemplateResponse one
        // for one, in order, followed by three primitive int masks and the marker class. If it
        // does not match, getDeclaredConstructor throws NoSuchMethodException. The lookup runs
        // only when the cache is empty, and its result is stored here for later calls.
        this@ProductTemplateResponseJsonAdapter.constructorCache = this
      }
      // The arguments follow the constructor order and end with three masks and a null for the
      // marker. The first mask is -1, with every bit set for parameters 0 to 31, which no branch
      // tracks; mask0 and mask1 follow it. Where a bit is still set, the constructor uses the
      // class default for that parameter in place of the false filler. Exceptions thrown by the
      // constructor reach the caller wrapped in InvocationTargetException.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          slug ?: throw Util.missingProperty("slug", "slug", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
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
          productTemplateExternalPictures,
          microposts,
          userWant,
          userOwn,
          specialDisplayPriceCents,
          localizedSpecialDisplayPriceCents,
          productCategory,
          productType,
          isOwnable,
          isWantable,
          isResellable,
          isAliasResellable,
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
          robotAssets,
          activity,
          renderImagesInOrder,
          arAsset,
          auctionEndTime,
          isAvailabilityRestricted,
          parentProductTemplateId,
          -1,
          mask0,
          mask1,
          null
      )
    }
  }

  /**
   * Writes all 77 properties under the same keys and in the same order as options. Nullable values
   * are handed to their adapters as they are, so whether a null appears in the output is left to
   * those adapters and the writer.
   */
  override fun toJson(writer: JsonWriter, `value`: ProductTemplateResponse?) {
    // A null value is rejected rather than written as a JSON null; the message points callers to
    // nullSafe() for that case.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // id is written with the primitive long adapter that fromJson also reads it with.
    idAdapter.toJson(writer, value.id)
    writer.name("slug")
    slugAdapter.toJson(writer, value.slug)
    writer.name("name")
    // name is written with the same String adapter as slug, matching how fromJson reads it.
    slugAdapter.toJson(writer, value.name)
    writer.name("sku")
    skuAdapter.toJson(writer, value.sku)
    writer.name("status")
    skuAdapter.toJson(writer, value.status)
    writer.name("details")
    skuAdapter.toJson(writer, value.details)
    writer.name("specialType")
    skuAdapter.toJson(writer, value.specialType)
    writer.name("gender")
    genderAdapter.toJson(writer, value.gender)
    writer.name("sizeRange")
    sizeRangeAdapter.toJson(writer, value.sizeRange)
    writer.name("minimumOfferCents")
    minimumOfferCentsAdapter.toJson(writer, value.minimumOfferCents)
    writer.name("maximumOfferCents")
    minimumOfferCentsAdapter.toJson(writer, value.maximumOfferCents)
    writer.name("localizedLowestPriceCents")
    localizedLowestPriceAdapter.toJson(writer, value.localizedLowestPriceCents)
    writer.name("localizedNewLowestPriceCents")
    localizedLowestPriceAdapter.toJson(writer, value.localizedNewLowestPriceCents)
    writer.name("availableSizes")
    sizeRangeAdapter.toJson(writer, value.availableSizes)
    writer.name("lowestPriceCents")
    minimumOfferCentsAdapter.toJson(writer, value.lowestPriceCents)
    writer.name("newLowestPriceCents")
    minimumOfferCentsAdapter.toJson(writer, value.newLowestPriceCents)
    writer.name("usedLowestPriceCents")
    minimumOfferCentsAdapter.toJson(writer, value.usedLowestPriceCents)
    writer.name("withDefectForSaleCount")
    minimumOfferCentsAdapter.toJson(writer, value.withDefectForSaleCount)
    writer.name("releaseDate")
    releaseDateAdapter.toJson(writer, value.releaseDate)
    writer.name("color")
    skuAdapter.toJson(writer, value.color)
    writer.name("silhouette")
    skuAdapter.toJson(writer, value.silhouette)
    writer.name("designer")
    skuAdapter.toJson(writer, value.designer)
    writer.name("midsole")
    skuAdapter.toJson(writer, value.midsole)
    writer.name("upperMaterial")
    skuAdapter.toJson(writer, value.upperMaterial)
    writer.name("category")
    genderAdapter.toJson(writer, value.category)
    writer.name("brandName")
    skuAdapter.toJson(writer, value.brandName)
    writer.name("sizeBrand")
    skuAdapter.toJson(writer, value.sizeBrand)
    writer.name("nickname")
    skuAdapter.toJson(writer, value.nickname)
    writer.name("usedForSaleCount")
    minimumOfferCentsAdapter.toJson(writer, value.usedForSaleCount)
    writer.name("sellingCount")
    minimumOfferCentsAdapter.toJson(writer, value.sellingCount)
    writer.name("micropostsCount")
    minimumOfferCentsAdapter.toJson(writer, value.micropostsCount)
    writer.name("singleGender")
    skuAdapter.toJson(writer, value.singleGender)
    writer.name("storyHtml")
    skuAdapter.toJson(writer, value.storyHtml)
    writer.name("mainPictureUrl")
    skuAdapter.toJson(writer, value.mainPictureUrl)
    writer.name("gridPictureUrl")
    skuAdapter.toJson(writer, value.gridPictureUrl)
    writer.name("productTemplateExternalPictures")
    externalPicturesAdapter.toJson(writer, value.productTemplateExternalPictures)
    writer.name("microposts")
    micropostsAdapter.toJson(writer, value.microposts)
    writer.name("userWant")
    userWantAdapter.toJson(writer, value.userWant)
    writer.name("userOwn")
    userWantAdapter.toJson(writer, value.userOwn)
    writer.name("specialDisplayPriceCents")
    minimumOfferCentsAdapter.toJson(writer, value.specialDisplayPriceCents)
    writer.name("localizedSpecialDisplayPriceCents")
    localizedLowestPriceAdapter.toJson(writer, value.localizedSpecialDisplayPriceCents)
    writer.name("productCategory")
    skuAdapter.toJson(writer, value.productCategory)
    writer.name("productType")
    skuAdapter.toJson(writer, value.productType)
    writer.name("isOwnable")
    userWantAdapter.toJson(writer, value.isOwnable)
    writer.name("isWantable")
    userWantAdapter.toJson(writer, value.isWantable)
    writer.name("isResellable")
    // All eight tracked Booleans are always written, even when they hold their defaults. Output
    // from toJson therefore clears every tracked bit when it is read back, and it takes the direct
    // constructor path.
    isResellableAdapter.toJson(writer, value.isResellable)
    writer.name("isAliasResellable")
    isResellableAdapter.toJson(writer, value.isAliasResellable)
    writer.name("isFashionProduct")
    isResellableAdapter.toJson(writer, value.isFashionProduct)
    writer.name("isRaffleProduct")
    isResellableAdapter.toJson(writer, value.isRaffleProduct)
    writer.name("isGiftCardProduct")
    isResellableAdapter.toJson(writer, value.isGiftCardProduct)
    writer.name("composition")
    skuAdapter.toJson(writer, value.composition)
    writer.name("fit")
    skuAdapter.toJson(writer, value.fit)
    writer.name("careInstructions")
    skuAdapter.toJson(writer, value.careInstructions)
    writer.name("modelSizing")
    skuAdapter.toJson(writer, value.modelSizing)
    writer.name("sizeUnit")
    skuAdapter.toJson(writer, value.sizeUnit)
    writer.name("season")
    skuAdapter.toJson(writer, value.season)
    writer.name("sizeOptions")
    sizeOptionsAdapter.toJson(writer, value.sizeOptions)
    writer.name("isOfferable")
    isResellableAdapter.toJson(writer, value.isOfferable)
    writer.name("forAuction")
    isResellableAdapter.toJson(writer, value.forAuction)
    writer.name("internalShot")
    skuAdapter.toJson(writer, value.internalShot)
    writer.name("releaseDateName")
    skuAdapter.toJson(writer, value.releaseDateName)
    writer.name("sizeType")
    skuAdapter.toJson(writer, value.sizeType)
    writer.name("availableSizesNew")
    availableSizesNewAdapter.toJson(writer, value.availableSizesNew)
    writer.name("availableSizesNewV2")
    availableSizesNewV2Adapter.toJson(writer, value.availableSizesNewV2)
    writer.name("availableSizesUsed")
    // availableSizesUsed and availableSizesNewWithDefects share the nested Double adapter with
    // availableSizesNew.
    availableSizesNewAdapter.toJson(writer, value.availableSizesUsed)
    writer.name("availableSizesNewWithDefects")
    availableSizesNewAdapter.toJson(writer, value.availableSizesNewWithDefects)
    writer.name("directShipping")
    userWantAdapter.toJson(writer, value.directShipping)
    writer.name("pictureUrl")
    skuAdapter.toJson(writer, value.pictureUrl)
    writer.name("mainGlowPictureUrl")
    skuAdapter.toJson(writer, value.mainGlowPictureUrl)
    writer.name("gridGlowPictureUrl")
    skuAdapter.toJson(writer, value.gridGlowPictureUrl)
    writer.name("robotAssets")
    robotAssetsAdapter.toJson(writer, value.robotAssets)
    writer.name("activity")
    skuAdapter.toJson(writer, value.activity)
    writer.name("renderImagesInOrder")
    userWantAdapter.toJson(writer, value.renderImagesInOrder)
    writer.name("arAsset")
    arAssetAdapter.toJson(writer, value.arAsset)
    writer.name("auctionEndTime")
    releaseDateAdapter.toJson(writer, value.auctionEndTime)
    writer.name("isAvailabilityRestricted")
    // The last tracked Boolean, which is written with the primitive boolean adapter like the other
    // seven.
    isResellableAdapter.toJson(writer, value.isAvailabilityRestricted)
    writer.name("parentProductTemplateId")
    // parentProductTemplateId is written last, matching its final position (76) in options.
    minimumOfferCentsAdapter.toJson(writer, value.parentProductTemplateId)
    // Closes the object opened by beginObject at the start of toJson; a writer left between the
    // two calls holds a partial object.
    writer.endObject()
  }
}
