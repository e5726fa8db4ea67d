/*
 * Converts OrderResponse objects to and from JSON objects using Moshi's streaming JsonReader and
 * JsonWriter, and hands each property to a child adapter that is fetched once from the Moshi
 * instance at construction. fromJson matches each incoming key against a fixed name table whose
 * positions equal the constructor parameter positions. It keeps each value in a local and, for
 * parameters that have default values, clears a bit in one of two 32-bit masks. After the object
 * closes, the masks decide between a plain constructor call and a reflective call to Kotlin's
 * default-argument constructor, which is looked up once and cached in a volatile field. toJson
 * writes every property back under the same names and in the same order.
 */
package com.nortevan.orders.api

import com.nortevan.producttemplate.api.LocalizedCurrency
import com.nortevan.producttemplate.api.product.ProductResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.Instant

/**
 * All child adapters are resolved eagerly here, so a property type that Moshi cannot adapt fails
 * when this adapter is built rather than on first use. Apart from the cached constructor, no state
 * outlives a single read or write.
 */
class OrderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderResponse>() {
    /**
     * Position k in this table is what selectName returns for that key, and it is also the
     * constructor parameter index. So case k in fromJson, and bit k of mask1 (k < 32) or bit k−32
     * of mask2 (k ≥ 32), all refer to the same property. Inserting or reordering names shifts all
     * three together. The key "giftCards" at position 49 is stored in the local
     * usableGiftCardResponses.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "number", "purchasedAt",
            "product", "buyerTitle", "sellerTitle", "status", "shippingCents", "shippingServiceLevel",
            "creditCents", "priceCents", "creditsUsedCents", "finalPriceCents", "billingInfoId",
            "addressId", "buyerDescription", "trackingToBuyerCode", "trackingToBuyerCodeUrl",
            "sellerDescription", "trackingToGoatCode", "trackingToGoatCodeUrl", "carrierToGoat",
            "carrierToBuyer", "autoConsign", "taxCents", "promoCodeValueCents", "vatCents", "dutyCents",
            "instantShipMarkupFeePercentage", "totalRefundedCents", "localizedTotalRefundedCents",
            "localizedShippingCents", "localizedCreditCents", "localizedCreditsToUseCents",
            "localizedCreditsUsedCents", "localizedSellerAmountMadeCents", "localizedPriceCents",
            "localizedFinalPriceCents", "localizedInstantShipMarkupFeeCents", "localizedTaxCents",
            "localizedApplicableCostsCents", "localizedProcessingFeeCents", "localizedPromoCodeValueCents",
            "localizedVatCents", "localizedDutyCents", "localizedInstantProcessingCents",
            "localizedListPriceCents", "localizedSurchargeFeeCents", "giftCards", "buyerActions",
            "sellerActions", "buyerIssuePictures", "fullyRefunded", "priceBreakdownType", "wantId",
            "buyerAddOnDescription", "addOnOrders", "cartOrderNumber", "pricingBreakdown")

    /**
     * Serves every non-null Int property: id, userId, number, shippingCents, priceCents,
     * creditsUsedCents, finalPriceCents and addressId. The third argument only names a field for
     * Moshi's error messages, so "id" does not limit where this adapter is used.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * The boxed Int type gives an adapter whose result may be null. It is used for creditCents,
     * billingInfoId, taxCents and promoCodeValueCents.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "creditCents")
    /**
     * Reads vatCents and dutyCents into Long? locals, matching the boxed Long entries in the
     * reflective constructor signature.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "vatCents")
    /**
     * Used for status and shippingServiceLevel. fromJson still checks each result and throws, so
     * an explicit JSON null is reported as an unexpected null rather than later as a missing
     * property.
     */
    private val nonNullStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")
    /**
     * Shared by all nullable string properties: the titles, descriptions, tracking codes and URLs,
     * carriers, priceBreakdownType, wantId, buyerAddOnDescription and cartOrderNumber.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "buyerTitle")
    /**
     * The Instant wire format is whatever adapter this Moshi instance supplies for Instant. No
     * null check follows, so a null or absent purchasedAt simply stays null.
     */
    private val dateAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(), "purchasedAt")
    /**
     * The result goes straight into a nullable local with no check, so product may be null when
     * the constructor is called.
     */
    private val productResponseAdapter: JsonAdapter<ProductResponse> = moshi.adapter(ProductResponse::class.java, emptySet(), "product")
    /**
     * Reads and writes both autoConsign and fullyRefunded. fromJson turns a null result for either
     * one into an unexpected-null error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "autoConsign")
    /**
     * Despite its name, this adapter serves two nullable properties:
     * instantShipMarkupFeePercentage and totalRefundedCents.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
            "instantShipMarkupFeePercentage")
    /**
     * Serves the optional localized amounts at positions 31 and 39–48. Its nullable type lets a
     * JSON null pass through as null.
     */
    private val nullableLocalizedCurrencyAdapter: JsonAdapter<LocalizedCurrency?> = moshi.adapter(LocalizedCurrency::class.java, emptySet(), "localizedTotalRefundedCents")
    /**
     * Same lookup as the line above but typed non-null. It serves the seven required localized
     * amounts at positions 32–38, each of which is checked for null right after reading.
     */
    private val localizedCurrencyAdapter: JsonAdapter<LocalizedCurrency> = moshi.adapter(LocalizedCurrency::class.java, emptySet(), "localizedShippingCents")
    /**
     * Types.newParameterizedType builds List<UsableGiftCardResponse> so that the element type is
     * kept at runtime despite erasure. The resulting list may be null.
     */
    private val usableGiftCardResponseListAdapter: JsonAdapter<List<OrderResponse.UsableGiftCardResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, OrderResponse.UsableGiftCardResponse::class.java), emptySet(), "giftCards")
    /**
     * One instance reads and writes both buyerActions and sellerActions.
     */
    private val orderActionResponseListAdapter: JsonAdapter<List<OrderActionResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, OrderActionResponse::class.java), emptySet(), "buyerActions")
    /**
     * Typed non-null; a null buyerIssuePictures is rejected right after reading.
     */
    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "buyerIssuePictures")
    private val upgradeOrderDetailsListAdapter: JsonAdapter<List<OrderResponse.UpgradeOrderDetails>?> = moshi.adapter(Types.newParameterizedType(List::class.java, OrderResponse.UpgradeOrderDetails::class.java), emptySet(), "addOnOrders")
    /**
     * Nullable, and paired with position 59, the last parameter that has a default.
     */
    private val pricingBreakdownAdapter: JsonAdapter<OrderResponse.PricingBreakDown?> = moshi.adapter(OrderResponse.PricingBreakDown::class.java, emptySet(), "pricingBreakdown")

    /**
     * Holds the reflective default-argument constructor across calls. Volatile makes a stored
     * reference visible to other threads. A race only means two threads may each look it up and
     * store their own copy.
     */
    @Volatile
    private var constructorRef: Constructor<OrderResponse>? = null

    /**
     * Reads one JSON object and builds an OrderResponse. A required property throws as soon as it
     * is read as an explicit null, but its absence is only detected at construction time. Unknown
     * keys are skipped. If a key repeats, the later value replaces the earlier one and its mask
     * bit stays cleared.
     */
    override fun fromJson(reader: JsonReader): OrderResponse {
        // Required scalars start as null so that, after the loop, an absent key can be told apart
        // from a real value.
        var id: Int? = null
        var userId: Int? = null
        var number: Int? = null
        // Positions 3–23 other than the required ones are plain nullable values with no default
        // bit, so leaving them out just passes null.
        var purchasedAt: Instant? = null
        var product: ProductResponse? = null
        var buyerTitle: String? = null
        var sellerTitle: String? = null
        var status: String? = null
        var shippingCents: Int? = null
        var shippingServiceLevel: String? = null
        var creditCents: Int? = null
        var priceCents: Int? = null
        var creditsUsedCents: Int? = null
        var finalPriceCents: Int? = null
        var billingInfoId: Int? = null
        var addressId: Int? = null
        var buyerDescription: String? = null
        var trackingToBuyerCode: String? = null
        var trackingToBuyerCodeUrl: String? = null
        var sellerDescription: String? = null
        var trackingToGoatCode: String? = null
        var trackingToGoatCodeUrl: String? = null
        var carrierToGoat: String? = null
        var carrierToBuyer: String? = null
        // false here is only a placeholder. Unless the key is read, bit 24 of mask1 stays set and
        // the constructor's own default is used instead of this value.
        var autoConsign: Boolean = false
        var taxCents: Int? = null
        var promoCodeValueCents: Int? = null
        var vatCents: Long? = null
        var dutyCents: Long? = null
        var instantShipMarkupFeePercentage: Float? = null
        // Read with the Float adapter, so this amount is a Float? even though its JSON name ends
        // in Cents.
        var totalRefundedCents: Float? = null
        var localizedTotalRefundedCents: LocalizedCurrency? = null
        var localizedShippingCents: LocalizedCurrency? = null
        var localizedCreditCents: LocalizedCurrency? = null
        var localizedCreditsToUseCents: LocalizedCurrency? = null
        var localizedCreditsUsedCents: LocalizedCurrency? = null
        var localizedSellerAmountMadeCents: LocalizedCurrency? = null
        var localizedPriceCents: LocalizedCurrency? = null
        var localizedFinalPriceCents: LocalizedCurrency? = null
        var localizedInstantShipMarkupFeeCents: LocalizedCurrency? = null
        var localizedTaxCents: LocalizedCurrency? = null
        var localizedApplicableCostsCents: LocalizedCurrency? = null
        var localizedProcessingFeeCents: LocalizedCurrency? = null
        var localizedPromoCodeValueCents: LocalizedCurrency? = null
        var localizedVatCents: LocalizedCurrency? = null
        var localizedDutyCents: LocalizedCurrency? = null
        var localizedInstantProcessingCents: LocalizedCurrency? = null
        var localizedListPriceCents: LocalizedCurrency? = null
        var localizedSurchargeFeeCents: LocalizedCurrency? = null
        // Receives the JSON key "giftCards", which is passed as the giftCards parameter.
        var usableGiftCardResponses: List<OrderResponse.UsableGiftCardResponse>? = null
        var buyerActions: List<OrderActionResponse>? = null
        var sellerActions: List<OrderActionResponse>? = null
        var buyerIssuePictures: List<String>? = null
        // Placeholder like autoConsign; it matters only if the key is read, which clears bit 21 of
        // mask2.
        var fullyRefunded: Boolean = false
        var priceBreakdownType: String? = null
        var wantId: String? = null
        var buyerAddOnDescription: String? = null
        var addOnOrders: List<OrderResponse.UpgradeOrderDetails>? = null
        var cartOrderNumber: String? = null
        var pricingBreakdown: OrderResponse.PricingBreakDown? = null
        // One bit per constructor parameter: bit k of mask1 for parameters 0–31, and bit k−32 of
        // mask2 for parameters 32–63. Starting at −1 sets every bit. A bit that stays set tells
        // the default-argument constructor to use that parameter's default; a cleared bit tells it
        // to take the passed value.
        var mask1 = -1
        var mask2 = -1
        // Fails unless the next token opens a JSON object.
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or −1 when the key is not one of
            // them.
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    // Skipping both the name and the value discards an unknown key together with
                    // its entire value, including any nested content.
                    reader.skipName()
                    reader.skipValue()
                }
                // Required properties without defaults are checked for null immediately, which
                // yields an error naming the JSON key. A key that is missing entirely is caught
                // later by missingProperty.
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null)
                        throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    userId = intAdapter.fromJson(reader)
                    if (userId == null)
                        throw Util.unexpectedNull("userId", "userId", reader)
                }
                2 -> {
                    number = intAdapter.fromJson(reader)
                    if (number == null)
                        throw Util.unexpectedNull("number", "number", reader)
                }
                // No mask change: bit 3 stays set whether or not purchasedAt appears, so this key
                // never affects which constructor path is taken.
                3 -> purchasedAt = dateAdapter.fromJson(reader)
                4 -> product = productResponseAdapter.fromJson(reader)
                5 -> buyerTitle = nullableStringAdapter.fromJson(reader)
                6 -> sellerTitle = nullableStringAdapter.fromJson(reader)
                7 -> {
                    status = nonNullStringAdapter.fromJson(reader)
                    if (status == null)
                        throw Util.unexpectedNull("status", "status", reader)
                }
                8 -> {
                    // shippingCents is required and has no default, so it touches no mask bit.
                    shippingCents = intAdapter.fromJson(reader)
                    if (shippingCents == null)
                        throw Util.unexpectedNull("shippingCents", "shippingCents", reader)
                }
                9 -> {
                    shippingServiceLevel = nonNullStringAdapter.fromJson(reader)
                    if (shippingServiceLevel == null)
                        throw Util.unexpectedNull("shippingServiceLevel", "shippingServiceLevel", reader)
                }
                // Positions 10 and 14 are nullable with no mask update, so their presence never
                // affects the constructor choice.
                10 -> creditCents = nullableIntAdapter.fromJson(reader)
                11 -> {
                    priceCents = intAdapter.fromJson(reader)
                    if (priceCents == null)
                        throw Util.unexpectedNull("priceCents", "priceCents", reader)
                }
                12 -> {
                    creditsUsedCents = intAdapter.fromJson(reader)
                    if (creditsUsedCents == null)
                        throw Util.unexpectedNull("creditsUsedCents", "creditsUsedCents", reader)
                }
                13 -> {
                    finalPriceCents = intAdapter.fromJson(reader)
                    if (finalPriceCents == null)
                        throw Util.unexpectedNull("finalPriceCents", "finalPriceCents", reader)
                }
                14 -> billingInfoId = nullableIntAdapter.fromJson(reader)
                15 -> {
                    // addressId is required, unlike billingInfoId just above it, which may be null
                    // or absent.
                    addressId = intAdapter.fromJson(reader)
                    if (addressId == null)
                        throw Util.unexpectedNull("addressId", "addressId", reader)
                }
                16 -> buyerDescription = nullableStringAdapter.fromJson(reader)
                // Positions 16–23 are nullable strings with no default, read through the one
                // shared nullable adapter.
                17 -> trackingToBuyerCode = nullableStringAdapter.fromJson(reader)
                18 -> trackingToBuyerCodeUrl = nullableStringAdapter.fromJson(reader)
                19 -> sellerDescription = nullableStringAdapter.fromJson(reader)
                20 -> trackingToGoatCode = nullableStringAdapter.fromJson(reader)
                21 -> trackingToGoatCodeUrl = nullableStringAdapter.fromJson(reader)
                22 -> carrierToGoat = nullableStringAdapter.fromJson(reader)
                23 -> carrierToBuyer = nullableStringAdapter.fromJson(reader)
                24 -> {
                    // This is the first parameter with a default. Reading it clears bit 24 of
                    // mask1, since 0xfeffffff has only that bit zero. A null throws before the bit
                    // is cleared.
                    autoConsign = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("autoConsign", "autoConsign", reader)
                    mask1 = mask1 and 0xfeffffff.toInt()
                }
                25 -> {
                    // The bit is cleared even when the value is JSON null, because an explicit
                    // null replaces the default rather than falling back to it.
                    taxCents = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfdffffff.toInt()
                }
                26 -> {
                    promoCodeValueCents = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfbffffff.toInt()
                }
                27 -> {
                    // Clears bit 27 of mask1; the value goes through the Long adapter, so amounts
                    // outside the Int range are accepted here.
                    vatCents = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0xf7ffffff.toInt()
                }
                28 -> {
                    dutyCents = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0xefffffff.toInt()
                }
                29 -> {
                    // Clears bit 29. A JSON null leaves the Float? local null but still counts as
                    // supplied.
                    instantShipMarkupFeePercentage = floatAdapter.fromJson(reader)
                    mask1 = mask1 and 0xdfffffff.toInt()
                }
                30 -> {
                    // Clears bit 30 and reuses the same Float adapter.
                    totalRefundedCents = floatAdapter.fromJson(reader)
                    mask1 = mask1 and 0xbfffffff.toInt()
                }
                31 -> {
                    localizedTotalRefundedCents = nullableLocalizedCurrencyAdapter.fromJson(reader)
                    // 0x7fffffff clears the sign bit, bit 31, which is the last of mask1's eight
                    // default bits (24–31).
                    mask1 = mask1 and 0x7fffffff
                }
                32 -> {
                    // Positions 32–38 are required and have no default, so they touch no mask bit;
                    // their bits 0–6 of mask2 stay set on every path.
                    localizedShippingCents = localizedCurrencyAdapter.fromJson(reader)
                    if (localizedShippingCents == null)
                        throw Util.unexpectedNull("localizedShippingCents", "localizedShippingCents", reader)
                }
                33 -> {
                    localizedCreditCents = localizedCurrencyAdapter.fromJson(reader)
                    if (localizedCreditCents == null)
                        throw Util.unexpectedNull("localizedCreditCents", "localizedCreditCents", reader)
                }
                34 -> {
                    localizedCreditsToUseCents = localizedCurrencyAdapter.fromJson(reader)
                    if (localizedCreditsToUseCents == null)
                        throw Util.unexpectedNull("localizedCreditsToUseCents", "localizedCreditsToUseCents", reader)
                }
                35 -> {
                    localizedCreditsUsedCents = localizedCurrencyAdapter.fromJson(reader)
                    if (localizedCreditsUsedCents == null)
                        throw Util.unexpectedNull("localizedCreditsUsedCents", "localizedCreditsUsedCents", reader)
                }
                36 -> {
                    localizedSellerAmountMadeCents = localizedCurrencyAdapter.fromJson(reader)
                    if (localizedSellerAmountMadeCents == null)
                        throw Util.unexpectedNull("localizedSellerAmountMadeCents", "localizedSellerAmountMadeCents", reader)
                }
                37 -> {
                    localizedPriceCents = localizedCurrencyAdapter.fromJson(reader)
                    if (localizedPriceCents == null)
                        throw Util.unexpectedNull("localizedPriceCents", "localizedPriceCents", reader)
                }
                38 -> {
                    localizedFinalPriceCents = localizedCurrencyAdapter.fromJson(reader)
                    if (localizedFinalPriceCents == null)
                        throw Util.unexpectedNull("localizedFinalPriceCents", "localizedFinalPriceCents", reader)
                }
                39 -> {
                    localizedInstantShipMarkupFeeCents = nullableLocalizedCurrencyAdapter.fromJson(reader)
                    // Position 39 maps to bit 7 of mask2 (39 − 32), hence 0xffffff7f. The cleared
                    // bit rises by one per case, up to bit 17 for giftCards at position 49.
                    mask2 = mask2 and 0xffffff7f.toInt()
                }
                40 -> {
                    localizedTaxCents = nullableLocalizedCurrencyAdapter.fromJson(reader)
                    // Position 40 clears bit 8.
                    mask2 = mask2 and 0xfffffeff.toInt()
                }
                41 -> {
                    localizedApplicableCostsCents = nullableLocalizedCurrencyAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffffdff.toInt()
                }
                42 -> {
                    localizedProcessingFeeCents = nullableLocalizedCurrencyAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffffbff.toInt()
                }
                43 -> {
                    localizedPromoCodeValueCents = nullableLocalizedCurrencyAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffff7ff.toInt()
                }
                44 -> {
                    localizedVatCents = nullableLocalizedCurrencyAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffffefff.toInt()
                }
                45 -> {
                    localizedDutyCents = nullableLocalizedCurrencyAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffffdfff.toInt()
                }
                46 -> {
                    localizedInstantProcessingCents = nullableLocalizedCurrencyAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffffbfff.toInt()
                }
                47 -> {
                    localizedListPriceCents = nullableLocalizedCurrencyAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffff7fff.toInt()
                }
                48 -> {
                    localizedSurchargeFeeCents = nullableLocalizedCurrencyAdapter.fromJson(reader)
                    // Position 48 clears bit 16.
                    mask2 = mask2 and 0xfffeffff.toInt()
                }
                49 -> {
                    usableGiftCardResponses = usableGiftCardResponseListAdapter.fromJson(reader)
                    // Position 49 clears bit 17. A null list is accepted and still counts as
                    // supplied.
                    mask2 = mask2 and 0xfffdffff.toInt()
                }
                // buyerActions and sellerActions clear no bit, so bits 18 and 19 of mask2 stay set
                // on every path.
                50 -> buyerActions = orderActionResponseListAdapter.fromJson(reader)
                51 -> sellerActions = orderActionResponseListAdapter.fromJson(reader)
                52 -> {
                    // This list is required when present but has a default. An explicit null
                    // throws, while a missing key leaves bit 20 set so that the constructor
                    // supplies the default.
                    buyerIssuePictures = stringListAdapter.fromJson(reader)
                    if (buyerIssuePictures == null)
                        throw Util.unexpectedNull("buyerIssuePictures", "buyerIssuePictures", reader)
                    mask2 = mask2 and 0xffefffff.toInt()
                }
                53 -> {
                    // fullyRefunded clears bit 21 only after a non-null Boolean was read.
                    fullyRefunded = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("fullyRefunded", "fullyRefunded", reader)
                    mask2 = mask2 and 0xffdfffff.toInt()
                }
                54 -> {
                    // Position 54 clears bit 22, even for a JSON null.
                    priceBreakdownType = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xffbfffff.toInt()
                }
                55 -> {
                    // wantId clears no bit, so bit 23 of mask2 stays set; the final mask
                    // comparison expects it to be set.
                    wantId = nullableStringAdapter.fromJson(reader)
                }
                56 -> {
                    buyerAddOnDescription = nullableStringAdapter.fromJson(reader)
                    // Positions 56–59 clear bits 24–27 of mask2 in turn.
                    mask2 = mask2 and 0xfeffffff.toInt()
                }
                57 -> {
                    addOnOrders = upgradeOrderDetailsListAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfdffffff.toInt()
                }
                58 -> {
                    cartOrderNumber = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfbffffff.toInt()
                }
                59 -> {
                    // Bit 27 is the last default bit. Bits 28–31 of mask2 correspond to no
                    // parameter and always stay set.
                    pricingBreakdown = pricingBreakdownAdapter.fromJson(reader)
                    mask2 = mask2 and 0xf7ffffff.toInt()
                }
            }
        }

        // Consumes the closing brace, so the reader is positioned after this object for the
        // caller.
        reader.endObject()

        // Every parameter with a default value was read, so the constructor can be called directly
        if (mask1 == 0x00ffffff && mask2 == 0xf08c007f.toInt()) {
            // The expected values are −1 with exactly the default bits cleared: 0x00ffffff has
            // bits 24–31 clear, and 0xf08c007f has bits 7–17, 20–22 and 24–27 clear. For example,
            // if only taxCents is absent, mask1 is 0x02ffffff and the reflective branch runs. On
            // this path bit 20 is clear, so buyerIssuePictures was read and already null-checked;
            // the cast only drops the nullable type.
            @Suppress("UNCHECKED_CAST")
            return OrderResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                number = number ?: throw Util.missingProperty("number", "number", reader),
                purchasedAt = purchasedAt,
                product = product,
                buyerTitle = buyerTitle,
                sellerTitle = sellerTitle,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                shippingCents = shippingCents ?: throw Util.missingProperty("shippingCents", "shippingCents", reader),
                shippingServiceLevel = shippingServiceLevel ?: throw Util.missingProperty("shippingServiceLevel", "shippingServiceLevel", reader),
                creditCents = creditCents,
                priceCents = priceCents ?: throw Util.missingProperty("priceCents", "priceCents", reader),
                creditsUsedCents = creditsUsedCents
                        ?: throw Util.missingProperty("creditsUsedCents", "creditsUsedCents", reader),
                finalPriceCents = finalPriceCents
                        ?: throw Util.missingProperty("finalPriceCents", "finalPriceCents", reader),
                billingInfoId = billingInfoId,
                addressId = addressId ?: throw Util.missingProperty("addressId", "addressId", reader),
                buyerDescription = buyerDescription,
                trackingToBuyerCode = trackingToBuyerCode,
                trackingToBuyerCodeUrl = trackingToBuyerCodeUrl,
                sellerDescription = sellerDescription,
                trackingToGoatCode = trackingToGoatCode,
                trackingToGoatCodeUrl = trackingToGoatCodeUrl,
                carrierToGoat = carrierToGoat,
                carrierToBuyer = carrierToBuyer,
                autoConsign = autoConsign,
                taxCents = taxCents,
                promoCodeValueCents = promoCodeValueCents,
                vatCents = vatCents,
                dutyCents = dutyCents,
                instantShipMarkupFeePercentage = instantShipMarkupFeePercentage,
                totalRefundedCents = totalRefundedCents,
                localizedTotalRefundedCents = localizedTotalRefundedCents,
                localizedShippingCents = localizedShippingCents
                        ?: throw Util.missingProperty("localizedShippingCents", "localizedShippingCents", reader),
                localizedCreditCents = localizedCreditCents
                        ?: throw Util.missingProperty("localizedCreditCents", "localizedCreditCents", reader),
                localizedCreditsToUseCents = localizedCreditsToUseCents ?: throw Util.missingProperty("localizedCreditsToUseCents", "localizedCreditsToUseCents", reader),
                localizedCreditsUsedCents = localizedCreditsUsedCents ?: throw Util.missingProperty("localizedCreditsUsedCents", "localizedCreditsUsedCents", reader),
                localizedSellerAmountMadeCents = localizedSellerAmountMadeCents ?: throw Util.missingProperty("localizedSellerAmountMadeCents", "localizedSellerAmountMadeCents", reader),
                localizedPriceCents = localizedPriceCents ?: throw Util.missingProperty("localizedPriceCents", "localizedPriceCents", reader),
                localizedFinalPriceCents = localizedFinalPriceCents ?: throw Util.missingProperty("localizedFinalPriceCents", "localizedFinalPriceCents", reader),
                localizedInstantShipMarkupFeeCents = localizedInstantShipMarkupFeeCents,
                localizedTaxCents = localizedTaxCents,
                localizedApplicableCostsCents = localizedApplicableCostsCents,
                localizedProcessingFeeCents = localizedProcessingFeeCents,
                localizedPromoCodeValueCents = localizedPromoCodeValueCents,
                localizedVatCents = localizedVatCents,
                localizedDutyCents = localizedDutyCents,
                localizedInstantProcessingCents = localizedInstantProcessingCents,
                localizedListPriceCents = localizedListPriceCents,
                localizedSurchargeFeeCents = localizedSurchargeFeeCents,
                giftCards = usableGiftCardResponses,
                buyerActions = buyerActions,
                sellerActions = sellerActions,
                buyerIssuePictures = buyerIssuePictures as List<String>,
                fullyRefunded = fullyRefunded,
                priceBreakdownType = priceBreakdownType,
                wantId = wantId,
                buyerAddOnDescription = buyerAddOnDescription,
                addOnOrders = addOnOrders,
                cartOrderNumber = cartOrderNumber,
                pricingBreakdown = pricingBreakdown
            )
        } else {
            // Reads the volatile field once; the local is then known non-null for the call below.
            var localConstructor: Constructor<OrderResponse>? = constructorRef
            if (localConstructor == null) {
                // The types follow the constructor's parameter order: 60 property types, then two
                // Int mask slots and the DEFAULT_CONSTRUCTOR_MARKER class, which together form
                // Kotlin's default-argument constructor. Non-null scalars use primitive classes
                // and nullable ones use javaObjectType. Changing any property's type or
                // nullability without updating its entry here makes getDeclaredConstructor throw
                // NoSuchMethodException.
                localConstructor = OrderResponse::class.java.getDeclaredConstructor(
                        Int::class.java, Int::class.java, Int::class.java, Instant::class.java,
                        ProductResponse::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.java, String::class.java, Int::class.javaObjectType, Int::class.java,
                        Int::class.java, Int::class.java, Int::class.javaObjectType, Int::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Boolean::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                        Long::class.javaObjectType, Long::class.javaObjectType, Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        LocalizedCurrency::class.java, LocalizedCurrency::class.java, LocalizedCurrency::class.java,
                        LocalizedCurrency::class.java, LocalizedCurrency::class.java, LocalizedCurrency::class.java,
                        LocalizedCurrency::class.java, LocalizedCurrency::class.java, LocalizedCurrency::class.java,
                        LocalizedCurrency::class.java, LocalizedCurrency::class.java, LocalizedCurrency::class.java,
                        LocalizedCurrency::class.java, LocalizedCurrency::class.java, LocalizedCurrency::class.java,
                        LocalizedCurrency::class.java, LocalizedCurrency::class.java, LocalizedCurrency::class.java,
                        List::class.java, List::class.java, List::class.java, List::class.java, Boolean::class.java,
                        String::class.java, String::class.java, String::class.java, List::class.java,
                        String::class.java, OrderResponse.PricingBreakDown::class.java, Int::class.java,
                        Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Cached so that later reads that lack some default properties skip the reflective
                // lookup.
                constructorRef = localConstructor
            }
            // Arguments follow the same order as the types above. Missing required properties
            // throw missingProperty while the arguments are being evaluated, before any
            // constructor runs. For parameters whose bit is still set, the placeholder passed
            // (null or false) is ignored in favour of the default. The trailing null fills the
            // marker slot.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                number ?: throw Util.missingProperty("number", "number", reader),
                purchasedAt,
                product,
                buyerTitle,
                sellerTitle,
                status ?: throw Util.missingProperty("status", "status", reader),
                shippingCents ?: throw Util.missingProperty("shippingCents", "shippingCents", reader),
                shippingServiceLevel ?: throw Util.missingProperty("shippingServiceLevel", "shippingServiceLevel", reader),
                creditCents,
                priceCents ?: throw Util.missingProperty("priceCents", "priceCents", reader),
                creditsUsedCents ?: throw Util.missingProperty("creditsUsedCents", "creditsUsedCents", reader),
                finalPriceCents ?: throw Util.missingProperty("finalPriceCents", "finalPriceCents", reader),
                billingInfoId,
                addressId ?: throw Util.missingProperty("addressId", "addressId", reader),
                buyerDescription,
                trackingToBuyerCode,
                trackingToBuyerCodeUrl,
                sellerDescription,
                trackingToGoatCode,
                trackingToGoatCodeUrl,
                carrierToGoat,
                carrierToBuyer,
                autoConsign,
                taxCents,
                promoCodeValueCents,
                vatCents,
                dutyCents,
                instantShipMarkupFeePercentage,
                totalRefundedCents,
                localizedTotalRefundedCents,
                localizedShippingCents ?: throw Util.missingProperty("localizedShippingCents", "localizedShippingCents", reader),
                localizedCreditCents ?: throw Util.missingProperty("localizedCreditCents", "localizedCreditCents", reader),
                localizedCreditsToUseCents ?: throw Util.missingProperty("localizedCreditsToUseCents", "localizedCreditsToUseCents", reader),
                localizedCreditsUsedCents ?: throw Util.missingProperty("localizedCreditsUsedCents", "localizedCreditsUsedCents", reader),
                localizedSellerAmountMadeCents ?: throw Util.missingProperty("localizedSellerAmountMadeCents", "localizedSellerAmountMadeCents", reader),
                localizedPriceCents ?: throw Util.missingProperty("localizedPriceCents", "localizedPriceCents", reader),
                localizedFinalPriceCents ?: throw Util.missingProperty("localizedFinalPriceCents", "localizedFinalPriceCents", reader),
                localizedInstantShipMarkupFeeCents,
                localizedTaxCents,
                localizedApplicableCostsCents,
                localizedProcessingFeeCents,
                localizedPromoCodeValueCents,
                localizedVatCents,
                localizedDutyCents,
                localizedInstantProcessingCents,
                localizedListPriceCents,
                localizedSurchargeFeeCents,
                usableGiftCardResponses,
                buyerActions,
                sellerActions,
                buyerIssuePictures,
                fullyRefunded,
                priceBreakdownType,
                wantId,
                buyerAddOnDescription,
                addOnOrders,
                cartOrderNumber,
                pricingBreakdown,
                mask1,
                mask2,
                null
            )
        }
    }

    /**
     * Writes every property in the order of the options table, regardless of value. Whether a null
     * property appears as a JSON null or is dropped depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: OrderResponse?) {
        // A null top-level value is rejected rather than written; callers that need to write null
        // must wrap this adapter as the message describes.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Opens the object; each name call below must be followed by exactly one value before the
        // next name.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("userId")
        intAdapter.toJson(writer, value.userId)

        writer.name("number")
        intAdapter.toJson(writer, value.number)

        writer.name("purchasedAt")
        // purchasedAt is handed to the Instant adapter as is, including when it is null.
        dateAdapter.toJson(writer, value.purchasedAt)

        writer.name("product")
        productResponseAdapter.toJson(writer, value.product)

        writer.name("buyerTitle")
        nullableStringAdapter.toJson(writer, value.buyerTitle)

        writer.name("sellerTitle")
        nullableStringAdapter.toJson(writer, value.sellerTitle)

        writer.name("status")
        // status is passed to the non-null adapter that reads it, so a round trip keeps the same
        // null rules.
        nonNullStringAdapter.toJson(writer, value.status)

        writer.name("shippingCents")
        intAdapter.toJson(writer, value.shippingCents)

        writer.name("shippingServiceLevel")
        nonNullStringAdapter.toJson(writer, value.shippingServiceLevel)

        writer.name("creditCents")
        nullableIntAdapter.toJson(writer, value.creditCents)

        writer.name("priceCents")
        intAdapter.toJson(writer, value.priceCents)

        writer.name("creditsUsedCents")
        intAdapter.toJson(writer, value.creditsUsedCents)

        writer.name("finalPriceCents")
        intAdapter.toJson(writer, value.finalPriceCents)

        writer.name("billingInfoId")
        nullableIntAdapter.toJson(writer, value.billingInfoId)

        writer.name("addressId")
        intAdapter.toJson(writer, value.addressId)

        writer.name("buyerDescription")
        nullableStringAdapter.toJson(writer, value.buyerDescription)

        writer.name("trackingToBuyerCode")
        nullableStringAdapter.toJson(writer, value.trackingToBuyerCode)

        writer.name("trackingToBuyerCodeUrl")
        nullableStringAdapter.toJson(writer, value.trackingToBuyerCodeUrl)

        writer.name("sellerDescription")
        nullableStringAdapter.toJson(writer, value.sellerDescription)

        writer.name("trackingToGoatCode")
        nullableStringAdapter.toJson(writer, value.trackingToGoatCode)

        writer.name("trackingToGoatCodeUrl")
        nullableStringAdapter.toJson(writer, value.trackingToGoatCodeUrl)

        writer.name("carrierToGoat")
        nullableStringAdapter.toJson(writer, value.carrierToGoat)

        writer.name("carrierToBuyer")
        nullableStringAdapter.toJson(writer, value.carrierToBuyer)

        writer.name("autoConsign")
        // autoConsign is always written, so reading the output back clears bit 24 and keeps the
        // written value instead of the default.
        booleanAdapter.toJson(writer, value.autoConsign)

        writer.name("taxCents")
        nullableIntAdapter.toJson(writer, value.taxCents)

        writer.name("promoCodeValueCents")
        nullableIntAdapter.toJson(writer, value.promoCodeValueCents)

        writer.name("vatCents")
        nullableLongAdapter.toJson(writer, value.vatCents)

        writer.name("dutyCents")
        nullableLongAdapter.toJson(writer, value.dutyCents)

        writer.name("instantShipMarkupFeePercentage")
        // This Float adapter also writes totalRefundedCents three properties below.
        floatAdapter.toJson(writer, value.instantShipMarkupFeePercentage)

        writer.name("totalRefundedCents")
        floatAdapter.toJson(writer, value.totalRefundedCents)

        writer.name("localizedTotalRefundedCents")
        nullableLocalizedCurrencyAdapter.toJson(writer, value.localizedTotalRefundedCents)

        writer.name("localizedShippingCents")
        // The seven required localized amounts are written with the non-null adapter, mirroring
        // the checks in fromJson.
        localizedCurrencyAdapter.toJson(writer, value.localizedShippingCents)

        writer.name("localizedCreditCents")
        localizedCurrencyAdapter.toJson(writer, value.localizedCreditCents)

        writer.name("localizedCreditsToUseCents")
        localizedCurrencyAdapter.toJson(writer, value.localizedCreditsToUseCents)

        writer.name("localizedCreditsUsedCents")
        localizedCurrencyAdapter.toJson(writer, value.localizedCreditsUsedCents)

        writer.name("localizedSellerAmountMadeCents")
        localizedCurrencyAdapter.toJson(writer, value.localizedSellerAmountMadeCents)

        writer.name("localizedPriceCents")
        localizedCurrencyAdapter.toJson(writer, value.localizedPriceCents)

        writer.name("localizedFinalPriceCents")
        localizedCurrencyAdapter.toJson(writer, value.localizedFinalPriceCents)

        writer.name("localizedInstantShipMarkupFeeCents")
        nullableLocalizedCurrencyAdapter.toJson(writer, value.localizedInstantShipMarkupFeeCents)

        writer.name("localizedTaxCents")
        nullableLocalizedCurrencyAdapter.toJson(writer, value.localizedTaxCents)

        writer.name("localizedApplicableCostsCents")
        nullableLocalizedCurrencyAdapter.toJson(writer, value.localizedApplicableCostsCents)

        writer.name("localizedProcessingFeeCents")
        nullableLocalizedCurrencyAdapter.toJson(writer, value.localizedProcessingFeeCents)

        writer.name("localizedPromoCodeValueCents")
        nullableLocalizedCurrencyAdapter.toJson(writer, value.localizedPromoCodeValueCents)

        writer.name("localizedVatCents")
        nullableLocalizedCurrencyAdapter.toJson(writer, value.localizedVatCents)

        writer.name("localizedDutyCents")
        nullableLocalizedCurrencyAdapter.toJson(writer, value.localizedDutyCents)

        writer.name("localizedInstantProcessingCents")
        nullableLocalizedCurrencyAdapter.toJson(writer, value.localizedInstantProcessingCents)

        writer.name("localizedListPriceCents")
        nullableLocalizedCurrencyAdapter.toJson(writer, value.localizedListPriceCents)

        writer.name("localizedSurchargeFeeCents")
        nullableLocalizedCurrencyAdapter.toJson(writer, value.localizedSurchargeFeeCents)

        writer.name("giftCards")
        // The property giftCards is written under the key "giftCards", which matches position 49
        // when the output is read back.
        usableGiftCardResponseListAdapter.toJson(writer, value.giftCards)

        writer.name("buyerActions")
        orderActionResponseListAdapter.toJson(writer, value.buyerActions)

        writer.name("sellerActions")
        orderActionResponseListAdapter.toJson(writer, value.sellerActions)

        writer.name("buyerIssuePictures")
        // buyerIssuePictures goes through the non-null list adapter, so the written list can
        // always be read back without the null error.
        stringListAdapter.toJson(writer, value.buyerIssuePictures)

        writer.name("fullyRefunded")
        booleanAdapter.toJson(writer, value.fullyRefunded)

        writer.name("priceBreakdownType")
        nullableStringAdapter.toJson(writer, value.priceBreakdownType)

        writer.name("wantId")
        // wantId is written like any nullable string; on reading it carries no mask bit.
        nullableStringAdapter.toJson(writer, value.wantId)

        writer.name("buyerAddOnDescription")
        nullableStringAdapter.toJson(writer, value.buyerAddOnDescription)

        writer.name("addOnOrders")
        upgradeOrderDetailsListAdapter.toJson(writer, value.addOnOrders)

        writer.name("cartOrderNumber")
        nullableStringAdapter.toJson(writer, value.cartOrderNumber)

        writer.name("pricingBreakdown")
        // pricingBreakdown is written last, matching its final position in options.
        pricingBreakdownAdapter.toJson(writer, value.pricingBreakdown)

        // Closes the object opened above; every property name has been paired with a value by this
        // point.
        writer.endObject()
    }

    /**
     * The label's three appended pieces are 21, 13 and 1 characters long, so an initial capacity
     * of 35 fits exactly and the builder never grows.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("OrderResponse")
        append(')')
    }
}
