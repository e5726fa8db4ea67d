/*
 * Converts GetUserDropsResponse.UserDrop to and from JSON with Moshi's streaming reader and
 * writer. The constructor asks the given Moshi once for a delegate adapter per value type, and
 * both fromJson and toJson route each property through the delegate for its type. fromJson matches
 * each key to its index in options and keeps the value in a local. It also records in a bitmask
 * which constructor parameters with defaults appeared. It then builds the object through the
 * primary constructor or through a defaults constructor, which is found by reflection and cached
 * in constructorRef.
 */
package com.nortevan.drops.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.Instant

/**
 * Every adapter lookup below runs once, when the instance is built, so a type the given Moshi
 * cannot serve fails here rather than during parsing. After that, constructorRef is the only field
 * that changes.
 */
public class GetUserDropsResponse_UserDropJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetUserDropsResponse.UserDrop>() {

  @Volatile
  private var constructorRef: Constructor<GetUserDropsResponse.UserDrop>? = null

  /**
   * The position of each name here is the index selectName returns in fromJson, so branches 0..46
   * and their mask bits depend on this order. Inserting or moving a name shifts every later
   * branch.
   */
  private val options = JsonReader.Options.of(
      "id", "name", "description", "productTemplateSlug", "productTemplateId",
      "productCondition", "boxCondition", "priceCents", "mysteryAsset",
      "enteringDropAsset", "productAssets", "soldOut", "preStartTime",
      "warmUpTime", "startTime", "endTime", "captchaAssets",
      "imageShareAssetUrl", "videoShareAssetUrl", "shareAsset", "shareText",
      "shareLink", "carouselBackground", "captchaBackground",
      "waitingRoomBackground", "sizeDescription", "sizeStockStatuses",
      "limitOnePer", "soldOutAsset", "releaseYear",
      "internationalCheckoutNote", "ticketsUnlocked", "dropClassification",
      "applePayOnly", "priceImageUrl", "lockedOut", "dropState",
      "reminderSet", "captchaCaption", "price", "userPrice", "segmentId",
      "marketPriceMinimum", "marketPriceMaximum", "entryTickets",
      "waitingRoomAudioUrl", "limitPerDrop"
  )

