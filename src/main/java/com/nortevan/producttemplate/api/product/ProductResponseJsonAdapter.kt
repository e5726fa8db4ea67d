/*
 * Converts ProductResponse values to and from JSON objects with Moshi, using 51 fixed key names.
 * The constructor takes one delegate adapter per value type from the given Moshi instance, and
 * both directions share them. fromJson reads keys in any order into nullable local holders,
 * matching each name to an index in options. It builds the ProductResponse only after the object
 * is closed, failing on any required key that is absent or null. toJson writes every property back
 * under the same names in one fixed order.
 */
package com.nortevan.producttemplate.api.product

import com.nortevan.producttemplate.api.LocalizedCurrency
import com.nortevan.producttemplate.api.ProductTemplate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi JsonAdapter for ProductResponse; all of its state is built in the constructor, and both
 * fromJson and toJson only read it afterwards.
 */
public class ProductResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductResponse>() {
  /**
   * The position of each name here is the index that selectName returns, and the branches in
   * fromJson depend on that order. For example, "size" is at index 4, so the branch labelled 4
   * fills size. Inserting a name anywhere but the end shifts every later index, so each branch
   * number after it must change too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "createdAt",
      "priceCents", "size", "condition", "shoeCondition", "boxCondition", "hasTears", "hasOdor",
      "hasDiscoloration", "hasDefects", "hasMissingInsoles", "hasScuffs", "missingItems", "note",
      "quantity", "messageRead", "gradeLevel", "saleStatus", "status", "consigned",
      "mainPictureUrl", "outerPictureUrl", "innerPictureUrl", "solePictureUrl", "topPictureUrl",
      "backPictureUrl", "shoeTagPictureUrl", "shoeBoxPictureUrl", "thumbOuterPictureUrl",
      "shareUrl", "shortUrl", "productImages", "lowestPriceCents", "previousLowestPriceCents",
      "highestOfferCents", "previousHighestOfferCents", "lastSoldPriceCents",
      "previousSoldPriceCents", "productTemplate", "instantShippable", "isFungible",
      "localizedPriceCents", "localizedLowestPriceCents", "localizedPreviousLowestPriceCents",
      "localizedHighestOfferCents", "localizedPreviousHighestOfferCents",
      "localizedProductHighestOfferCents", "localizedLastSoldPriceCents",
      "localizedPreviousSoldPriceCents")

  /**
   * One adapter per value type, shared by every property of that type, so "id" here only names the
   * first property using it. The Int::class.java form is the primitive int type, and every key
   * that uses intAdapter is treated as required in fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  /**
   * Shared by all required string keys, such as slug, createdAt, status, mainPictureUrl and
   * shortUrl; optional strings go through nullableStringAdapter instead.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "slug")

  /**
   * Only size uses this adapter, so a JSON number such as 10.5 is stored as a Float.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "size")

  /**
   * Boolean::class.java is the primitive boolean type, used for the required flags;
   * nullableBooleanAdapter below uses the boxed type so that consigned can hold null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasTears")

  /**
   * Declared with a nullable result so optional string keys can store null instead of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.javaObjectType, emptySet(), "missingItems")

  /**
   * Boolean::class.javaObjectType is the boxed java.lang.Boolean, which lets consigned be null,
   * unlike the primitive form used by booleanAdapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "consigned")

  /**
   * Types.newParameterizedType builds the generic List<ProductResponse.ProductImage> type, so
   * Moshi can find an element adapter for the images; a plain List class would lose the element
   * type.
   */
  private val listOfProductImageAdapter: JsonAdapter<List<ProductResponse.ProductImage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductResponse.ProductImage::class.java), emptySet(),
      "productImages")

  /**
   * Only productTemplate uses this adapter, and fromJson treats that key as required.
   */
  private val productTemplateAdapter: JsonAdapter<ProductTemplate> =
      moshi.adapter(ProductTemplate::class.java, emptySet(), "productTemplate")

  /**
   * Shared by all eight localized* keys, each of which is optional and may be null or left out.
   */
  private val nullableLocalizedCurrencyAdapter: JsonAdapter<LocalizedCurrency?> =
      moshi.adapter(LocalizedCurrency::class.java, emptySet(), "localizedPriceCents")

  /**
   * The capacity 37 matches the output length: "GeneratedJsonAdapter(" has 21 characters,
   * "ProductResponse" has 15 and ")" has 1, giving "GeneratedJsonAdapter(ProductResponse)".
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProductResponse").append(')') }

  /**
   * Reads one JSON object into a ProductResponse. Key order is free, unknown keys are skipped, and
   * required keys are checked twice: first for an explicit null while reading, then for absence
   * once the object ends.
   */
  public override fun fromJson(reader: JsonReader): ProductResponse {
    // Every holder starts as null, so a required holder that is still null after the loop means
    // its key never appeared in the input.
    var id: Int? = null
    var slug: String? = null
    var createdAt: String? = null
    var priceCents: Int? = null
    var size: Float? = null
    var condition: Int? = null
    var shoeCondition: String? = null
    var boxCondition: String? = null
    var hasTears: Boolean? = null
    var hasOdor: Boolean? = null
    var hasDiscoloration: Boolean? = null
    var hasDefects: Boolean? = null
    var hasMissingInsoles: Boolean? = null
    var hasScuffs: Boolean? = null
    var missingItems: String? = null
    var note: String? = null
    var quantity: Int? = null
    var messageRead: Boolean? = null
    var gradeLevel: String? = null
    var saleStatus: String? = null
    var status: String? = null
    var consigned: Boolean? = null
    var mainPictureUrl: String? = null
    var outerPictureUrl: String? = null
    var innerPictureUrl: String? = null
    var solePictureUrl: String? = null
    var topPictureUrl: String? = null
    var backPictureUrl: String? = null
    var shoeTagPictureUrl: String? = null
    var shoeBoxPictureUrl: String? = null
    var thumbOuterPictureUrl: String? = null
    var shareUrl: String? = null
    var shortUrl: String? = null
    var productImages: List<ProductResponse.ProductImage>? = null
    var lowestPriceCents: Int? = null
    var previousLowestPriceCents: Int? = null
    var highestOfferCents: Int? = null
    var previousHighestOfferCents: Int? = null
    var lastSoldPriceCents: Int? = null
    var previousSoldPriceCents: Int? = null
    var productTemplate: ProductTemplate? = null
    var instantShippable: Boolean? = null
    var isFungible: Boolean? = null
    var localizedPriceCents: LocalizedCurrency? = null
    var localizedLowestPriceCents: LocalizedCurrency? = null
    var localizedPreviousLowestPriceCents: LocalizedCurrency? = null
    var localizedHighestOfferCents: LocalizedCurrency? = null
    var localizedPreviousHighestOfferCents: LocalizedCurrency? = null
    var localizedProductHighestOfferCents: LocalizedCurrency? = null
    var localizedLastSoldPriceCents: LocalizedCurrency? = null
    var localizedPreviousSoldPriceCents: LocalizedCurrency? = null
    // The reader must sit at the start of a JSON object; any other token makes this call fail
    // before any holder is set.
    reader.beginObject()
    // Loops once per key in the object. If a key appears twice, its branch runs twice and the
    // later value replaces the earlier one.
    while (reader.hasNext()) {
      // selectName compares the next name with options and returns its index, or -1 when the name
      // is not in the list.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue skips the whole value, including any nested object or array, so the next
          // loop pass starts at the next key.
          reader.skipValue()
        }
        // Required keys reject a JSON null at this point with Util.unexpectedNull, so a
        // present-but-null id fails here and never reaches the missingProperty check below.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
        2 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt",
            reader)
        3 -> priceCents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceCents", "priceCents",
            reader)
        // size is required, so a JSON null throws right away rather than leaving the holder empty.
        4 -> size = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
        5 -> condition = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("condition", "condition",
            reader)
        6 -> shoeCondition = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shoeCondition",
            "shoeCondition", reader)
        7 -> boxCondition = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxCondition",
            "boxCondition", reader)
        8 -> hasTears = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasTears", "hasTears",
            reader)
        // Each has* flag follows the same required pattern: a JSON true or false is stored, and
        // null throws.
        9 -> hasOdor = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasOdor", "hasOdor", reader)
        10 -> hasDiscoloration = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasDiscoloration",
            "hasDiscoloration", reader)
        11 -> hasDefects = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasDefects",
            "hasDefects", reader)
        12 -> hasMissingInsoles = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("hasMissingInsoles", "hasMissingInsoles", reader)
        13 -> hasScuffs = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasScuffs", "hasScuffs",
            reader)
        // Optional keys keep null as is, so an explicit JSON null and a missing key both end as
        // null in the result and cannot be told apart afterwards.
        14 -> missingItems = nullableStringAdapter.fromJson(reader)
        15 -> note = nullableStringAdapter.fromJson(reader)
        // quantity is required even though the keys on either side of it are optional.
        16 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
        17 -> messageRead = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageRead",
            "messageRead", reader)
        18 -> gradeLevel = nullableStringAdapter.fromJson(reader)
        19 -> saleStatus = nullableStringAdapter.fromJson(reader)
        // status is required while saleStatus just above it may be null; both go through string
        // adapters that differ only in their null handling.
        20 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        // consigned is the only optional Boolean, read through the boxed adapter so that a JSON
        // null is stored as null.
        21 -> consigned = nullableBooleanAdapter.fromJson(reader)
        // mainPictureUrl is the only required picture URL; the picture URLs in the next branches
        // may all be null or left out.
        22 -> mainPictureUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mainPictureUrl",
            "mainPictureUrl", reader)
        23 -> outerPictureUrl = nullableStringAdapter.fromJson(reader)
        24 -> innerPictureUrl = nullableStringAdapter.fromJson(reader)
        25 -> solePictureUrl = nullableStringAdapter.fromJson(reader)
        26 -> topPictureUrl = nullableStringAdapter.fromJson(reader)
        27 -> backPictureUrl = nullableStringAdapter.fromJson(reader)
        28 -> shoeTagPictureUrl = nullableStringAdapter.fromJson(reader)
        29 -> shoeBoxPictureUrl = nullableStringAdapter.fromJson(reader)
        30 -> thumbOuterPictureUrl = nullableStringAdapter.fromJson(reader)
        31 -> shareUrl = nullableStringAdapter.fromJson(reader)
        // shortUrl is required while shareUrl in the previous branch is optional.
        32 -> shortUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortUrl", "shortUrl",
            reader)
        // An empty JSON array passes and gives an empty list; only a null value or a missing key
        // fails for productImages.
        33 -> productImages = listOfProductImageAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productImages", "productImages", reader)
        // The six price and offer counts from here to index 39 are all required Ints, while their
        // localized* counterparts from index 43 on are optional.
        34 -> lowestPriceCents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lowestPriceCents",
            "lowestPriceCents", reader)
        35 -> previousLowestPriceCents = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("previousLowestPriceCents", "previousLowestPriceCents", reader)
        36 -> highestOfferCents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("highestOfferCents",
            "highestOfferCents", reader)
        37 -> previousHighestOfferCents = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("previousHighestOfferCents", "previousHighestOfferCents", reader)
        38 -> lastSoldPriceCents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastSoldPriceCents",
            "lastSoldPriceCents", reader)
        39 -> previousSoldPriceCents = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("previousSoldPriceCents", "previousSoldPriceCents", reader)
        // The nested template is parsed in full by productTemplateAdapter; any error from that
        // adapter stops the whole read.
        40 -> productTemplate = productTemplateAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productTemplate", "productTemplate", reader)
        41 -> instantShippable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instantShippable",
            "instantShippable", reader)
        42 -> isFungible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFungible",
            "isFungible", reader)
        // The localized* values are optional, so a null, a missing key or any LocalizedCurrency
        // object is stored as it is.
        43 -> localizedPriceCents = nullableLocalizedCurrencyAdapter.fromJson(reader)
        44 -> localizedLowestPriceCents = nullableLocalizedCurrencyAdapter.fromJson(reader)
        45 -> localizedPreviousLowestPriceCents = nullableLocalizedCurrencyAdapter.fromJson(reader)
        46 -> localizedHighestOfferCents = nullableLocalizedCurrencyAdapter.fromJson(reader)
        47 -> localizedPreviousHighestOfferCents = nullableLocalizedCurrencyAdapter.fromJson(reader)
        48 -> localizedProductHighestOfferCents = nullableLocalizedCurrencyAdapter.fromJson(reader)
        49 -> localizedLastSoldPriceCents = nullableLocalizedCurrencyAdapter.fromJson(reader)
        50 -> localizedPreviousSoldPriceCents = nullableLocalizedCurrencyAdapter.fromJson(reader)
      }
    }
    // Consumes the closing brace, so the reader ends up just past this object for any caller
    // reading further.
    reader.endObject()
    // Arguments are evaluated in the order listed, so when several required keys are absent, the
    // error names the first one. For example, JSON without both "id" and "slug" reports a missing
    // "id". Optional properties pass their holders through unchanged.
    var result_0 = ProductResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        priceCents = priceCents ?: throw Util.missingProperty("priceCents", "priceCents", reader),
        size = size ?: throw Util.missingProperty("size", "size", reader),
        condition = condition ?: throw Util.missingProperty("condition", "condition", reader),
        shoeCondition = shoeCondition ?: throw Util.missingProperty("shoeCondition", "shoeCondition", reader),
        boxCondition = boxCondition ?: throw Util.missingProperty("boxCondition", "boxCondition", reader),
        hasTears = hasTears ?: throw Util.missingProperty("hasTears", "hasTears", reader),
        hasOdor = hasOdor ?: throw Util.missingProperty("hasOdor", "hasOdor", reader),
        hasDiscoloration = hasDiscoloration ?: throw Util.missingProperty("hasDiscoloration", "hasDiscoloration",
            reader),
        hasDefects = hasDefects ?: throw Util.missingProperty("hasDefects", "hasDefects", reader),
        hasMissingInsoles = hasMissingInsoles ?: throw Util.missingProperty("hasMissingInsoles",
            "hasMissingInsoles", reader),
        hasScuffs = hasScuffs ?: throw Util.missingProperty("hasScuffs", "hasScuffs", reader),
        missingItems = missingItems,
        note = note,
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        messageRead = messageRead ?: throw Util.missingProperty("messageRead", "messageRead", reader),
        gradeLevel = gradeLevel,
        saleStatus = saleStatus,
        status = status ?: throw Util.missingProperty("status", "status", reader),
        consigned = consigned,
        mainPictureUrl = mainPictureUrl ?: throw Util.missingProperty("mainPictureUrl", "mainPictureUrl", reader),
        outerPictureUrl = outerPictureUrl,
        innerPictureUrl = innerPictureUrl,
        solePictureUrl = solePictureUrl,
        topPictureUrl = topPictureUrl,
        backPictureUrl = backPictureUrl,
        shoeTagPictureUrl = shoeTagPictureUrl,
        shoeBoxPictureUrl = shoeBoxPictureUrl,
        thumbOuterPictureUrl = thumbOuterPictureUrl,
        shareUrl = shareUrl,
        shortUrl = shortUrl ?: throw Util.missingProperty("shortUrl", "shortUrl", reader),
        productImages = productImages ?: throw Util.missingProperty("productImages", "productImages", reader),
        lowestPriceCents = lowestPriceCents ?: throw Util.missingProperty("lowestPriceCents",
            "lowestPriceCents", reader),
        previousLowestPriceCents = previousLowestPriceCents ?:
            throw Util.missingProperty("previousLowestPriceCents", "previousLowestPriceCents", reader),
        highestOfferCents = highestOfferCents ?: throw Util.missingProperty("highestOfferCents",
            "highestOfferCents", reader),
        previousHighestOfferCents = previousHighestOfferCents ?:
            throw Util.missingProperty("previousHighestOfferCents", "previousHighestOfferCents", reader),
        lastSoldPriceCents = lastSoldPriceCents ?: throw Util.missingProperty("lastSoldPriceCents",
            "lastSoldPriceCents", reader),
        previousSoldPriceCents = previousSoldPriceCents ?:
            throw Util.missingProperty("previousSoldPriceCents", "previousSoldPriceCents", reader),
        productTemplate = productTemplate ?: throw Util.missingProperty("productTemplate", "productTemplate",
            reader),
        instantShippable = instantShippable ?: throw Util.missingProperty("instantShippable",
            "instantShippable", reader),
        isFungible = isFungible ?: throw Util.missingProperty("isFungible", "isFungible", reader),
        localizedPriceCents = localizedPriceCents,
        localizedLowestPriceCents = localizedLowestPriceCents,
        localizedPreviousLowestPriceCents = localizedPreviousLowestPriceCents,
        localizedHighestOfferCents = localizedHighestOfferCents,
        localizedPreviousHighestOfferCents = localizedPreviousHighestOfferCents,
        localizedProductHighestOfferCents = localizedProductHighestOfferCents,
        localizedLastSoldPriceCents = localizedLastSoldPriceCents,
        localizedPreviousSoldPriceCents = localizedPreviousSoldPriceCents
    )

    // The value is only returned once every required holder is non-null; any throw above means no
    // partial object is ever produced.
    return result_0
  }

  /**
   * Writes every property under the same key names that fromJson reads, in the order of options,
   * whatever order the input used.
   */
  public override fun toJson(writer: JsonWriter, value_: ProductResponse?) {
    // A null value is rejected because this adapter only writes objects; callers that may pass
    // null need the nullSafe wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each property is written as a name call followed by its type's adapter; a name with no value
    // after it would leave the writer in a broken state.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("createdAt")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("priceCents")
    intAdapter.toJson(writer, value_.priceCents)
    writer.name("size")
    floatAdapter.toJson(writer, value_.size)
    writer.name("condition")
    intAdapter.toJson(writer, value_.condition)
    writer.name("shoeCondition")
    stringAdapter.toJson(writer, value_.shoeCondition)
    writer.name("boxCondition")
    stringAdapter.toJson(writer, value_.boxCondition)
    writer.name("hasTears")
    booleanAdapter.toJson(writer, value_.hasTears)
    writer.name("hasOdor")
    booleanAdapter.toJson(writer, value_.hasOdor)
    writer.name("hasDiscoloration")
    booleanAdapter.toJson(writer, value_.hasDiscoloration)
    writer.name("hasDefects")
    booleanAdapter.toJson(writer, value_.hasDefects)
    writer.name("hasMissingInsoles")
    booleanAdapter.toJson(writer, value_.hasMissingInsoles)
    writer.name("hasScuffs")
    booleanAdapter.toJson(writer, value_.hasScuffs)
    writer.name("missingItems")
    // Optional properties are handed to nullable adapters even when null, so null is written
    // through the writer instead of being skipped here.
    nullableStringAdapter.toJson(writer, value_.missingItems)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value_.note)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("messageRead")
    booleanAdapter.toJson(writer, value_.messageRead)
    writer.name("gradeLevel")
    nullableStringAdapter.toJson(writer, value_.gradeLevel)
    writer.name("saleStatus")
    nullableStringAdapter.toJson(writer, value_.saleStatus)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("consigned")
    // consigned is written with the boxed Boolean adapter so that a null value can be passed to
    // it.
    nullableBooleanAdapter.toJson(writer, value_.consigned)
    writer.name("mainPictureUrl")
    stringAdapter.toJson(writer, value_.mainPictureUrl)
    writer.name("outerPictureUrl")
    nullableStringAdapter.toJson(writer, value_.outerPictureUrl)
    writer.name("innerPictureUrl")
    nullableStringAdapter.toJson(writer, value_.innerPictureUrl)
    writer.name("solePictureUrl")
    nullableStringAdapter.toJson(writer, value_.solePictureUrl)
    writer.name("topPictureUrl")
    nullableStringAdapter.toJson(writer, value_.topPictureUrl)
    writer.name("backPictureUrl")
    nullableStringAdapter.toJson(writer, value_.backPictureUrl)
    writer.name("shoeTagPictureUrl")
    nullableStringAdapter.toJson(writer, value_.shoeTagPictureUrl)
    writer.name("shoeBoxPictureUrl")
    nullableStringAdapter.toJson(writer, value_.shoeBoxPictureUrl)
    writer.name("thumbOuterPictureUrl")
    nullableStringAdapter.toJson(writer, value_.thumbOuterPictureUrl)
    writer.name("shareUrl")
    nullableStringAdapter.toJson(writer, value_.shareUrl)
    writer.name("shortUrl")
    stringAdapter.toJson(writer, value_.shortUrl)
    writer.name("productImages")
    // The whole list is written as one JSON array through the element adapter chosen in the
    // constructor.
    listOfProductImageAdapter.toJson(writer, value_.productImages)
    writer.name("lowestPriceCents")
    intAdapter.toJson(writer, value_.lowestPriceCents)
    writer.name("previousLowestPriceCents")
    intAdapter.toJson(writer, value_.previousLowestPriceCents)
    writer.name("highestOfferCents")
    intAdapter.toJson(writer, value_.highestOfferCents)
    writer.name("previousHighestOfferCents")
    intAdapter.toJson(writer, value_.previousHighestOfferCents)
    writer.name("lastSoldPriceCents")
    intAdapter.toJson(writer, value_.lastSoldPriceCents)
    writer.name("previousSoldPriceCents")
    intAdapter.toJson(writer, value_.previousSoldPriceCents)
    writer.name("productTemplate")
    // The template is delegated as one nested JSON object.
    productTemplateAdapter.toJson(writer, value_.productTemplate)
    writer.name("instantShippable")
    booleanAdapter.toJson(writer, value_.instantShippable)
    writer.name("isFungible")
    booleanAdapter.toJson(writer, value_.isFungible)
    writer.name("localizedPriceCents")
    // The eight localized* properties all share one adapter and may each be null.
    nullableLocalizedCurrencyAdapter.toJson(writer, value_.localizedPriceCents)
    writer.name("localizedLowestPriceCents")
    nullableLocalizedCurrencyAdapter.toJson(writer, value_.localizedLowestPriceCents)
    writer.name("localizedPreviousLowestPriceCents")
    nullableLocalizedCurrencyAdapter.toJson(writer, value_.localizedPreviousLowestPriceCents)
    writer.name("localizedHighestOfferCents")
    nullableLocalizedCurrencyAdapter.toJson(writer, value_.localizedHighestOfferCents)
    writer.name("localizedPreviousHighestOfferCents")
    nullableLocalizedCurrencyAdapter.toJson(writer, value_.localizedPreviousHighestOfferCents)
    writer.name("localizedProductHighestOfferCents")
    nullableLocalizedCurrencyAdapter.toJson(writer, value_.localizedProductHighestOfferCents)
    writer.name("localizedLastSoldPriceCents")
    nullableLocalizedCurrencyAdapter.toJson(writer, value_.localizedLastSoldPriceCents)
    writer.name("localizedPreviousSoldPriceCents")
    nullableLocalizedCurrencyAdapter.toJson(writer, value_.localizedPreviousSoldPriceCents)
    // Closes the object opened at the start of toJson; begin and end calls must stay paired for
    // the writer to finish the document.
    writer.endObject()
  }
}
