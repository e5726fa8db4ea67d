/*
 * Drives a return-address screen by loading the stored return address, turning address-form
 * intents into saves, and keeping save-enabled and loading flags in a view state. bindIntents
 * merges the initial load, the form's intents and the screen's own intents into one intent stream,
 * which the reducer folds into ViewState. One-off effects such as showing the form, errors, a
 * consent notice or a finished update go out through a private event subject. Main and
 * international saves update the address and then the return address. A Chinese save stops after
 * the address update and shows a consent notice, and a later Cancel or Submit intent on the
 * screen's stream finishes that flow.
 */
package com.zenvavex.goat.returnaddress.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.addressforms.domain.context.AddressFormsContext
import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.returnaddress.ReturnAddressComponent2
import com.zenvavex.goat.returnaddress.domain.context.ReturnAddressUpdater
import com.nortevan.address.AddressData
import com.nortevan.address.forms.presentation.AddressFormIntent
import com.nortevan.analytics.cnConsentCancelTap
import com.nortevan.analytics.cnConsentOkTap
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable

class ReturnAddressViewModel constructor(
  private val returnAddressContext: ReturnAddressUpdater,
  private val addressFormContext: AddressFormsContext
) : StateViewModel<ReturnAddressViewModel.ViewState, ReturnAddressViewModel.Intent, ReturnAddressViewModel.Event>() {

  /**
   * A PublishSubject passes events only to current subscribers, so any event sent before
   * bindEvents is subscribed is not replayed.
   */
  private val eventsSubject = PublishSubject.create<Event>()

  override fun getInitialStateCallable(): Callable<ViewState> = Callable { createInitialState() }

  /**
   * Only EnableSaveButton and Loading change the state. SaveCompleted, Submit and Cancel pass
   * through unchanged.
   */
  override fun getReducer(): (ViewState, Intent) -> ViewState = { viewState, intent ->
    when (intent) {
      is Intent.EnableSaveButton -> {
        viewState.copy(enableSave = intent.enable)
      }
      is Intent.Loading -> {
        viewState.copy(isLoading = intent.isLoading)
      }
      else -> viewState
    }
  }

  private fun createInitialState(): ViewState {
    return ViewState()
  }

  /**
   * hide() returns a plain Observable, so subscribers cannot cast it back to the subject and push
   * events into it.
   */
  override fun bindEvents(): Observable<Event> {
    return eventsSubject.hide()
  }

  override fun bindIntents(obs: Observable<Intent>): Observable<Intent> {
    // Runs once per subscription. When the stored address arrives, ShowAddressForm is sent first
    // and then Loading(false) clears the initial isLoading = true.
    val init = returnAddressContext.getReturnAddress().toObservable()
      .doOnNext { addressData ->
        eventsSubject.onNext(Event.ShowAddressForm(addressData))
      }
      .map<Intent> { Intent.Loading(false) }

    // publish shares one subscription to the form's intents among the three branches, so each
    // branch sees every intent and the form intents are not subscribed to three times. flatMap
    // lets saves overlap, and later saves do not cancel earlier ones.
    val address = addressFormContext.getIntents()
      .publish { intents ->
        Observable.merge(
          intents.compose<AddressFormIntent.EnableSaveIntent> { upstream ->
            upstream.ofType(AddressFormIntent.EnableSaveIntent::class.java)
          }
            .map { Intent.EnableSaveButton(it.enable) },
          intents.compose<AddressFormIntent.SaveMainAddressIntent> { upstream ->
            upstream.ofType(AddressFormIntent.SaveMainAddressIntent::class.java)
          }
            .flatMap { intent ->
              returnAddressContext.updateMainAddress(intent.mainAddressFormData)
                .andThen(
                  Observable.defer {
                    // The deferred block runs only after updateMainAddress finishes. A failed
                    // return-address update sends ShowError first, then becomes Loading(false), so
                    // the merged intent stream keeps running. The international branch works
                    // the same way.
                    returnAddressContext.updateMainReturnAddress().toObservable()
                      .doOnNext { eventsSubject.onNext(Event.UserUpdated) }
                      .doOnError { eventsSubject.onNext(Event.ShowError(it)) }
                      .map<Intent> { Intent.SaveCompleted }
                      .onErrorReturn { Intent.Loading(false) }
                      .startWith(Intent.Loading(true))
                  }
                )
            },
          intents.compose<AddressFormIntent.SaveChineseAddressIntent> { upstream ->
            upstream.ofType(AddressFormIntent.SaveChineseAddressIntent::class.java)
          }
            .flatMap { intent ->
              returnAddressContext.updateChineseAddress(intent.chineseAddressFormData)
                .andThen(
                  Observable.defer<Intent> {
                    // This branch emits no intents, so the loading flag is not changed here. The
                    // flow continues when a Cancel or Submit intent arrives on obs.
                    eventsSubject.onNext(Event.ShowNoticeOfConsent)
                    Observable.empty()
                  }
                )
            },
          intents.compose<AddressFormIntent.SaveInternationalAddressIntent> { upstream ->
            upstream.ofType(AddressFormIntent.SaveInternationalAddressIntent::class.java)
          }
            .flatMap { intent ->
              returnAddressContext.updateInternationalAddress(intent.internationalAddressFormData)
                .andThen(
                  Observable.defer {
                    // Example: on success the state receives Loading(true), which sets isLoading
                    // to true, and then SaveCompleted with a UserUpdated event. On failure,
                    // ShowError is sent, then Loading(false) sets isLoading back to false.
                    returnAddressContext.updateInternationalReturnAddress().toObservable()
                      .doOnNext { eventsSubject.onNext(Event.UserUpdated) }
                      .doOnError { eventsSubject.onNext(Event.ShowError(it)) }
                      .map<Intent> { Intent.SaveCompleted }
                      .onErrorReturn { Intent.Loading(false) }
                      .startWith(Intent.Loading(true))
                  }
                )
            }
        )
      }

    // Chinese address consent: one choice logs and saves the return address, the other only logs
    val chineseAddressConsent = obs.publish { intents ->
      Observable.merge(
        (intents.compose<Intent.Cancel> { upstream ->
          upstream.ofType(Intent.Cancel::class.java)
        }
          .flatMap {
            // The form data is read again here only to supply isCitizen to the analytics event.
            // The return-address update that follows uses the same success and error handling as
            // the main branch.
            returnAddressContext.getChineseAddressFormData().toObservable()
              .doOnNext { logAnalyticsEvent(cnConsentOkTap(it.isCitizen, "Return Address Screen")) }
              .flatMap {
                returnAddressContext.updateChineseReturnAddress().toObservable()
                  .doOnNext { eventsSubject.onNext(Event.UserUpdated) }
                  .doOnError { eventsSubject.onNext(Event.ShowError(it)) }
                  .map<Intent> { Intent.SaveCompleted }
                  .onErrorReturn { Intent.Loading(false) }
                  .startWith(Intent.Loading(true))
              }
          }),

        intents.compose<Intent.Submit> { upstream ->
          upstream.ofType(Intent.Submit::class.java)
        }
          .flatMapSingle {
            // No return-address update and no loading intents happen on this path. After the
            // analytics event it maps straight to SaveCompleted, which the reducer leaves as is.
            returnAddressContext.getChineseAddressFormData().doOnSuccess {
              logAnalyticsEvent(cnConsentCancelTap(it.isCitizen, "Return Address Screen"))
            }
          }
          .map<Intent> { Intent.SaveCompleted }
      )
    }
    // All three streams run together. The state is set by whichever Loading or EnableSaveButton
    // intent comes last.
    return Observable.merge(
      init,
      address,
      chineseAddressConsent
    )
  }

  /**
   * The screen starts loading with save disabled until the form reports through EnableSaveIntent.
   */
  data class ViewState(
    val enableSave: Boolean = false,
    val isLoading: Boolean = true
  )

  sealed class Intent {
    object Submit : Intent()
    data class EnableSaveButton(val enable: Boolean) : Intent()
    data class Loading(val isLoading: Boolean) : Intent()
    object SaveCompleted : Intent()
    object Cancel : Intent()
  }

  sealed class Event {
    object UserUpdated : Event()
    data class ShowAddressForm(val addressData: AddressData) : Event()
    data class ShowError(val throwable: Throwable) : Event()
    object Dismissed : Event()
    object ShowNoticeOfConsent : Event()
  }

  /**
   * create ignores modelClass and casts whatever viewModel the component holds to the requested
   * type.
   */
  class Factory(private val component: ReturnAddressComponent2) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      @Suppress("UNCHECKED_CAST")
      return component.viewModel as T
    }
  }

}