  /**
   * Moshi's built-in String adapter returns null for a JSON null, so stringAdapter and
   * nullableStringAdapter read alike. The difference is that fromJson turns a null from
   * stringAdapter into Util.unexpectedNull. The last argument only names the property in error
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")
  /**
   * Long::class.java is the primitive long type, which matches the primitive long slot that
   * getDeclaredConstructor lists for priceCents.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "priceCents")
  private val nullableMediaAssetAdapter: JsonAdapter<GetUserDropsResponse.MediaAsset?> = moshi.adapter(
      GetUserDropsResponse.MediaAsset::class.java, emptySet(), "mysteryAsset")
  /**
   * Types.newParameterizedType builds List<MediaAsset> at runtime, because a class literal cannot
   * carry the element type. The other list adapters below use the same pattern.
   */
  private val nullableListOfMediaAsset = moshi.adapter<List<GetUserDropsResponse.MediaAsset>?>(
      Types.newParameterizedType(List::class.java, GetUserDropsResponse.MediaAsset::class.java),
      emptySet(), "productAssets")
  /**
   * javaObjectType selects the boxed Boolean for the nullable soldOut, limitOnePer and
   * ticketsUnlocked. nonNullBooleanAdapter below uses the primitive type for the properties where
   * fromJson rejects a null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "soldOut")
  /**
   * Moshi has no built-in adapter for java.time.Instant, so the Moshi passed in must have one
   * registered, or this lookup throws.
   */
  private val nullableInstantAdapter: JsonAdapter<Instant?> = moshi.adapter(Instant::class.java, emptySet(), "preStartTime")
  private val nullableListOfCaptchaAsset = moshi.adapter<List<GetUserDropsResponse.CaptchaAsset>?>(
      Types.newParameterizedType(List::class.java, GetUserDropsResponse.CaptchaAsset::class.java),
      emptySet(), "captchaAssets")
  private val nullableListOfSizeStockStatus = moshi.adapter<List<GetUserDropsResponse.SizeStockStatus>?>(
      Types.newParameterizedType(List::class.java, GetUserDropsResponse.SizeStockStatus::class.java),
      emptySet(), "sizeStockStatuses")
  private val nonNullBooleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "applePayOnly")
  private val nullableCurrencyAdapter: JsonAdapter<GetUserDropsResponse.LocalizedCurrency?> =
      moshi.adapter(GetUserDropsResponse.LocalizedCurrency::class.java, emptySet(), "price")
  /**
   * entryTickets is the only list property where fromJson rejects a null, and the cast in the fast
   * path relies on that.
   */
  private val nonNullListOfAchievementTicketCount = moshi.adapter<List<GetUserDropsResponse.AchievementTicketCount>>(
      Types.newParameterizedType(
          List::class.java, GetUserDropsResponse.AchievementTicketCount::class.java),
      emptySet(), "entryTickets")
  /**
   * Int::class.javaObjectType matches the boxed Int slot that getDeclaredConstructor lists for
   * limitPerDrop.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "limitPerDrop")

  /**
   * Reads exactly one JSON object. For id, name and priceCents, an explicit JSON null throws
   * unexpectedNull at once, while an absent key throws missingProperty only after the whole object
   * is read. A key that repeats in the object overwrites the earlier value, and clearing a bit
   * that is already cleared changes nothing.
   */
  override fun fromJson(reader: JsonReader): GetUserDropsResponse.UserDrop {
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var productTemplateSlug: String? = null
    var productTemplateId: String? = null
    var productCondition: String? = null
    var boxCondition: String? = null
    var priceCents: Long? = null
    var mysteryAsset: GetUserDropsResponse.MediaAsset? = null
    var enteringDropAsset: GetUserDropsResponse.MediaAsset? = null
    var productAssets: List<GetUserDropsResponse.MediaAsset>? = null
    var soldOut: Boolean? = null
    var preStartTime: Instant? = null
    var warmUpTime: Instant? = null
    var startTime: Instant? = null
    var endTime: Instant? = null
    var captchaAssets: List<GetUserDropsResponse.CaptchaAsset>? = null
    var imageShareAssetUrl: String? = null
    var videoShareAssetUrl: String? = null
    var shareAsset: GetUserDropsResponse.MediaAsset? = null
    var shareText: String? = null
    var shareLink: String? = null
    var carouselBackground: GetUserDropsResponse.MediaAsset? = null
    var captchaBackground: GetUserDropsResponse.MediaAsset? = null
    var waitingRoomBackground: GetUserDropsResponse.MediaAsset? = null
    var sizeDescription: String? = null
    var sizeStockStatuses: List<GetUserDropsResponse.SizeStockStatus>? = null
    var limitOnePer: Boolean? = null
    var soldOutAsset: GetUserDropsResponse.MediaAsset? = null
    var releaseYear: String? = null
    var internationalCheckoutNote: String? = null
    var ticketsUnlocked: Boolean? = null
    var dropClassification: String? = null
    // applePayOnly, lockedOut and reminderSet start as false rather than null because their
    // constructor slots are primitive boolean. When the key is absent, newInstance still has to
    // unbox a value, and the set mask bit then makes the constructor use its own default instead.
    var applePayOnly: Boolean? = false
    var priceImageUrl: String? = null
    var lockedOut: Boolean? = false
    var dropState: String? = null
    var reminderSet: Boolean? = false
    var captchaCaption: String? = null
    var price: GetUserDropsResponse.LocalizedCurrency? = null
    var userPrice: GetUserDropsResponse.LocalizedCurrency? = null
    var segmentId: String? = null
    var marketPriceMinimum: GetUserDropsResponse.LocalizedCurrency? = null
    var marketPriceMaximum: GetUserDropsResponse.LocalizedCurrency? = null
    var entryTickets: List<GetUserDropsResponse.AchievementTicketCount>? = null
    var waitingRoomAudioUrl: String? = null
    var limitPerDrop: Int? = null
    // Default mask for constructor parameters 32..46; a set bit means the parameter keeps its default.
    var mask = -1

    // beginObject throws unless the next token opens an object, so a JSON array or null given for
    // a UserDrop fails here.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index in options for a known key, or -1 for any other. On -1 the
      // name is not consumed, so skipName must run before skipValue to discard both.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> productTemplateSlug = nullableStringAdapter.fromJson(reader)
        4 -> productTemplateId = nullableStringAdapter.fromJson(reader)
        5 -> productCondition = nullableStringAdapter.fromJson(reader)
        6 -> boxCondition = nullableStringAdapter.fromJson(reader)
        // A JSON null throws here. A number that does not fit in a long makes the reader throw
        // inside the adapter.
        7 -> priceCents = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceCents", "priceCents", reader)
        8 -> mysteryAsset = nullableMediaAssetAdapter.fromJson(reader)
        9 -> enteringDropAsset = nullableMediaAssetAdapter.fromJson(reader)
        10 -> productAssets = nullableListOfMediaAsset.fromJson(reader)
        11 -> soldOut = nullableBooleanAdapter.fromJson(reader)
        12 -> preStartTime = nullableInstantAdapter.fromJson(reader)
        13 -> warmUpTime = nullableInstantAdapter.fromJson(reader)
        14 -> startTime = nullableInstantAdapter.fromJson(reader)
        15 -> endTime = nullableInstantAdapter.fromJson(reader)
        16 -> captchaAssets = nullableListOfCaptchaAsset.fromJson(reader)
        17 -> imageShareAssetUrl = nullableStringAdapter.fromJson(reader)
        18 -> videoShareAssetUrl = nullableStringAdapter.fromJson(reader)
        19 -> shareAsset = nullableMediaAssetAdapter.fromJson(reader)
        20 -> shareText = nullableStringAdapter.fromJson(reader)
        21 -> shareLink = nullableStringAdapter.fromJson(reader)
        22 -> carouselBackground = nullableMediaAssetAdapter.fromJson(reader)
        23 -> captchaBackground = nullableMediaAssetAdapter.fromJson(reader)
        24 -> waitingRoomBackground = nullableMediaAssetAdapter.fromJson(reader)
        25 -> sizeDescription = nullableStringAdapter.fromJson(reader)
        26 -> sizeStockStatuses = nullableListOfSizeStockStatus.fromJson(reader)
        27 -> limitOnePer = nullableBooleanAdapter.fromJson(reader)
        28 -> soldOutAsset = nullableMediaAssetAdapter.fromJson(reader)
        29 -> releaseYear = nullableStringAdapter.fromJson(reader)
        30 -> internationalCheckoutNote = nullableStringAdapter.fromJson(reader)
        31 -> ticketsUnlocked = nullableBooleanAdapter.fromJson(reader)
        // dropClassification, dropState and captchaCaption also fall in the parameter range 32..46
        // but never clear a bit. Their bits 0, 4 and 6 therefore stay set in every mask.
        32 -> dropClassification = nullableStringAdapter.fromJson(reader)
        33 -> {
          applePayOnly = nonNullBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("applePayOnly", "applePayOnly", reader)
          // Bit n of mask stands for constructor parameter 32 + n. applePayOnly is parameter 33,
          // hence 0x2. Clearing the bit tells the defaults constructor to take the value that was
          // read.
          mask = mask and 0x2.inv()
        }
        34 -> {
          priceImageUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        35 -> {
          lockedOut = nonNullBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lockedOut", "lockedOut", reader)
          mask = mask and 0x8.inv()
        }
        36 -> dropState = nullableStringAdapter.fromJson(reader)
        37 -> {
          reminderSet = nonNullBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reminderSet", "reminderSet", reader)
          mask = mask and 0x20.inv()
        }
        38 -> captchaCaption = nullableStringAdapter.fromJson(reader)
        39 -> {
          price = nullableCurrencyAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        40 -> {
          userPrice = nullableCurrencyAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        41 -> {
          segmentId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        42 -> {
          marketPriceMinimum = nullableCurrencyAdapter.fromJson(reader)
          mask = mask and 0x400.inv()
        }
        43 -> {
          marketPriceMaximum = nullableCurrencyAdapter.fromJson(reader)
          mask = mask and 0x800.inv()
        }
        44 -> {
          // 0x1000 is parameter 44. Because of this throw, a cleared bit for entryTickets always
          // comes with a non-null list.
          entryTickets = nonNullListOfAchievementTicketCount.fromJson(reader) ?: throw Util.unexpectedNull("entryTickets", "entryTickets", reader)
          mask = mask and 0x1000.inv()
        }
        45 -> {
          waitingRoomAudioUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2000.inv()
        }
        46 -> {
          limitPerDrop = nullableIntAdapter.fromJson(reader)
          // 0x4000 is the highest bit used, for parameter 46. Bit 15 and above are never cleared.
          mask = mask and 0x4000.inv()
        }
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    // endObject consumes the closing brace. Only after this are the required properties checked
    // for absence.
    reader.endObject()

    // Every property with a default was present, so the primary constructor can be used directly.
    if (mask == 0xffff8051.toInt()) {
      // Worked number: the twelve bits cleared above sum to 0x7FAE, and -1 with them cleared is
      // 0xffff8051. If, say, limitPerDrop and entryTickets are absent, bits 0x4000 and 0x1000 stay
      // set and mask becomes 0xffffd051. Control then falls through to the reflective path, so the
      // constructor applies those two defaults. The entryTickets cast holds here because key 44
      // was read, and a null there throws.
      return GetUserDropsResponse.UserDrop(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          description = description,
          productTemplateSlug = productTemplateSlug,
          productTemplateId = productTemplateId,
          productCondition = productCondition,
          boxCondition = boxCondition,
          priceCents = priceCents ?: throw Util.missingProperty("priceCents", "priceCents", reader),
          mysteryAsset = mysteryAsset,
          enteringDropAsset = enteringDropAsset,
          productAssets = productAssets,
          soldOut = soldOut,
          preStartTime = preStartTime,
          warmUpTime = warmUpTime,
          startTime = startTime,
          endTime = endTime,
          captchaAssets = captchaAssets,
          imageShareAssetUrl = imageShareAssetUrl,
          videoShareAssetUrl = videoShareAssetUrl,
          shareAsset = shareAsset,
          shareText = shareText,
          shareLink = shareLink,
          carouselBackground = carouselBackground,
          captchaBackground = captchaBackground,
          waitingRoomBackground = waitingRoomBackground,
          sizeDescription = sizeDescription,
          sizeStockStatuses = sizeStockStatuses,
          limitOnePer = limitOnePer,
          soldOutAsset = soldOutAsset,
          releaseYear = releaseYear,
          internationalCheckoutNote = internationalCheckoutNote,
          applePayOnly = applePayOnly as Boolean,
          priceImageUrl = priceImageUrl,
          lockedOut = lockedOut as Boolean,
          dropState = dropState,
          reminderSet = reminderSet as Boolean,
          ticketsUnlocked = ticketsUnlocked,
          dropClassification = dropClassification,
          captchaCaption = captchaCaption,
          price = price,
          userPrice = userPrice,
          segmentId = segmentId,
          marketPriceMinimum = marketPriceMinimum,
          marketPriceMaximum = marketPriceMaximum,
          entryTickets = entryTickets as List<GetUserDropsResponse.AchievementTicketCount>,
          waitingRoomAudioUrl = waitingRoomAudioUrl,
          limitPerDrop = limitPerDrop,
      )
    }

    // Some defaults are needed: go through the synthetic defaults constructor.
    val localConstructor: Constructor<GetUserDropsResponse.UserDrop> = this.constructorRef
        ?: GetUserDropsResponse.UserDrop::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Long::class.javaPrimitiveType,
            GetUserDropsResponse.MediaAsset::class.java,
            GetUserDropsResponse.MediaAsset::class.java,
            List::class.java,
            Boolean::class.javaObjectType,
            Instant::class.java,
            Instant::class.java,
            Instant::class.java,
            Instant::class.java,
            List::class.java,
            String::class.java,
            String::class.java,
            GetUserDropsResponse.MediaAsset::class.java,
            String::class.java,
            String::class.java,
            GetUserDropsResponse.MediaAsset::class.java,
            GetUserDropsResponse.MediaAsset::class.java,
            GetUserDropsResponse.MediaAsset::class.java,
            String::class.java,
            List::class.java,
            Boolean::class.javaObjectType,
            GetUserDropsResponse.MediaAsset::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            GetUserDropsResponse.LocalizedCurrency::class.java,
            GetUserDropsResponse.LocalizedCurrency::class.java,
            String::class.java,
            GetUserDropsResponse.LocalizedCurrency::class.java,
            GetUserDropsResponse.LocalizedCurrency::class.java,
            List::class.java,
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }

    // Arguments follow the order of the getDeclaredConstructor list, which differs from the named
    // call above around ticketsUnlocked and dropClassification. The trailing -1 and mask fill the
    // two Int slots, and null fills the DEFAULT_CONSTRUCTOR_MARKER slot. A missing id, name or
    // priceCents throws while the arguments are evaluated, before newInstance runs.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        description,
        productTemplateSlug,
        productTemplateId,
        productCondition,
        boxCondition,
        priceCents ?: throw Util.missingProperty("priceCents", "priceCents", reader),
        mysteryAsset,
        enteringDropAsset,
        productAssets,
        soldOut,
        preStartTime,
        warmUpTime,
        startTime,
        endTime,
        captchaAssets,
        imageShareAssetUrl,
        videoShareAssetUrl,
        shareAsset,
        shareText,
        shareLink,
        carouselBackground,
        captchaBackground,
        waitingRoomBackground,
        sizeDescription,
        sizeStockStatuses,
        limitOnePer,
        soldOutAsset,
        releaseYear,
        internationalCheckoutNote,
        ticketsUnlocked,
        dropClassification,
        applePayOnly,
        priceImageUrl,
        lockedOut,
        dropState,
        reminderSet,
        captchaCaption,
        price,
        userPrice,
        segmentId,
        marketPriceMinimum,
        marketPriceMaximum,
        entryTickets,
        waitingRoomAudioUrl,
        limitPerDrop,
        -1,
        mask,
        null
    )
  }

  /**
   * Writes one object holding every property, in the same order as options, so fromJson can read
   * the output back key for key. Whether the names of null properties appear in the output depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: GetUserDropsResponse.UserDrop?) {
    // This adapter never writes a JSON null for the whole object. A nullSafe() wrapper handles a
    // null before it reaches here.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id"); stringAdapter.toJson(writer, value_.id)
    writer.name("name"); stringAdapter.toJson(writer, value_.name)
    writer.name("description"); nullableStringAdapter.toJson(writer, value_.description)
    writer.name("productTemplateSlug"); nullableStringAdapter.toJson(writer, value_.productTemplateSlug)
    writer.name("productTemplateId"); nullableStringAdapter.toJson(writer, value_.productTemplateId)
    writer.name("productCondition"); nullableStringAdapter.toJson(writer, value_.productCondition)
    writer.name("boxCondition"); nullableStringAdapter.toJson(writer, value_.boxCondition)
    writer.name("priceCents"); longAdapter.toJson(writer, value_.priceCents)
    writer.name("mysteryAsset"); nullableMediaAssetAdapter.toJson(writer, value_.mysteryAsset)
    writer.name("enteringDropAsset"); nullableMediaAssetAdapter.toJson(writer, value_.enteringDropAsset)
    writer.name("productAssets"); nullableListOfMediaAsset.toJson(writer, value_.productAssets)
    writer.name("soldOut"); nullableBooleanAdapter.toJson(writer, value_.soldOut)
    writer.name("preStartTime"); nullableInstantAdapter.toJson(writer, value_.preStartTime)
    writer.name("warmUpTime"); nullableInstantAdapter.toJson(writer, value_.warmUpTime)
    writer.name("startTime"); nullableInstantAdapter.toJson(writer, value_.startTime)
    writer.name("endTime"); nullableInstantAdapter.toJson(writer, value_.endTime)
    writer.name("captchaAssets"); nullableListOfCaptchaAsset.toJson(writer, value_.captchaAssets)
    writer.name("imageShareAssetUrl"); nullableStringAdapter.toJson(writer, value_.imageShareAssetUrl)
    writer.name("videoShareAssetUrl"); nullableStringAdapter.toJson(writer, value_.videoShareAssetUrl)
    writer.name("shareAsset"); nullableMediaAssetAdapter.toJson(writer, value_.shareAsset)
    writer.name("shareText"); nullableStringAdapter.toJson(writer, value_.shareText)
    writer.name("shareLink"); nullableStringAdapter.toJson(writer, value_.shareLink)
    writer.name("carouselBackground"); nullableMediaAssetAdapter.toJson(writer, value_.carouselBackground)
    writer.name("captchaBackground"); nullableMediaAssetAdapter.toJson(writer, value_.captchaBackground)
    writer.name("waitingRoomBackground"); nullableMediaAssetAdapter.toJson(writer, value_.waitingRoomBackground)
    writer.name("sizeDescription"); nullableStringAdapter.toJson(writer, value_.sizeDescription)
    writer.name("sizeStockStatuses"); nullableListOfSizeStockStatus.toJson(writer, value_.sizeStockStatuses)
    writer.name("limitOnePer"); nullableBooleanAdapter.toJson(writer, value_.limitOnePer)
    writer.name("soldOutAsset"); nullableMediaAssetAdapter.toJson(writer, value_.soldOutAsset)
    writer.name("releaseYear"); nullableStringAdapter.toJson(writer, value_.releaseYear)
    writer.name("internationalCheckoutNote"); nullableStringAdapter.toJson(writer, value_.internationalCheckoutNote)
    writer.name("ticketsUnlocked"); nullableBooleanAdapter.toJson(writer, value_.ticketsUnlocked)
    writer.name("dropClassification"); nullableStringAdapter.toJson(writer, value_.dropClassification)
    // applePayOnly, lockedOut, reminderSet and entryTickets are written through the same non-null
    // adapters that fromJson uses to reject a JSON null.
    writer.name("applePayOnly"); nonNullBooleanAdapter.toJson(writer, value_.applePayOnly)
    writer.name("priceImageUrl"); nullableStringAdapter.toJson(writer, value_.priceImageUrl)
    writer.name("lockedOut"); nonNullBooleanAdapter.toJson(writer, value_.lockedOut)
    writer.name("dropState"); nullableStringAdapter.toJson(writer, value_.dropState)
    writer.name("reminderSet"); nonNullBooleanAdapter.toJson(writer, value_.reminderSet)
    writer.name("captchaCaption"); nullableStringAdapter.toJson(writer, value_.captchaCaption)
    writer.name("price"); nullableCurrencyAdapter.toJson(writer, value_.price)
    writer.name("userPrice"); nullableCurrencyAdapter.toJson(writer, value_.userPrice)
    writer.name("segmentId"); nullableStringAdapter.toJson(writer, value_.segmentId)
    writer.name("marketPriceMinimum"); nullableCurrencyAdapter.toJson(writer, value_.marketPriceMinimum)
    writer.name("marketPriceMaximum"); nullableCurrencyAdapter.toJson(writer, value_.marketPriceMaximum)
    writer.name("entryTickets"); nonNullListOfAchievementTicketCount.toJson(writer, value_.entryTickets)
    writer.name("waitingRoomAudioUrl"); nullableStringAdapter.toJson(writer, value_.waitingRoomAudioUrl)
    writer.name("limitPerDrop"); nullableIntAdapter.toJson(writer, value_.limitPerDrop)
    writer.endObject()
  }

  /**
   * Capacity 51 equals the length of the result: 21 characters for the prefix, 29 for the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("GetUserDropsResponse.UserDrop").append(')')
  }
}
