/*
 * Turns a Chinese address save intent into a stream of view intents by first storing the form data
 * and then creating the card with that address. Once the save completes, it emits Loading(true)
 * and then Loading(false) on either outcome. On success it also logs an analytics event and pushes
 * BillingInfoSelected to the view model's event subject. On failure it pushes ShowError before
 * ending with Loading(false).
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.nortevan.address.forms.presentation.AddressFormIntent.SaveChineseAddressIntent
import com.nortevan.analytics.checkoutCreditCardSaveTap
import io.reactivex.Observable

@Suppress("LongMethod")
class ChineseAddressSaveHandler(private val viewModel: AddCreditCardViewModel)
  : (SaveChineseAddressIntent) -> Observable<AddCreditCardViewModel.ViewIntent> {

  override fun invoke(intent: SaveChineseAddressIntent): Observable<AddCreditCardViewModel.ViewIntent> {
    val updateData = viewModel.addCreditCardContext
      .saveChineseAddressForm(intent.chineseAddressFormData)

    // The save request is only built once the prepared data has been stored
    val uploadRequest = Observable.defer {
      viewModel.addCreditCardContext
        .createCardWithChineseAddress()
        .toObservable()
        .doOnNext { result ->
          val chineseAddressFormData = result.first
          val address = result.second
          val billingInfo = result.third
          val newSourceCreated= result.fourth

          val productSlug = viewModel.productTemplateSlugValue
          val productId = viewModel.productIdValue

          // A missing country or state is logged as an empty string instead of null.
          logAnalyticsEvent(
            checkoutCreditCardSaveTap(
              productTemplateSlug = productSlug,
              productId= productId,
              chineseCitizen= chineseAddressFormData.isCitizen,
              country = chineseAddressFormData.country?.isoCode ?: "",
              state = chineseAddressFormData.state?.stateCode ?: "",
              addressId = address.id,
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
        .map(ChineseAddressSaveResultMapper)
        .onErrorReturnItem(AddCreditCardViewModel.ViewIntent.Loading(isLoading = false))
        .startWith(AddCreditCardViewModel.ViewIntent.Loading(isLoading = true))
    }

    // If the save step fails, andThen passes that error straight to the subscriber; uploadRequest
    // is never subscribed, so neither the Loading items nor ShowError are emitted.
    return updateData.andThen(uploadRequest)
  }
}
