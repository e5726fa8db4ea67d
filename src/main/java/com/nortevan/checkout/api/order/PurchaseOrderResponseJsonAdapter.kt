/*
 * Converts between a JSON object and PurchaseOrderResponse with Moshi, one property at a time. The
 * constructor resolves one delegate adapter per property type from the given Moshi instance.
 * fromJson matches each key against a fixed name table, reads the value through the matching
 * delegate, and clears a bit in one of three Int masks to record that a parameter with a default
 * was supplied. If every defaulted parameter was read, the primary constructor is called directly;
 * otherwise a reflective constructor that takes the masks is looked up once and cached in a
 * volatile field. toJson writes the properties back under the same JSON names, so the three
 * renamed ones (promoCodeLedgerId, billingInfos, billingInfoId) survive a round trip.
 */
package com.nortevan.checkout.api.order

import com.nortevan.producttemplate.api.LocalizedCurrency
import com.nortevan.producttemplate.api.product.ProductResponse
import com.nortevan.user.api.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.Instant

/**
 * Holds one delegate adapter per distinct property type, all resolved when this class is
 * constructed, so each read or write only dispatches to adapters that already exist. If Moshi
 * cannot build an adapter for one of these types, constructing this class fails, rather than a
 * later read or write.
 */
public class PurchaseOrderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseOrderResponse>() {
    /**
     * Key table for selectName. A key's position here is its branch number in fromJson and also
     * fixes which mask bit it clears: bit (position mod 32) of mask number (position / 32). For
     * example, "shippingAddressInRegion" sits at 63, so it clears bit 31 of mask1. These positions
     * line up with the parameter order of PurchaseOrderResponse's constructor, which is what the
     * masks index. Reordering or inserting a name shifts every later branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
    "id",
            "productId",
            "wantId",
            "number",
            "status",
            "updatedAt",
            "addVerification",
            "userId",
            "addressId",
            "shippingServiceLevel",
            "isAfterpayEligible",
            "verificationNeeded",
            "shippingServiceLevelOptions",
    "shippingServiceDisclaimer",
    "progressSequence",
            "endState",
            "product",
            "sellerTitle",
            "sellerDescription",
            "buyerTitle",
            "buyerDescription",
            "addresses",
            "paymentType",
            "finalSale",
            "autoConsign",
            "priceCents",
            "finalPriceCents",
            "creditCents",
            "creditsToUseCents",
            "sellerAmountMadeCents",
            "afterpayInstallmentCents",
            "verificationFeeCents",
            "additionalTaxCents",
            "shippingCents",
            "taxCents",
            "localizedAlternateOrderPriceCents",
            "localizedShippingCents",
            "localizedCreditCents",
            "localizedCreditsToUseCents",
            "localizedCreditsUsedCents",
            "localizedSellerAmountMadeCents",
            "localizedPriceCents",
            "localizedFinalPriceCents",
            "localizedTaxCents",
            "localizedProcessingFeeCents",
            "localizedAvailableCreditCents",
            "localizedPromoCodeValueCents",
            "promoCodeValueCents",
            "promoCodeLedgerId",
            "localizedVatCents",
            "localizedDutyCents",
            "vatCents",
            "dutyCents",
            "localizedListPriceCents",
            "localizedInstantShipMarkupFeeCents",
            "instantShipMarkupFeePercentage",
    "localizedSurchargeFeeCents",
            "surchargeFeeCents",
    "internationalCheckoutNote",
            "taxInfoQa",
            "billingInfos",
            "billingInfoId",
            "priceBreakdownType",
            "shippingAddressInRegion",
            "landedCostChanged",
            "isInstantShip",
            "giftCards",
            "shippingOptionId",
            "shippingOptionType",
            "shippingOptionAvailability",
            "purchasedAt",
            "shippingOptionCopy",
            "pricingBreakdown")

    /**
     * Int::class.java is the primitive int type, so Moshi returns an adapter for a number that may
     * not be null. Only id uses it, and a JSON null for id ends the read with an exception instead
     * of producing a value.
     */
    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * Int::class.javaObjectType is the boxed Integer, so this adapter accepts JSON null and yields
     * null. It is shared by every nullable Int property, from productId to shippingOptionId. The
     * last argument of each lookup here only names the property in Moshi's error messages. That is
     * why a shared adapter carries the name of its first user.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "productId")
    /**
     * Used only for number, the second required property. fromJson turns a null result from it
     * into Util.unexpectedNull, so number can never end up null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "number")
    /**
     * Shared by every nullable String property, such as status, the seller and buyer texts,
     * paymentType and the shipping option type. Its result is stored as is, so an explicit JSON
     * null sets the property to null instead of falling back to the constructor default.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")
    /**
     * Moshi has no built-in adapter for java.time.Instant, so the Moshi instance passed in must
     * already have one registered, or construction of this class fails. Both updatedAt and
     * purchasedAt go through it.
     */
    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(), "updatedAt")
    /**
     * Primitive boolean adapter for the eight non-null flags: addVerification, isAfterpayEligible,
     * verificationNeeded, endState, finalSale, autoConsign, shippingAddressInRegion and
     * landedCostChanged. A JSON null for any of them throws in fromJson instead of keeping the
     * default false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "addVerification")
    /**
     * Types.newParameterizedType builds the full List<ShippingServiceLevelOption> type. Moshi then
     * decodes each element with the option class's own adapter, rather than producing a raw list
     * of maps.
     */
    private val shippingServiceLevelOptionsAdapter: JsonAdapter<List<PurchaseOrderResponse.ShippingServiceLevelOption>> = moshi.adapter(Types.newParameterizedType(List::class.java, PurchaseOrderResponse.ShippingServiceLevelOption::class.java), emptySet(), "shippingServiceLevelOptions")
    /**
     * Delegates the whole nested product object; its result is stored as read, null included.
     */
    private val productAdapter: JsonAdapter<ProductResponse> = moshi.adapter(ProductResponse::class.java, emptySet(), "product")
    /**
     * Element-typed list adapter, so each entry is decoded as an Address.
     */
    private val addressesAdapter: JsonAdapter<List<Address>> = moshi.adapter(Types.newParameterizedType(List::class.java, Address::class.java), emptySet(), "addresses")
    /**
     * One adapter serves all the localized amounts, which are LocalizedCurrency objects in the
     * JSON rather than plain numbers.
     */
    private val localizedCurrencyAdapter: JsonAdapter<LocalizedCurrency> = moshi.adapter(LocalizedCurrency::class.java, emptySet(), "localizedAlternateOrderPriceCents")
    /**
     * Boxed and nullable Long, used for the four amounts typed Long: promoCodeValueCents,
     * vatCents, dutyCents and surchargeFeeCents. All the other cent amounts use the Int adapter
     * and its narrower range.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "promoCodeValueCents")
    /**
     * Boxed Float, so instantShipMarkupFeePercentage may be null; a JSON number is narrowed to
     * float precision.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "instantShipMarkupFeePercentage")

    /**
     * Nullable nested object; a JSON null here becomes a null taxInfoQa.
     */
    private val taxInfoQaAdapter: JsonAdapter<PurchaseOrderResponse.TaxInfoQa?> = moshi.adapter(PurchaseOrderResponse.TaxInfoQa::class.java, emptySet(), "taxInfoQa")

    /**
     * Reads and writes the list found under the JSON key billingInfos. fromJson passes that list
     * as the paymentMethodDetails constructor argument, and toJson writes it back under
     * billingInfos.
     */
    private val paymentMethodDetailsAdapter: JsonAdapter<List<PurchaseOrderResponse.PaymentMethodDetails>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PurchaseOrderResponse.PaymentMethodDetails::class.java), emptySet(), "paymentMethodDetails")
    /**
     * Boxed Boolean. Unlike the other flags, isInstantShip may be null and has no false fallback
     * in fromJson.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isInstantShip")
    /**
     * Element-typed list adapter, so each gift card entry is decoded as a UsableGiftCardResponse.
     */
    private val giftCardsAdapter: JsonAdapter<List<UsableGiftCardResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, UsableGiftCardResponse::class.java), emptySet(), "giftCards")
    /**
     * This adapter and the two below handle nullable nested objects, whose results are stored as
     * read, null included.
     */
    private val shippingOptionAvailabilityAdapter: JsonAdapter<PurchaseOrderResponse.ShippingOptionAvailability?> = moshi.adapter(PurchaseOrderResponse.ShippingOptionAvailability::class.java, emptySet(), "shippingOptionAvailability")
    private val shippingOptionCopyAdapter: JsonAdapter<PurchaseOrderResponse.ShippingOptionCopy?> = moshi.adapter(PurchaseOrderResponse.ShippingOptionCopy::class.java, emptySet(), "shippingOptionCopy")
    private val pricingBreakdownAdapter: JsonAdapter<PurchaseOrderResponse.PricingBreakDown?> = moshi.adapter(PurchaseOrderResponse.PricingBreakDown::class.java, emptySet(), "pricingBreakdown")

    @Volatile
    private var constructorRef: Constructor<PurchaseOrderResponse>? = null

    /**
     * Reads one JSON object in a single pass. Each known key is decoded into its local, each
     * unknown key is skipped, and the object is then built by one of two routes, depending on
     * whether every defaulted parameter appeared. Keys may come in any order. A repeated key
     * overwrites the earlier value and leaves its mask bit cleared. Only id and number must be
     * present and non-null; if one is missing, Util.missingProperty is raised only after the whole
     * object has been consumed.
     */
    public override fun fromJson(reader: JsonReader): PurchaseOrderResponse {
        // Each local stays null until its key is read. For a defaulted parameter whose bit is
        // still set, the constructor ignores the value passed in, so a leftover null never reaches
        // the built object.
        var id: Int? = null
        var productId: Int? = null
        var wantId: Int? = null
        var number: String? = null
        var status: String? = null
        var updatedAt: Instant? = null
        // The non-null flags start at false rather than null because the reflective path passes
        // them into primitive boolean parameters, and Java reflection cannot unbox null into a
        // primitive. The false is discarded whenever the mask bit tells the constructor to use its
        // own default.
        var addVerification: Boolean? = false
        var userId: Int? = null
        var addressId: Int? = null
        var shippingServiceLevel: String? = null
        var isAfterpayEligible: Boolean? = false
        var verificationNeeded: Boolean? = false
        var shippingServiceLevelOptions: List<PurchaseOrderResponse.ShippingServiceLevelOption>? = null
        var shippingServiceDisclaimer: String? = null
        var progressSequence: String? = null
        var endState: Boolean? = false
        var product: ProductResponse? = null
        var sellerTitle: String? = null
        var sellerDescription: String? = null
        var buyerTitle: String? = null
        var buyerDescription: String? = null
        var addresses: List<Address>? = null
        var paymentType: String? = null
        var finalSale: Boolean? = false
        var autoConsign: Boolean? = false
        var priceCents: Int? = null
        var finalPriceCents: Int? = null
        var creditCents: Int? = null
        var creditsToUseCents: Int? = null
        var sellerAmountMadeCents: Int? = null
        var afterpayInstallmentCents: Int? = null
        var verificationFeeCents: Int? = null
        var additionalTaxCents: Int? = null
        var shippingCents: Int? = null
        var taxCents: Int? = null
        var localizedAlternateOrderPriceCents: LocalizedCurrency? = null
        var localizedShippingCents: LocalizedCurrency? = null
        var localizedCreditCents: LocalizedCurrency? = null
        var localizedCreditsToUseCents: LocalizedCurrency? = null
        var localizedCreditsUsedCents: LocalizedCurrency? = null
        var localizedSellerAmountMadeCents: LocalizedCurrency? = null
        var localizedPriceCents: LocalizedCurrency? = null
        var localizedFinalPriceCents: LocalizedCurrency? = null
        var localizedTaxCents: LocalizedCurrency? = null
        var localizedProcessingFeeCents: LocalizedCurrency? = null
        var localizedAvailableCreditCents: LocalizedCurrency? = null
        var localizedPromoCodeValueCents: LocalizedCurrency? = null
        var promoCodeValueCents: Long? = null
        var promoCodeLedgerId: Int? = null
        var localizedVatCents: LocalizedCurrency? = null
        var localizedDutyCents: LocalizedCurrency? = null
        var vatCents: Long? = null
        var dutyCents: Long? = null
        var localizedListPriceCents: LocalizedCurrency? = null
        var localizedInstantShipMarkupFeeCents: LocalizedCurrency? = null
        var instantShipMarkupFeePercentage: Float? = null
        var localizedSurchargeFeeCents: LocalizedCurrency? = null
        var surchargeFeeCents: Long? = null
        var internationalCheckoutNote: String? = null
        var taxInfoQa: PurchaseOrderResponse.TaxInfoQa? = null
        var billingInfos: List<PurchaseOrderResponse.PaymentMethodDetails>? = null
        var billingInfoId: Int? = null
        var priceBreakdownType: String? = null
        var shippingAddressInRegion: Boolean? = false
        var landedCostChanged: Boolean? = false
        var isInstantShip: Boolean? = null
        var giftCards: List<UsableGiftCardResponse>? = null
        var shippingOptionId: Int? = null
        var shippingOptionType: String? = null
        var shippingOptionAvailability: PurchaseOrderResponse.ShippingOptionAvailability? = null
        var purchasedAt: Instant? = null
        var shippingOptionCopy: PurchaseOrderResponse.ShippingOptionCopy? = null
        var pricingBreakdown: PurchaseOrderResponse.PricingBreakDown? = null
        // A cleared bit marks a parameter with a default value that was read from the JSON.
        var mask0 = -1
        // Like mask0, this starts with every bit set (-1 is 0xffffffff). mask1 covers table
        // positions 32 to 63 and mask2 covers positions 64 to 72, so only the low nine bits of
        // mask2 can ever be cleared.
        var mask1 = -1
        var mask2 = -1

        // Fails if the next token is not an object, such as an array or a bare null. A null order
        // has to be handled by wrapping this adapter with nullSafe().
        reader.beginObject()
        // Runs until the closing brace, handling keys in whatever order the payload uses.
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its position, or -1 for
            // any key not in the table. It consumes a matched name but leaves an unmatched one for
            // skipName.
            when (reader.selectName(options)) {
                // id has no default, so it clears no mask bit. A JSON null fails at once, with the
                // reader's JSON path in the message.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    productId = integerAdapter.fromJson(reader)
                    // Clearing bit 1 marks productId as supplied: -1 masked with the inverse of
                    // 0b10 gives 0xfffffffd. Even a JSON null clears the bit, so an explicit null
                    // overrides the constructor default.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    wantId = integerAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                // number is read with the non-null string adapter and, like id, has no mask bit.
                // That is why bit 3, like bit 0, stays set in the final check.
                3 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number", reader)
                4 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    updatedAt = instantAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    // A null flag throws here, so whenever bit 6 is cleared, addVerification is
                    // non-null. The cast in the direct constructor call relies on this.
                    addVerification = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addVerification", "addVerification", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    userId = integerAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    addressId = integerAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    shippingServiceLevel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    isAfterpayEligible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAfterpayEligible", "isAfterpayEligible", reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    verificationNeeded = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verificationNeeded", "verificationNeeded", reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    shippingServiceLevelOptions = shippingServiceLevelOptionsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    shippingServiceDisclaimer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    progressSequence = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    endState = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endState", "endState", reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    product = productAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    sellerTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    sellerDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    buyerTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    buyerDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    addresses = addressesAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    paymentType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    finalSale = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finalSale", "finalSale", reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    autoConsign = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoConsign", "autoConsign", reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    // Amounts are JSON numbers read through the boxed Int adapter. A value with a
                    // fraction or outside the Int range fails the read instead of being truncated.
                    priceCents = integerAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    finalPriceCents = integerAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    creditCents = integerAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    creditsToUseCents = integerAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    sellerAmountMadeCents = integerAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    afterpayInstallmentCents = integerAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    verificationFeeCents = integerAdapter.fromJson(reader)
                    // Position 31 is the sign bit: (1 shl 31) is Int.MIN_VALUE and its inverse is
                    // 0x7fffffff, so clearing it makes mask0 non-negative. The equality check
                    // below compares whole values, so this bit behaves like any other.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    additionalTaxCents = integerAdapter.fromJson(reader)
                    // Position 32 starts mask1 at bit 0. Each later key uses its position minus
                    // 32, so taxCents at 34 clears bit 2.
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    shippingCents = integerAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    taxCents = integerAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                35 -> {
                    localizedAlternateOrderPriceCents = localizedCurrencyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                36 -> {
                    localizedShippingCents = localizedCurrencyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }
                37 -> {
                    localizedCreditCents = localizedCurrencyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }
                38 -> {
                    localizedCreditsToUseCents = localizedCurrencyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }
                39 -> {
                    localizedCreditsUsedCents = localizedCurrencyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 7).inv()
                }
                40 -> {
                    localizedSellerAmountMadeCents = localizedCurrencyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 8).inv()
                }
                41 -> {
                    localizedPriceCents = localizedCurrencyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 9).inv()
                }
                42 -> {
                    localizedFinalPriceCents = localizedCurrencyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 10).inv()
                }
                43 -> {
                    localizedTaxCents = localizedCurrencyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 11).inv()
                }
                44 -> {
                    localizedProcessingFeeCents = localizedCurrencyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 12).inv()
                }
                45 -> {
                    localizedAvailableCreditCents = localizedCurrencyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 13).inv()
                }
                46 -> {
                    localizedPromoCodeValueCents = localizedCurrencyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 14).inv()
                }
                47 -> {
                    // Read through the Long adapter, so values beyond the Int range are accepted
                    // here, unlike the Int amounts.
                    promoCodeValueCents = longAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 15).inv()
                }
                48 -> {
                    // The JSON key promoCodeLedgerId is kept in a local of that name but passed as
                    // the selectedPromoCodeId argument. toJson writes it back under
                    // promoCodeLedgerId.
                    promoCodeLedgerId = integerAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 16).inv()
                }
                49 -> {
                    localizedVatCents = localizedCurrencyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 17).inv()
                }
                50 -> {
                    localizedDutyCents = localizedCurrencyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 18).inv()
                }
                51 -> {
                    vatCents = longAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 19).inv()
                }
                52 -> {
                    dutyCents = longAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 20).inv()
                }
                53 -> {
                    localizedListPriceCents = localizedCurrencyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 21).inv()
                }
                54 -> {
                    localizedInstantShipMarkupFeeCents = localizedCurrencyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 22).inv()
                }
                55 -> {
                    // A JSON null leaves the percentage null and still clears bit 23, so the
                    // constructor default is not used.
                    instantShipMarkupFeePercentage = floatAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 23).inv()
                }
                56 -> {
                    localizedSurchargeFeeCents = localizedCurrencyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 24).inv()
                }
                57 -> {
                    surchargeFeeCents = longAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 25).inv()
                }
                58 -> {
                    internationalCheckoutNote = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 26).inv()
                }
                59 -> {
                    taxInfoQa = taxInfoQaAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 27).inv()
                }
                60 -> {
                    // Stored under the JSON name and passed to the constructor as
                    // paymentMethodDetails. billingInfoId at position 61 likewise becomes
                    // paymentMethodId.
                    billingInfos = paymentMethodDetailsAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 28).inv()
                }
                61 -> {
                    billingInfoId = integerAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 29).inv()
                }
                62 -> {
                    priceBreakdownType = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 30).inv()
                }
                63 -> {
                    shippingAddressInRegion = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shippingAddressInRegion", "shippingAddressInRegion", reader)
                    // Position 63 takes bit 31 of mask1, the last bit of that mask; the next key
                    // moves to mask2.
                    mask1 = mask1 and (1 shl 31).inv()
                }
                64 -> {
                    landedCostChanged = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("landedCostChanged", "landedCostChanged", reader)
                    // Position 64 moves to mask2 bit 0. The nine keys from here to
                    // pricingBreakdown use bits 0 to 8.
                    mask2 = mask2 and (1 shl 0).inv()
                }
                65 -> {
                    isInstantShip = nullableBooleanAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 1).inv()
                }
                66 -> {
                    giftCards = giftCardsAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 2).inv()
                }
                67 -> {
                    shippingOptionId = integerAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 3).inv()
                }
                68 -> {
                    shippingOptionType = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 4).inv()
                }
                69 -> {
                    shippingOptionAvailability = shippingOptionAvailabilityAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 5).inv()
                }
                70 -> {
                    purchasedAt = instantAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 6).inv()
                }
                71 -> {
                    shippingOptionCopy = shippingOptionCopyAdapter.fromJson(reader)
                    mask2 = mask2 and (1 shl 7).inv()
                }
                72 -> {
                    pricingBreakdown = pricingBreakdownAdapter.fromJson(reader)
                    // pricingBreakdown at position 72 clears bit 8, the highest bit any key
                    // touches.
                    mask2 = mask2 and (1 shl 8).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unmatched key and skipValue discards its whole value,
                    // including nested objects and arrays, so unknown keys are ignored rather than
                    // rejected. The exception is a reader with failOnUnknown set, where these
                    // calls throw.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. It runs before the required-property checks, so a missing id
        // is reported with the reader positioned after the object.
        reader.endObject()
        // This takes the direct route only when every defaulted bit was cleared. In mask0, bits 0
        // (id) and 3 (number) are never cleared, leaving 0b1001 = 0x9. mask1 equal to 0 means all
        // 32 keys at positions 32–63 were read. In mask2, 0xfffffe00 has bits 0–8 cleared and the
        // 23 unused upper bits still set. For example, a payload without "status" leaves bit 4
        // set, so mask0 is 0x19 and the reflective path runs instead.
        if (mask0 == 0x9 && mask1 == 0x0 && mask2 == 0xfffffe00.toInt()) {
            // Every parameter with a default value was present, so the constructor is called directly.
            return PurchaseOrderResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                productId = productId,
                wantId = wantId,
                number = number ?: throw Util.missingProperty("number", "number", reader),
                status = status,
                updatedAt = updatedAt,
                addVerification = addVerification as Boolean,
                userId = userId,
                addressId = addressId,
                shippingServiceLevel = shippingServiceLevel,
                isAfterpayEligible = isAfterpayEligible as Boolean,
                verificationNeeded = verificationNeeded as Boolean,
                shippingServiceLevelOptions = shippingServiceLevelOptions,
                shippingServiceDisclaimer = shippingServiceDisclaimer,
                progressSequence = progressSequence,
                endState = endState as Boolean,
                product = product,
                sellerTitle = sellerTitle,
                sellerDescription = sellerDescription,
                buyerTitle = buyerTitle,
                buyerDescription = buyerDescription,
                addresses = addresses,
                paymentType = paymentType,
                finalSale = finalSale as Boolean,
                autoConsign = autoConsign as Boolean,
                priceCents = priceCents,
                finalPriceCents = finalPriceCents,
                creditCents = creditCents,
                creditsToUseCents = creditsToUseCents,
                sellerAmountMadeCents = sellerAmountMadeCents,
                afterpayInstallmentCents = afterpayInstallmentCents,
                verificationFeeCents = verificationFeeCents,
                additionalTaxCents = additionalTaxCents,
                shippingCents = shippingCents,
                taxCents = taxCents,
                localizedAlternateOrderPriceCents = localizedAlternateOrderPriceCents,
                localizedShippingCents = localizedShippingCents,
                localizedCreditCents = localizedCreditCents,
                localizedCreditsToUseCents = localizedCreditsToUseCents,
                localizedCreditsUsedCents = localizedCreditsUsedCents,
                localizedSellerAmountMadeCents = localizedSellerAmountMadeCents,
                localizedPriceCents = localizedPriceCents,
                localizedFinalPriceCents = localizedFinalPriceCents,
                localizedTaxCents = localizedTaxCents,
                localizedProcessingFeeCents = localizedProcessingFeeCents,
                localizedAvailableCreditCents = localizedAvailableCreditCents,
                localizedPromoCodeValueCents = localizedPromoCodeValueCents,
                promoCodeValueCents = promoCodeValueCents,
                selectedPromoCodeId = promoCodeLedgerId,
                localizedVatCents = localizedVatCents,
                localizedDutyCents = localizedDutyCents,
                vatCents = vatCents,
                dutyCents = dutyCents,
                localizedListPriceCents = localizedListPriceCents,
                localizedInstantShipMarkupFeeCents = localizedInstantShipMarkupFeeCents,
                instantShipMarkupFeePercentage = instantShipMarkupFeePercentage,
                localizedSurchargeFeeCents = localizedSurchargeFeeCents,
                surchargeFeeCents = surchargeFeeCents,
                internationalCheckoutNote = internationalCheckoutNote,
                taxInfoQa = taxInfoQa,
                paymentMethodDetails = billingInfos,
                paymentMethodId = billingInfoId,
                priceBreakdownType = priceBreakdownType,
                shippingAddressInRegion = shippingAddressInRegion as Boolean,
                landedCostChanged = landedCostChanged as Boolean,
                isInstantShip = isInstantShip,
                giftCards = giftCards,
                shippingOptionId = shippingOptionId,
                shippingOptionType = shippingOptionType,
                shippingOptionAvailability = shippingOptionAvailability,
                purchasedAt = purchasedAt,
                shippingOptionCopy = shippingOptionCopy,
                pricingBreakdown = pricingBreakdown
            )
        }
        // Otherwise the synthetic constructor fills in the defaults selected by the masks.
        val localConstructor: Constructor<PurchaseOrderResponse> = this.constructorRef
            ?: PurchaseOrderResponse::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Instant::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                ProductResponse::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                LocalizedCurrency::class.java,
                LocalizedCurrency::class.java,
                LocalizedCurrency::class.java,
                LocalizedCurrency::class.java,
                LocalizedCurrency::class.java,
                LocalizedCurrency::class.java,
                LocalizedCurrency::class.java,
                LocalizedCurrency::class.java,
                LocalizedCurrency::class.java,
                LocalizedCurrency::class.java,
                LocalizedCurrency::class.java,
                LocalizedCurrency::class.java,
                Long::class.javaObjectType,
                Int::class.javaObjectType,
                LocalizedCurrency::class.java,
                LocalizedCurrency::class.java,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                LocalizedCurrency::class.java,
                LocalizedCurrency::class.java,
                Float::class.javaObjectType,
                LocalizedCurrency::class.java,
                Long::class.javaObjectType,
                String::class.java,
                PurchaseOrderResponse.TaxInfoQa::class.java,
                List::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaObjectType,
                List::class.java,
                Int::class.javaObjectType,
                String::class.java,
                PurchaseOrderResponse.ShippingOptionAvailability::class.java,
                Instant::class.java,
                PurchaseOrderResponse.ShippingOptionCopy::class.java,
                PurchaseOrderResponse.PricingBreakDown::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the same order as the lookup above: the 73 property values, then the
        // three masks, then null for the DefaultConstructorMarker slot. For every parameter whose
        // bit is still set, the constructor ignores the passed value and evaluates the default
        // from the class declaration. So a payload missing only status gets the status default and
        // the read values everywhere else. An exception thrown inside the constructor arrives
        // wrapped in InvocationTargetException, as usual for reflection.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            productId,
            wantId,
            number ?: throw Util.missingProperty("number", "number", reader),
            status,
            updatedAt,
            addVerification,
            userId,
            addressId,
            shippingServiceLevel,
            isAfterpayEligible,
            verificationNeeded,
            shippingServiceLevelOptions,
            shippingServiceDisclaimer,
            progressSequence,
            endState,
            product,
            sellerTitle,
            sellerDescription,
            buyerTitle,
            buyerDescription,
            addresses,
            paymentType,
            finalSale,
            autoConsign,
            priceCents,
            finalPriceCents,
            creditCents,
            creditsToUseCents,
            sellerAmountMadeCents,
            afterpayInstallmentCents,
            verificationFeeCents,
            additionalTaxCents,
            shippingCents,
            taxCents,
            localizedAlternateOrderPriceCents,
            localizedShippingCents,
            localizedCreditCents,
            localizedCreditsToUseCents,
            localizedCreditsUsedCents,
            localizedSellerAmountMadeCents,
            localizedPriceCents,
            localizedFinalPriceCents,
            localizedTaxCents,
            localizedProcessingFeeCents,
            localizedAvailableCreditCents,
            localizedPromoCodeValueCents,
            promoCodeValueCents,
            promoCodeLedgerId,
            localizedVatCents,
            localizedDutyCents,
            vatCents,
            dutyCents,
            localizedListPriceCents,
            localizedInstantShipMarkupFeeCents,
            instantShipMarkupFeePercentage,
            localizedSurchargeFeeCents,
            surchargeFeeCents,
            internationalCheckoutNote,
            taxInfoQa,
            billingInfos,
            billingInfoId,
            priceBreakdownType,
            shippingAddressInRegion,
            landedCostChanged,
            isInstantShip,
            giftCards,
            shippingOptionId,
            shippingOptionType,
            shippingOptionAvailability,
            purchasedAt,
            shippingOptionCopy,
            pricingBreakdown,
            mask0,
            mask1,
            mask2,
            null
        )
    }

    /**
     * Writes every property under its JSON name, in table order, including the three renamed ones,
     * so the output read back through fromJson reproduces the same values. Null properties are
     * still handed to their adapters. Whether the name and the null then appear in the output
     * depends on the writer's serializeNulls setting, which by default drops them.
     */
    public override fun toJson(writer: JsonWriter, value: PurchaseOrderResponse?) {
        if (value == null) {
            // A null root value is rejected here. Wrapping this adapter with nullSafe() would
            // write JSON null instead of reaching this method.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        // id goes through the primitive adapter and is always written as a number.
        idAdapter.toJson(writer, value.id)
        writer.name("productId")
        integerAdapter.toJson(writer, value.productId)
        writer.name("wantId")
        integerAdapter.toJson(writer, value.wantId)
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("updatedAt")
        instantAdapter.toJson(writer, value.updatedAt)
        writer.name("addVerification")
        booleanAdapter.toJson(writer, value.addVerification)
        writer.name("userId")
        integerAdapter.toJson(writer, value.userId)
        writer.name("addressId")
        integerAdapter.toJson(writer, value.addressId)
        writer.name("shippingServiceLevel")
        nullableStringAdapter.toJson(writer, value.shippingServiceLevel)
        writer.name("isAfterpayEligible")
        booleanAdapter.toJson(writer, value.isAfterpayEligible)
        writer.name("verificationNeeded")
        booleanAdapter.toJson(writer, value.verificationNeeded)
        writer.name("shippingServiceLevelOptions")
        shippingServiceLevelOptionsAdapter.toJson(writer, value.shippingServiceLevelOptions)
        writer.name("shippingServiceDisclaimer")
        nullableStringAdapter.toJson(writer, value.shippingServiceDisclaimer)
        writer.name("progressSequence")
        nullableStringAdapter.toJson(writer, value.progressSequence)
        writer.name("endState")
        booleanAdapter.toJson(writer, value.endState)
        writer.name("product")
        productAdapter.toJson(writer, value.product)
        writer.name("sellerTitle")
        nullableStringAdapter.toJson(writer, value.sellerTitle)
        writer.name("sellerDescription")
        nullableStringAdapter.toJson(writer, value.sellerDescription)
        writer.name("buyerTitle")
        nullableStringAdapter.toJson(writer, value.buyerTitle)
        writer.name("buyerDescription")
        nullableStringAdapter.toJson(writer, value.buyerDescription)
        writer.name("addresses")
        addressesAdapter.toJson(writer, value.addresses)
        writer.name("paymentType")
        nullableStringAdapter.toJson(writer, value.paymentType)
        writer.name("finalSale")
        booleanAdapter.toJson(writer, value.finalSale)
        writer.name("autoConsign")
        booleanAdapter.toJson(writer, value.autoConsign)
        writer.name("priceCents")
        integerAdapter.toJson(writer, value.priceCents)
        writer.name("finalPriceCents")
        integerAdapter.toJson(writer, value.finalPriceCents)
        writer.name("creditCents")
        integerAdapter.toJson(writer, value.creditCents)
        writer.name("creditsToUseCents")
        integerAdapter.toJson(writer, value.creditsToUseCents)
        writer.name("sellerAmountMadeCents")
        integerAdapter.toJson(writer, value.sellerAmountMadeCents)
        writer.name("afterpayInstallmentCents")
        integerAdapter.toJson(writer, value.afterpayInstallmentCents)
        writer.name("verificationFeeCents")
        integerAdapter.toJson(writer, value.verificationFeeCents)
        writer.name("additionalTaxCents")
        integerAdapter.toJson(writer, value.additionalTaxCents)
        writer.name("shippingCents")
        integerAdapter.toJson(writer, value.shippingCents)
        writer.name("taxCents")
        integerAdapter.toJson(writer, value.taxCents)
        writer.name("localizedAlternateOrderPriceCents")
        localizedCurrencyAdapter.toJson(writer, value.localizedAlternateOrderPriceCents)
        writer.name("localizedShippingCents")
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
        writer.name("localizedTaxCents")
        localizedCurrencyAdapter.toJson(writer, value.localizedTaxCents)
        writer.name("localizedProcessingFeeCents")
        localizedCurrencyAdapter.toJson(writer, value.localizedProcessingFeeCents)
        writer.name("localizedAvailableCreditCents")
        localizedCurrencyAdapter.toJson(writer, value.localizedAvailableCreditCents)
        writer.name("localizedPromoCodeValueCents")
        localizedCurrencyAdapter.toJson(writer, value.localizedPromoCodeValueCents)
        writer.name("promoCodeValueCents")
        longAdapter.toJson(writer, value.promoCodeValueCents)
        writer.name("promoCodeLedgerId")
        // selectedPromoCodeId is written under promoCodeLedgerId, the key fromJson reads it from.
        integerAdapter.toJson(writer, value.selectedPromoCodeId)
        writer.name("localizedVatCents")
        localizedCurrencyAdapter.toJson(writer, value.localizedVatCents)
        writer.name("localizedDutyCents")
        localizedCurrencyAdapter.toJson(writer, value.localizedDutyCents)
        writer.name("vatCents")
        longAdapter.toJson(writer, value.vatCents)
        writer.name("dutyCents")
        longAdapter.toJson(writer, value.dutyCents)
        writer.name("localizedListPriceCents")
        localizedCurrencyAdapter.toJson(writer, value.localizedListPriceCents)
        writer.name("localizedInstantShipMarkupFeeCents")
        localizedCurrencyAdapter.toJson(writer, value.localizedInstantShipMarkupFeeCents)
        writer.name("instantShipMarkupFeePercentage")
        floatAdapter.toJson(writer, value.instantShipMarkupFeePercentage)
        writer.name("localizedSurchargeFeeCents")
        localizedCurrencyAdapter.toJson(writer, value.localizedSurchargeFeeCents)
        writer.name("surchargeFeeCents")
        longAdapter.toJson(writer, value.surchargeFeeCents)
        writer.name("internationalCheckoutNote")
        nullableStringAdapter.toJson(writer, value.internationalCheckoutNote)
        writer.name("taxInfoQa")
        taxInfoQaAdapter.toJson(writer, value.taxInfoQa)
        writer.name("billingInfos")
        // paymentMethodDetails and paymentMethodId go out under billingInfos and billingInfoId,
        // matching positions 60 and 61 of the read table.
        paymentMethodDetailsAdapter.toJson(writer, value.paymentMethodDetails)
        writer.name("billingInfoId")
        integerAdapter.toJson(writer, value.paymentMethodId)
        writer.name("priceBreakdownType")
        nullableStringAdapter.toJson(writer, value.priceBreakdownType)
        writer.name("shippingAddressInRegion")
        booleanAdapter.toJson(writer, value.shippingAddressInRegion)
        writer.name("landedCostChanged")
        booleanAdapter.toJson(writer, value.landedCostChanged)
        writer.name("isInstantShip")
        nullableBooleanAdapter.toJson(writer, value.isInstantShip)
        writer.name("giftCards")
        giftCardsAdapter.toJson(writer, value.giftCards)
        writer.name("shippingOptionId")
        integerAdapter.toJson(writer, value.shippingOptionId)
        writer.name("shippingOptionType")
        nullableStringAdapter.toJson(writer, value.shippingOptionType)
        writer.name("shippingOptionAvailability")
        shippingOptionAvailabilityAdapter.toJson(writer, value.shippingOptionAvailability)
        writer.name("purchasedAt")
        instantAdapter.toJson(writer, value.purchasedAt)
        writer.name("shippingOptionCopy")
        shippingOptionCopyAdapter.toJson(writer, value.shippingOptionCopy)
        writer.name("pricingBreakdown")
        pricingBreakdownAdapter.toJson(writer, value.pricingBreakdown)
        writer.endObject()
    }

    /**
     * The capacity of 43 is exactly the length of the label: 21 characters for the prefix with its
     * parenthesis, 21 for the class name, and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PurchaseOrderResponse").append(')')
    }
}
