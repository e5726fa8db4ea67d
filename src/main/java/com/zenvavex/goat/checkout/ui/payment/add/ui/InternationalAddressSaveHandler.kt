/*
 * Turns an international address save intent into view intents: it stores the form data, then
 * creates the card with that address. After the save it emits Loading(true), then Loading(false)
 * whether the request succeeds or fails. Success also logs an analytics event and sends
 * BillingInfoSelected with the billing info and the fourth result value through the view model's
 * event subject. Failure sends ShowError first.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.nortevan.address.forms.presentation.AddressFormIntent.SaveInternationalAddressIntent
import com.nortevan.analytics.checkoutCreditCardSaveTap
import io.reactivex.Observable

@Suppress("LongMethod")
class InternationalAddressSaveHandler(private val viewModel: AddCreditCardViewModel)
  : (SaveInternationalAddressIntent) -> Observable<AddCreditCardViewModel.ViewIntent> {

  override fun invoke(intent: SaveInternationalAddressIntent): Observable<AddCreditCardViewModel.ViewIntent> {
    val updateData = viewModel.addCreditCardContext
      .saveAddressForm(intent.internationalAddressFormData)

    // The save request is only built once the prepared data has been stored
    val uploadRequest = Observable.defer {
      viewModel.addCreditCardContext
        .createCardWithInternationalAddress()
        .toObservable()
        .doOnNext { result ->
          val internationalAddressFormData = result.first
          val address = result.second
          val billingInfo = result.third
          val newSourceCreated= result.fourth

          val productSlug = viewModel.productTemplateSlugValue
          val productId = viewModel.productIdValue

          logAnalyticsEvent(
            checkoutCreditCardSaveTap(
              productTemplateSlug = productSlug,
              productId= productId,
              chineseCitizen= (internationalAddressFormData.city == "cn_id"),
              country = internationalAddressFormData.country?.isoCode ?: "",
              state= internationalAddressFormData.state ?: "",
              addressId= address.id,
              "Add Credit Card Screen",
            )
          )

          viewModel.eventsSubject.onNext(AddCreditCardViewModel.Event.BillingInfoSelected(
            billingInfo,
            newSourceCreated
          ))
        }
        .doOnError { e ->
          viewModel.eventsSubject.onNext(AddCreditCardViewModel.Event.ShowError(e))
        }
        .map(InternationalAddressSaveResultMapper)
        .onErrorReturnItem(AddCreditCardViewModel.ViewIntent.Loading(isLoading = false))
        .startWith(AddCreditCardViewModel.ViewIntent.Loading(isLoading = true))
    }

    // A failure in saveAddressForm reaches the subscriber as an error directly, because
    // uploadRequest, with its fallback item and ShowError event, is never subscribed.
    return updateData.andThen(uploadRequest)
  }
}
