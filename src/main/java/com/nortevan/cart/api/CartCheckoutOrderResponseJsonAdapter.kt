/*
 * Converts CartCheckoutOrderResponse to and from JSON with Moshi, and hands each property to an
 * adapter for its type that is obtained from the Moshi instance at construction. fromJson walks
 * the object once, matches each key against options by index and stores the value in a local
 * variable. It then builds the result through the primary constructor, or, when pricingBreakdown
 * was absent, through the Kotlin defaults constructor, which is found by reflection and cached.
 * toJson writes all nineteen properties back in declaration order. The key list, the when branches
 * and both constructor argument lists must all line up with the data class parameters.
 */
package com.nortevan.cart.api

import com.nortevan.checkout.api.order.PurchaseOrderResponse
import com.nortevan.producttemplate.api.LocalizedCurrency
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only to resolve the delegate adapters below and is not kept
 * afterwards.
 */
public class CartCheckoutOrderResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CartCheckoutOrderResponse>() {

    /**
     * Key names in parameter order, so position n here must match branch n in fromJson, parameter
     * n of the constructor, and bit n of the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "number",
        "localizedPriceCents",
        "localizedFinalPriceCents",
        "localizedShippingCents",
        "localizedTaxCents",
        "localizedSubsidyCents",
        "localizedAvailableCreditCents",
        "localizedCreditCents",
        "localizedCreditsToUseCents",
        "localizedCreditsUsedCents",
        "addressId",
        "billingInfoId",
        "promoCodeLedgerId",
        "localizedPromoCodeValueCents",
        "verificationNeeded",
        "priceBreakdownType",
        "internationalCheckoutNote",
        "orders",
        "pricingBreakdown",
    )

    /**
     * Shared by all six String properties: number, addressId, billingInfoId, promoCodeLedgerId,
     * priceBreakdownType and internationalCheckoutNote.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "number")
    /**
     * One adapter serves all ten LocalizedCurrency properties.
     */
    private val localizedCurrencyAdapter: JsonAdapter<LocalizedCurrency?> =
        moshi.adapter(LocalizedCurrency::class.java, emptySet(), "localizedPriceCents")
    /**
     * Asks for the boxed java.lang.Boolean type so the adapter matches the nullable
     * verificationNeeded property rather than primitive boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "verificationNeeded")
    /**
     * Builds the List<PurchaseOrderResponse> type at runtime so each array element is parsed with
     * PurchaseOrderResponse's own adapter, because the erased List class alone carries no element
     * type.
     */
    private val ordersAdapter: JsonAdapter<List<PurchaseOrderResponse>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PurchaseOrderResponse::class.java),
        emptySet(),
        "orders",
    )
    /**
     * Used only for pricingBreakdown, the one property whose default the mask tracks.
     */
    private val pricingBreakdownAdapter: JsonAdapter<PurchaseOrderResponse.PricingBreakDown?> =
        moshi.adapter(PurchaseOrderResponse.PricingBreakDown::class.java, emptySet(), "pricingBreakdown")

    @Volatile
    private var cachedConstructor: Constructor<CartCheckoutOrderResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CartCheckoutOrderResponse)"

    /**
     * Keys may come in any order, and an absent key leaves its property null. A repeated key keeps
     * its last value because each branch overwrites its local variable.
     */
    override fun fromJson(reader: JsonReader): CartCheckoutOrderResponse {
        var number: String? = null
        var localizedPriceCents: LocalizedCurrency? = null
        var localizedFinalPriceCents: LocalizedCurrency? = null
        var localizedShippingCents: LocalizedCurrency? = null
        var localizedTaxCents: LocalizedCurrency? = null
        var localizedSubsidyCents: LocalizedCurrency? = null
        var localizedAvailableCreditCents: LocalizedCurrency? = null
        var localizedCreditCents: LocalizedCurrency? = null
        var localizedCreditsToUseCents: LocalizedCurrency? = null
        var localizedCreditsUsedCents: LocalizedCurrency? = null
        var addressId: String? = null
        var billingInfoId: String? = null
        var promoCodeLedgerId: String? = null
        var localizedPromoCodeValueCents: LocalizedCurrency? = null
        var verificationNeeded: Boolean? = null
        var priceBreakdownType: String? = null
        var internationalCheckoutNote: String? = null
        var orders: List<PurchaseOrderResponse>? = null
        var pricingBreakdown: PurchaseOrderResponse.PricingBreakDown? = null
        // A set bit i means parameter i takes its default. Starting from -1, where all bits are
        // set, only bit 18 is ever cleared. The Kotlin defaults constructor reads only the bits of
        // parameters that declare defaults, so the other set bits have no effect.
        var mask = -1
        // beginObject throws if the next token does not start an object, so a JSON null or an
        // array here fails instead of yielding null.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching key in options, or -1 for a key not
            // listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unlisted key is consumed along with its whole value, nested content
                    // included, so unexpected fields do not stop the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    number = stringAdapter.fromJson(reader)
                }
                1 -> {
                    localizedPriceCents = localizedCurrencyAdapter.fromJson(reader)
                }
                2 -> {
                    localizedFinalPriceCents = localizedCurrencyAdapter.fromJson(reader)
                }
                3 -> {
                    localizedShippingCents = localizedCurrencyAdapter.fromJson(reader)
                }
                4 -> {
                    localizedTaxCents = localizedCurrencyAdapter.fromJson(reader)
                }
                5 -> {
                    localizedSubsidyCents = localizedCurrencyAdapter.fromJson(reader)
                }
                6 -> {
                    localizedAvailableCreditCents = localizedCurrencyAdapter.fromJson(reader)
                }
                7 -> {
                    localizedCreditCents = localizedCurrencyAdapter.fromJson(reader)
                }
                8 -> {
                    localizedCreditsToUseCents = localizedCurrencyAdapter.fromJson(reader)
                }
                9 -> {
                    localizedCreditsUsedCents = localizedCurrencyAdapter.fromJson(reader)
                }
                10 -> {
                    addressId = stringAdapter.fromJson(reader)
                }
                11 -> {
                    billingInfoId = stringAdapter.fromJson(reader)
                }
                12 -> {
                    promoCodeLedgerId = stringAdapter.fromJson(reader)
                }
                13 -> {
                    localizedPromoCodeValueCents = localizedCurrencyAdapter.fromJson(reader)
                }
                14 -> {
                    verificationNeeded = booleanAdapter.fromJson(reader)
                }
                15 -> {
                    priceBreakdownType = stringAdapter.fromJson(reader)
                }
                16 -> {
                    internationalCheckoutNote = stringAdapter.fromJson(reader)
                }
                17 -> {
                    orders = ordersAdapter.fromJson(reader)
                }
                18 -> {
                    // An explicit JSON null still clears the bit below, so pricingBreakdown is
                    // passed as null rather than taken from its default.
                    pricingBreakdown = pricingBreakdownAdapter.fromJson(reader)
                    // Clear the default-value bit of pricingBreakdown (parameter 18)
                    mask = mask and 0x00040000.inv()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for whatever the
        // caller reads next.
        reader.endObject()
        // Worked example: with pricingBreakdown present, mask becomes -1 and ~0x00040000, which is
        // 0xFFFBFFFF and equals 0x00040000.inv(), so the primary constructor is called directly.
        // If the key never appeared, mask stays -1 and the reflective path runs.
        return if (mask == 0x00040000.inv()) {
            CartCheckoutOrderResponse(
                number = number,
                localizedPriceCents = localizedPriceCents,
                localizedFinalPriceCents = localizedFinalPriceCents,
                localizedShippingCents = localizedShippingCents,
                localizedTaxCents = localizedTaxCents,
                localizedSubsidyCents = localizedSubsidyCents,
                localizedAvailableCreditCents = localizedAvailableCreditCents,
                localizedCreditCents = localizedCreditCents,
                localizedCreditsToUseCents = localizedCreditsToUseCents,
                localizedCreditsUsedCents = localizedCreditsUsedCents,
                addressId = addressId,
                billingInfoId = billingInfoId,
                promoCodeLedgerId = promoCodeLedgerId,
                localizedPromoCodeValueCents = localizedPromoCodeValueCents,
                verificationNeeded = verificationNeeded,
                priceBreakdownType = priceBreakdownType,
                internationalCheckoutNote = internationalCheckoutNote,
                orders = orders,
                pricingBreakdown = pricingBreakdown,
            )
        } else {
            // Use the synthetic defaults constructor so missing fields take their default values
            val localConstructor: Constructor<CartCheckoutOrderResponse> =
                this.cachedConstructor
                    ?: CartCheckoutOrderResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        LocalizedCurrency::class.java,
                        LocalizedCurrency::class.java,
                        LocalizedCurrency::class.java,
                        LocalizedCurrency::class.java,
                        LocalizedCurrency::class.java,
                        LocalizedCurrency::class.java,
                        LocalizedCurrency::class.java,
                        LocalizedCurrency::class.java,
                        LocalizedCurrency::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        LocalizedCurrency::class.java,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        PurchaseOrderResponse.PricingBreakDown::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        // The constructor is cached only after a successful lookup; a
                        // NoSuchMethodException from getDeclaredConstructor leaves the cache empty
                        // and propagates out of fromJson.
                        this.cachedConstructor = it
                    }
            // The arguments follow parameter order, then the mask with bit 18 still set, then a
            // null marker, matching the trailing Int and DEFAULT_CONSTRUCTOR_MARKER types in the
            // lookup above. Any property added to the data class must be inserted at its position
            // in both lists.
            localConstructor.newInstance(
                number,
                localizedPriceCents,
                localizedFinalPriceCents,
                localizedShippingCents,
                localizedTaxCents,
                localizedSubsidyCents,
                localizedAvailableCreditCents,
                localizedCreditCents,
                localizedCreditsToUseCents,
                localizedCreditsUsedCents,
                addressId,
                billingInfoId,
                promoCodeLedgerId,
                localizedPromoCodeValueCents,
                verificationNeeded,
                priceBreakdownType,
                internationalCheckoutNote,
                orders,
                pricingBreakdown,
                mask,
                null,
            )
        }
    }

    /**
     * Writes every property in declaration order, null or not; whether null-valued pairs appear in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: CartCheckoutOrderResponse?) {
        // A null root value is rejected rather than written as JSON null, so a caller that needs
        // null output must wrap this adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.name("localizedPriceCents")
        localizedCurrencyAdapter.toJson(writer, value.localizedPriceCents)
        writer.name("localizedFinalPriceCents")
        localizedCurrencyAdapter.toJson(writer, value.localizedFinalPriceCents)
        writer.name("localizedShippingCents")
        localizedCurrencyAdapter.toJson(writer, value.localizedShippingCents)
        writer.name("localizedTaxCents")
        localizedCurrencyAdapter.toJson(writer, value.localizedTaxCents)
        writer.name("localizedSubsidyCents")
        localizedCurrencyAdapter.toJson(writer, value.localizedSubsidyCents)
        writer.name("localizedAvailableCreditCents")
        localizedCurrencyAdapter.toJson(writer, value.localizedAvailableCreditCents)
        writer.name("localizedCreditCents")
        localizedCurrencyAdapter.toJson(writer, value.localizedCreditCents)
        writer.name("localizedCreditsToUseCents")
        localizedCurrencyAdapter.toJson(writer, value.localizedCreditsToUseCents)
        writer.name("localizedCreditsUsedCents")
        localizedCurrencyAdapter.toJson(writer, value.localizedCreditsUsedCents)
        writer.name("addressId")
        stringAdapter.toJson(writer, value.addressId)
        writer.name("billingInfoId")
        stringAdapter.toJson(writer, value.billingInfoId)
        writer.name("promoCodeLedgerId")
        stringAdapter.toJson(writer, value.promoCodeLedgerId)
        writer.name("localizedPromoCodeValueCents")
        localizedCurrencyAdapter.toJson(writer, value.localizedPromoCodeValueCents)
        writer.name("verificationNeeded")
        booleanAdapter.toJson(writer, value.verificationNeeded)
        writer.name("priceBreakdownType")
        stringAdapter.toJson(writer, value.priceBreakdownType)
        writer.name("internationalCheckoutNote")
        stringAdapter.toJson(writer, value.internationalCheckoutNote)
        writer.name("orders")
        ordersAdapter.toJson(writer, value.orders)
        writer.name("pricingBreakdown")
        pricingBreakdownAdapter.toJson(writer, value.pricingBreakdown)
        writer.endObject()
    }
}
