/*
 * Computes the state of the bottom purchase button from the address, the selected currency, the
 * current order and the user. It also logs a CVV banner view event on each run where verification
 * is needed and the CVV feature flag is on. The constructor's order supplies the offer flag and
 * payment type, while the zipped currentOrder supplies the verification and tracking fields.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.user.models.UserResult
import com.nortevan.address.Address
import com.nortevan.address.EmptyAddress
import com.nortevan.analytics.cvvBannerView
import com.nortevan.featureflag.GoatFeatureFlag

class PaymentStateCombiner(
    val billingInfoId: Int,
    val order: CheckoutOrder,
    val presenter: CheckoutOverviewPresenter,
) : (Address, CurrencyEntity.Currency, CheckoutOrder, UserResult) -> OrderOverviewViewState.OverviewState.BottomButtonStateInfo {

    override fun invoke(
        address: Address,
        selectedCurrency: CurrencyEntity.Currency,
        currentOrder: CheckoutOrder,
        userResult: UserResult,
    ): OrderOverviewViewState.OverviewState.BottomButtonStateInfo {
        // A real address is not enough: the billing id must also differ from the -100 that
        // OrderStateFunction uses for a missing id.
        val hasAddress = (address != EmptyAddress.getAddress()) && (billingInfoId != -100)
        val isOffer = order.isOffer ?: false
        val isVerificationNeeded = currentOrder.verificationNeeded
        val isMockEmailUser = userResult.user?.isPhoneRegistrationMockEmail == true

        val cvvVerificationEnabled = presenter.featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.CvvVerificationEnabled)
        val showCvvRequirementBanner = isVerificationNeeded && cvvVerificationEnabled

        // Track the CVV banner view when verification is needed and the feature flag is enabled
        if (showCvvRequirementBanner) {
            // A missing slug is sent as an empty string, and a null shipping amount is sent as the
            // text "null" because toString runs on a nullable value.
            presenter.analyticsLogger.track(
                cvvBannerView(
                    currentOrder.orderNumber,
                    currentOrder.productTemplateSlug ?: "",
                    currentOrder.productSizeString.toString(),
                    currentOrder.priceCents.toString(),
                    currentOrder.isInstantShip,
                    currentOrder.isInstantShippable,
                    currentOrder.priceCents.toString(),
                    currentOrder.priceCents.toString(),
                    currentOrder.isShipWithGoatStorage,
                    currentOrder.isLowestPrice,
                    currentOrder.localizedShippingCents?.amount.toString(),
                    selectedCurrency.isoCode,
                    currentOrder.shippingMethod.name
                )
            )
        }

        // This is false only for giropay with a non-euro currency. For example, giropay in USD
        // blocks purchase, while giropay in EUR does not.
        val isPayPalGiropay = order.paymentType != "giropay" || selectedCurrency.isEuro()
        // An alternative payment is allowed only for an offer or with a US currency.
        // Phone-registered users with a mock email can never purchase.
        val canPurchase = hasAddress && (isOffer || !order.isAlternativePayment || (order.isAlternativePayment && selectedCurrency.isUSCurrency())) && !isMockEmailUser && isPayPalGiropay
        // When CVV verification is enabled, purchasing also requires that no verification is needed.
        val finalCanPurchase = if (cvvVerificationEnabled) canPurchase && !isVerificationNeeded else canPurchase
        return OrderOverviewViewState.OverviewState.BottomButtonStateInfo(finalCanPurchase, isVerificationNeeded, cvvVerificationEnabled, isMockEmailUser)
    }
}
