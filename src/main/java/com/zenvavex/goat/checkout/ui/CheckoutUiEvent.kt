/*
 * Defines the closed set of checkout navigation events: payload-free singletons such as Back,
 * Close, Refresh, Reload and Dismiss, plus data classes carrying what the next screen or dialog
 * needs. Because the class is sealed and implements NavigationEvent, a `when` over it can cover
 * every case without an else branch.
 */
package com.zenvavex.goat.checkout.ui

import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.mvi.NavigationEvent
import com.nortevan.address.Address

sealed class CheckoutUiEvent : NavigationEvent {
  object Back : CheckoutUiEvent()

  object Refresh : CheckoutUiEvent()

  object Close : CheckoutUiEvent()

  data class AddressSelected(
    val address: Address,
    val autoOpenCvvDialog: Boolean,
  ) : CheckoutUiEvent()

  data class BillingInfoSelected(
    val billingInfo: BillingInfo,
    val useAddressAsShipping: Boolean,
  ) : CheckoutUiEvent()

  data class ShowOrderConfirmationScreen(
    val isOffer: Boolean,
    val checkoutSlug: String,
    val isProcessing: Boolean,
    val productImageUrl: String?,
    val productTemplateSlug: String,
    val productId: Int?,
    val showPostPurchaseSurvey: Boolean,
    val auctionEndTime: String?,
  ) : CheckoutUiEvent()

  /**
   * The error defaults to null, so this event can be built with no cause attached.
   */
  data class DisplayOfferUnavailableErrorModal(
    var error: Throwable? = null,
  ) : CheckoutUiEvent()

  /**
   * Unlike most events, these fields are vars with zero or false defaults, so changing one after
   * the event is stored also changes its data-class equality and hash.
   */
  data class PaymentsList(
    var selectedBillingInfoId: Int = 0,
    var finalPriceCents: Int = 0,
    var isOffer: Boolean = false,
    var afterpayEligible: Boolean = false,
    var afterpayInstallmentCents: Int = 0,
    var localizedFinalPriceCents: Long = 0,
  ) : CheckoutUiEvent()

  data class SaveAppliedCredits(val creditCents: Int) : CheckoutUiEvent()

  data class ShowInstantShipModal(
    val productTemplateId: Int,
  ) : CheckoutUiEvent()

  data class ShowCurrencyConversionDialog(
    val message: String,
  ) : CheckoutUiEvent()

  data class ShowAuthenticityDialog(val productImageUrl: String?) : CheckoutUiEvent()

  object Reload : CheckoutUiEvent()

  object Dismiss : CheckoutUiEvent()
}
