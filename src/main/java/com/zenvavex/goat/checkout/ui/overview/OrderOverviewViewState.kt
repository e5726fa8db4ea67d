/*
 * Holds everything the order overview screen shows as one immutable snapshot, and defines the
 * partial updates that build new snapshots from it. Each OverviewState subclass has a merge that
 * takes the previous snapshot and returns a copy with only its own group of fields replaced. This
 * lets results from separate sources, such as order details, billing, address, currency conversion
 * and button state, be folded into one state in any order. Prices arrive in two steps: cent values
 * come with OrderInfo and formatted strings with CurrencyConversionInfo. Order does matter in one
 * place: BottomButtonStateInfo reads isAffirmBillingInProcess from the state it merges into.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.model.ShippingMethodInfo
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.checkout.models.PaymentOrder
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.mvi.ViewState
import com.nortevan.address.Address

/**
 * The defaults describe the screen before any partial state is merged: not loading, no product
 * data, bottom button disabled, storage option shown, shipping options tappable and the instant
 * ship dropdown expanded. isInstantShipDropDownExpanded is the only var, so it can change on an
 * instance in place, and copy carries its current value into every later snapshot.
 * promoCodeValueCents is nullable but starts at 0 rather than null.
 */
data class OrderOverviewViewState(
    val isLoading: Boolean = false,

    val isOffer: Boolean = false,
    val sneakerPictureUrl: String? = null,
    val sneakerName: String? = null,
    val sizeString: String? = null,
    val productId: Int? = null,
    val productCondition: Int? = null,
    val usedDefectsString: String? = null,
    val productBox: Int? = null,
    val isFinalSale: Boolean? = null,
    val billingInfo: BillingInfo? = null,
    val isCVVRequired: Boolean = false,
    val address: Address? = null,
    val shippingMethodName: String? = null,
    val shippingMethodInfo: ShippingMethodInfo? = null,
    val shippingServiceDisclaimer: String? = null,
    val shippingPrice: String? = null,
    val duty: String? = null,
    val estimatedVAT: String? = null,
    val creditsToUse: String? = null,
    val creditsToUseUSD: String? = null,
    val creditsToUseCalculation: String? = null,
    val isCreditsAvailable: Boolean = false,
    val isGiftCardAvailable: Boolean = false,
    val giftCardValueToUse: String? = null,
    val placeOrderAffirm: Boolean = false,

    val currentPrice: String? = null,
    val price: String? = null,
    val finalPriceCents: Int = 0,
    val localizedFinalPriceCents: Long = 0L,
    val finalPrice: String? = null,
    val finalPriceOfferApprox: String? = null,

    val isAffirmSelected: Boolean = false,
    val isAfterpaySelected: Boolean = false,
    val isKlarnaSelected: Boolean = false,

    val shouldEnableBottomButton: Boolean = false,
    val isGoatFakeEmail: Boolean = false,
    val isAffirmBillingInProcess: Boolean = false,
    val shouldShowCNIdLink: Boolean = false,
    val shouldShowCNIdPrompt: Boolean = false,

    val error: Throwable? = null,
    // a one time trigger, initially false; set to true together with an error and reset to false by Idle
    val resetSwipeButton: Boolean = false,
    val hasAlternateShippingOption: Boolean = false,
    val instantShipPrice: String? = null,
    val isInstantShipSelected: Boolean = false,
    val isInstantShipLowestPrice: Boolean = false,
    val isAfterpayEligible: Boolean = false,
    val afterpayInstallmentCents: Int = 0,
    val productGender: String? = null,
    val isShipWithGoatStorage: Boolean = false,
    val isShippingFromGoatStorageToSelf: Boolean = false,
    val showShippingProgressBar: Boolean = false,
    val taxPrice: String? = null,
    val processingFee: String? = null,
    val internationalCheckoutNote: String? = null,
    val promoCodeValueCents: Long? = 0L,
    val promoCodeValueForOverviewDisplay: String? = null,
    val promoCodeValueForSummaryDisplay: String? = null,
    val isPromoCodeUnavailableForCurrentPurchase: Boolean = false,
    val userHasPromoCodes: Boolean = false,
    val shouldShowGoatStorageOption: Boolean = true,
    val shouldAllowUserToTapIntoShippingOptions: Boolean = true,
    val isShippingMethodV2Enabled: Boolean = false,
    val isFashionProduct: Boolean = false,
    val isCvvVerificationEnabled: Boolean = false,
    val showShippingServiceDisclaimer: Boolean = false,
    var isInstantShipDropDownExpanded: Boolean = true,
    val listPrice: String? = null,
    val instantShipMarkupFee: String? = null,
    val instantShipMarkupFeePercentage: Float? = null,
    val surchargeFeeCents: String? = null,
    val priceBreakdownType: String? = null,
    val isSpecialContestPack: Boolean = false,
    val paymentOrder: PaymentOrder? = null,
    val shippingAddressInRegion: Boolean? = null,
    val landedCostChanged: Boolean? = null,
    val selectedUsdCurrency: Boolean = false
) : ViewState {
    // the address parts joined with spaces; the zip code is left out when it is the "00000" placeholder
    val formattedAddress: String?
        get() = address?.let { safeAddress ->
            if (safeAddress.postalCode.equals("00000")) {
                // Null optional parts become empty strings rather than being dropped, so joining
                // keeps their separators. For example, address1 "A", address2 null and city "C"
                // give "A  C" with two spaces before the state and country.
                listOf(
                    safeAddress.address1,
                    safeAddress.address2.orEmpty(),
                    safeAddress.city.orEmpty(),
                    safeAddress.state.orEmpty(),
                    safeAddress.country.orEmpty()
                ).joinToString(" ")
            } else {
                // Same order as above, with the postal code between state and country.
                listOf(
                    safeAddress.address1,
                    safeAddress.address2.orEmpty(),
                    safeAddress.city.orEmpty(),
                    safeAddress.state.orEmpty(),
                    safeAddress.postalCode,
                    safeAddress.country.orEmpty()
                ).joinToString(" ")
            }
        }

    // Every subclass builds its result through copy on the previous state, so the previous
    // snapshot is never modified. Because the class is sealed, a when over OverviewState must
    // handle every subclass below.
    sealed class OverviewState : ViewState.PartialState<OrderOverviewViewState> {
        object Loading : OverviewState() {
            /**
             * Only sets the flag. Within this file, only Reset and Error set isLoading back to
             * false; OrderInfo does not.
             */
            override fun merge(previous: OrderOverviewViewState) = previous.copy(
                isLoading = true
            )
        }

        object Ready : OverviewState() {
            /**
             * Turns on the shipping progress bar without touching isLoading. Reset is the only
             * update here that turns it off again.
             */
            override fun merge(previous: OrderOverviewViewState) = previous.copy(showShippingProgressBar = true)
        }

        object Reset : OverviewState() {
            /**
             * Clears the in-progress flags but keeps the error, the swipe trigger and all loaded
             * order data.
             */
            override fun merge(previous: OrderOverviewViewState) = previous.copy(
                isLoading = false,
                isAffirmBillingInProcess = false,
                showShippingProgressBar = false
            )
        }

        object Unchanged : OverviewState() {
            /**
             * Returns the same instance, so the state is equal to the previous one.
             */
            override fun merge(previous: OrderOverviewViewState) = previous
        }

        // Clears a consumed error together with the swipe button reset trigger.
        object Idle : OverviewState() {
            override fun merge(previous: OrderOverviewViewState): OrderOverviewViewState = previous.copy(
                error = null,
                resetSwipeButton = false
            )
        }

        data class Error(
            val error: Throwable
        ) : OverviewState() {
            /**
             * Also clears isLoading and the Affirm flag, so a failed request does not leave a
             * spinner or a disabled button behind. showShippingProgressBar is left as it was.
             * resetSwipeButton stays true until Idle is merged.
             */
            override fun merge(previous: OrderOverviewViewState) = previous.copy(
                isLoading = false,
                isAffirmBillingInProcess = false,
                error = error,
                resetSwipeButton = true
            )
        }

        /**
         * Carries product, shipping, promo and cent-valued price data in one update. Several
         * fields that are nullable in the view state are non-null here: productCondition,
         * productBox, isFinalSale, shippingAddressInRegion and landedCostChanged. After this merge
         * they always hold a value.
         */
        data class OrderInfo(
            val isOffer: Boolean,
            val sneakerPictureUrl: String?,
            val sneakerName: String?,
            val sizeString: String,
            val productId: Int?,
            val productCondition: Int,
            val usedConditionString: String,
            val productBox: Int,
            val isFinalSale: Boolean,
            val shippingMethodName: String?,
            val isCreditsAvailable: Boolean,
            val finalPriceCents: Int,
            val hasAlternateShippingOption: Boolean,
            val isInstantShipSelected: Boolean,
            val isInstantShipLowestPrice: Boolean,
            val productGender: String?,
            val isShipWithGoatStorage: Boolean,
            val isShipFromGoatStorageToSelf: Boolean,
            val error: Throwable?,
            val isAfterpayEligible: Boolean,
            val isFashionProduct: Boolean,
            val afterpayInstallmentCents: Int,
            val internationalCheckoutNote: String?,
            val promoCodeValueCents: Long?,
            val promoCodeValueForOverviewDisplay: String?,
            val promoCodeValueForSummaryDisplay: String?,
            val isPromoCodeUnavailableForCurrentPurchase: Boolean,
            val userHasPromoCodes: Boolean,
            val shouldShowGoatStorageOption: Boolean,
            val shouldAllowUserToTapIntoShippingOptions: Boolean,
            val showShippingServiceDisclaimer: Boolean,
            val instantShipMarkupFeePercentage: Float?,
            val priceBreakdownType: String?,
            val shippingAddressInRegion: Boolean,
            val landedCostChanged: Boolean,
            val localizedFinalPriceCents: Long,
            val isGiftCardAvailable: Boolean

        ) : OverviewState() {
            // Two names differ from the parameters: usedConditionString goes to usedDefectsString,
            // and isShipFromGoatStorageToSelf goes to isShippingFromGoatStorageToSelf. error is
            // copied as given, so a null here clears any earlier error. resetSwipeButton is not
            // touched, so it can stay true with no error until Idle is merged.
            override fun merge(
                previous: OrderOverviewViewState
            ) = previous.copy(
                isOffer = isOffer,
                sneakerPictureUrl = sneakerPictureUrl,
                sneakerName = sneakerName,
                sizeString = sizeString,
                productId = productId,
                productCondition = productCondition,
                usedDefectsString = usedConditionString,
                productBox = productBox,
                isFinalSale = isFinalSale,
                shippingMethodName = shippingMethodName,
                isCreditsAvailable = isCreditsAvailable,
                isGiftCardAvailable = isGiftCardAvailable,
                finalPriceCents = finalPriceCents,
                localizedFinalPriceCents = localizedFinalPriceCents,
                error = error,
                hasAlternateShippingOption = hasAlternateShippingOption,
                isInstantShipSelected = isInstantShipSelected,
                isInstantShipLowestPrice = isInstantShipLowestPrice,
                isAfterpayEligible = isAfterpayEligible,
                afterpayInstallmentCents = afterpayInstallmentCents,
                productGender = productGender,
                isShipWithGoatStorage = isShipWithGoatStorage,
                isShippingFromGoatStorageToSelf = isShipFromGoatStorageToSelf,
                internationalCheckoutNote = internationalCheckoutNote,
                promoCodeValueCents = promoCodeValueCents,
                promoCodeValueForOverviewDisplay = promoCodeValueForOverviewDisplay,
                promoCodeValueForSummaryDisplay = promoCodeValueForSummaryDisplay,
                isPromoCodeUnavailableForCurrentPurchase = isPromoCodeUnavailableForCurrentPurchase,
                userHasPromoCodes = userHasPromoCodes,
                shouldShowGoatStorageOption = shouldShowGoatStorageOption,
                shouldAllowUserToTapIntoShippingOptions = shouldAllowUserToTapIntoShippingOptions,
                isFashionProduct = isFashionProduct,
                showShippingServiceDisclaimer = showShippingServiceDisclaimer,
                instantShipMarkupFeePercentage = instantShipMarkupFeePercentage,
                priceBreakdownType = priceBreakdownType,
                shippingAddressInRegion = shippingAddressInRegion,
                landedCostChanged = landedCostChanged
            )
        }

        /**
         * Groups the billing record with the three payment-provider flags, so they are always
         * replaced together.
         */
        data class BillingInfoInfo(
            val billingInfo: BillingInfo?,
            val isAfterpaySelected: Boolean,
            val isAffirmSelected: Boolean,
            val isKlarnaSelected: Boolean
        ) : OverviewState() {
            /**
             * A null billingInfo clears the one held before. The flags are independent booleans,
             * and nothing here stops more than one from being true.
             */
            override fun merge(
                previous: OrderOverviewViewState
            ) = previous.copy(
                billingInfo = billingInfo,
                isAffirmSelected = isAffirmSelected,
                isAfterpaySelected = isAfterpaySelected,
                isKlarnaSelected = isKlarnaSelected
            )
        }

        data class AddressInfo(val address: Address?) : OverviewState() {
            /**
             * A null address clears the stored one, which also makes formattedAddress null.
             */
            override fun merge(
                previous: OrderOverviewViewState
            ) = previous.copy(address = address)
        }

        /**
         * isCVVFeatureFlagEnabled is stored under the view state's isCvvVerificationEnabled.
         */
        data class BottomButtonStateInfo(
            val shouldEnableBottomButton: Boolean,
            val isCVVRequired: Boolean,
            val isCVVFeatureFlagEnabled: Boolean,
            val isGoatFakeEmail: Boolean
        ) : OverviewState() {
            override fun merge(
                previous: OrderOverviewViewState
            ): OrderOverviewViewState {
                // The requested enable value is vetoed while Affirm billing is running. For
                // example, true with isAffirmBillingInProcess true gives false, and true with it
                // false gives true. The check uses the state at merge time, so a later
                // AffirmBillingInProcess(false) does not re-enable the button. Only a new
                // BottomButtonStateInfo does.
                val enableBottomButton = shouldEnableBottomButton && !previous.isAffirmBillingInProcess
                return previous.copy(
                    isCVVRequired = isCVVRequired,
                    shouldEnableBottomButton = enableBottomButton,
                    isGoatFakeEmail = isGoatFakeEmail,
                    isCvvVerificationEnabled = isCVVFeatureFlagEnabled
                )
            }
        }

        data class ShippingMethods(val shippingMethodInfo: ShippingMethodInfo) : OverviewState() {
            /**
             * The shipping method info is non-null here, so this update always replaces the stored
             * value and never clears it.
             */
            override fun merge(
                previous: OrderOverviewViewState
            ) = previous.copy(shippingMethodInfo = shippingMethodInfo)
        }

        data class CurrentCurrencyInfo(val currency: CurrencyEntity.Currency) : OverviewState() {
            /**
             * Keeps only the boolean result of isUSCurrency. The currency object itself is not
             * stored in the view state.
             */
            override fun merge(
                previous: OrderOverviewViewState
            ) = previous.copy(selectedUsdCurrency = currency.isUSCurrency())
        }

        /**
         * All values are display strings that are already formatted. price, shippingPrice and
         * finalPrice are non-null, so they always hold text after this merge.
         */
        data class CurrencyConversionInfo(
            val currentPrice: String?,
            val price: String,
            val instantShipPrice: String?,
            val taxPrice: String?,
            val processingFee: String?,
            val shippingPrice: String,
            val duty: String?,
            val estimatedVAT: String?,
            val creditsToUse: String?,
            val creditsToUseUSD: String?,
            val creditsToUseCalculation: String?,
            val finalPrice: String,
            val finalPriceOfferApprox: String?,
            val promoCodeValue: String?,
            val listPrice: String?,
            val instantShipMarkupFee: String?,
            val surchargeFee: String?,
            val giftCardValueToUse: String?
        ) : OverviewState() {
            /**
             * Replaces every formatted amount at once and leaves the cent fields from OrderInfo
             * unchanged. surchargeFee is stored in surchargeFeeCents as the string given here.
             */
            override fun merge(
                previous: OrderOverviewViewState
            ): OrderOverviewViewState = previous.copy(
                shippingPrice = shippingPrice,
                duty = duty,
                estimatedVAT = estimatedVAT,
                creditsToUse = creditsToUse,
                creditsToUseUSD = creditsToUseUSD,
                creditsToUseCalculation = creditsToUseCalculation,
                giftCardValueToUse = giftCardValueToUse,
                currentPrice = currentPrice,
                price = price,
                finalPrice = finalPrice,
                finalPriceOfferApprox = finalPriceOfferApprox,
                instantShipPrice = instantShipPrice,
                taxPrice = taxPrice,
                processingFee = processingFee,
                listPrice = listPrice,
                instantShipMarkupFee = instantShipMarkupFee,
                surchargeFeeCents = surchargeFee
            )
        }

        /**
         * Merging true makes the next BottomButtonStateInfo disable the bottom button. Besides
         * merging false here, Reset and Error also clear the flag.
         */
        data class AffirmBillingInProcess(
            val waitingForAffirmCompletion: Boolean
        ) : OverviewState() {
            override fun merge(
                previous: OrderOverviewViewState
            ): OrderOverviewViewState = previous.copy(
                isAffirmBillingInProcess = waitingForAffirmCompletion
            )
        }

        data class CnIdStatusInfo(val shouldShowCNIdLink: Boolean, val shouldShowCNIdPrompt: Boolean) : OverviewState() {
            /**
             * Both flags are replaced together, so one value cannot be updated without restating
             * the other.
             */
            override fun merge(previous: OrderOverviewViewState): OrderOverviewViewState {
                return previous.copy(
                    shouldShowCNIdLink = shouldShowCNIdLink,
                    shouldShowCNIdPrompt = shouldShowCNIdPrompt
                )
            }
        }
        object Passthrough : OverviewState() {
            /**
             * Like Unchanged, this returns the previous instance as is.
             */
            override fun merge(previous: OrderOverviewViewState) = previous
        }
    }
}
