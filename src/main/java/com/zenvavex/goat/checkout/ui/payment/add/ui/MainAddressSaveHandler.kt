/*
 * Turns a main address save intent into view intents by storing the form data and then creating
 * the card with that address. It emits Loading(true) before the request and Loading(false) after
 * it, on success or on failure. Success logs analytics and sends BillingInfoSelected through the
 * view model's event subject, and failure sends ShowError.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.nortevan.address.forms.presentation.AddressFormIntent.SaveMainAddressIntent
import com.nortevan.analytics.checkoutCreditCardSaveTap
import io.reactivex.Observable

class MainAddressSaveHandler(private val viewModel: AddCreditCardViewModel)
  : (SaveMainAddressIntent) -> Observable<AddCreditCardViewModel.ViewIntent> {

  override fun invoke(intent: SaveMainAddressIntent): Observable<AddCreditCardViewModel.ViewIntent> {
    val updateData = viewModel.addCreditCardContext
      .saveMainAddressForm(intent.mainAddressFormData)

    // Only the createCardWithMainAddress call sits inside defer, and the other operators wrap the
    // deferred observable; nothing runs until andThen subscribes after the save, so the emission
    // order matches the other handlers.
    val uploadRequest = Observable.defer {
      viewModel.addCreditCardContext
        .createCardWithMainAddress()
        .toObservable()
    }
      .doOnNext { result ->
        val mainAddressFormData = result.first
        val address = result.second
        val billingInfo = result.third
        val newSourceCreated = result.fourth

        val productSlug = viewModel.productTemplateSlugValue
        val productId = viewModel.productIdValue

        logAnalyticsEvent(
          checkoutCreditCardSaveTap(
            productTemplateSlug = productSlug,
            productId = productId,
            chineseCitizen = false,
            country = mainAddressFormData.country?.isoCode ?: "",
            state = mainAddressFormData.state?.stateCode ?: "",
            addressId = address.id,
            "Add Credit Card Screen",
          )
        )

        viewModel.eventsSubject.onNext(
          AddCreditCardViewModel.Event.BillingInfoSelected(
            billingInfo,
            newSourceCreated,
          )
        )
      }
      .doOnError { e ->
        viewModel.eventsSubject.onNext(AddCreditCardViewModel.Event.ShowError(e))
      }
      .map(MainAddressSaveResultMapper)
      .onErrorReturnItem(AddCreditCardViewModel.ViewIntent.Loading(isLoading = false))
      .startWith(AddCreditCardViewModel.ViewIntent.Loading(isLoading = true))

    return updateData.andThen(uploadRequest)
  }
}
