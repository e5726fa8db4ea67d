/*
 * Runs an add-address screen as a state machine: screen intents and address-form intents become
 * Intent2 values, which the reducer folds into ViewState. One-off results go out on a separate
 * event stream instead: form data to show, a saved address, errors and dismissal. bindIntents
 * merges three sources: the initial address load, the form's save and enable intents, and the
 * screen's Cancel, RefreshAddress and LoadAddress intents. Each save first persists the form data,
 * then creates an address. Failures inside a save are sent as ShowError and replaced by
 * Loading(false), so one failed save leaves the merged stream running.
 */
package com.zenvavex.goat.checkout.ui.address.add.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.addressforms.domain.context.AddressFormsContext
import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.checkout.AddressAddComponentProvider
import com.zenvavex.goat.checkout.ui.address.add.domain.AddAddressManager
import com.nortevan.address.Address
import com.nortevan.address.AddressData
import com.nortevan.address.forms.presentation.AddressFormIntent
import com.nortevan.analytics.checkoutAddressSaveTap
import com.nortevan.analytics.cnConsentCancelTap
import com.nortevan.analytics.cnConsentOkTap
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable

class AddAddressViewModel(
  private val addAddressContext: AddAddressManager,
  private val addressFormContext: AddressFormsContext
  ) : StateViewModel<AddAddressViewModel.ViewState, AddAddressViewModel.Intent2, AddAddressViewModel.Event>() {

  /**
   * Ignores modelClass and returns whatever view model the component provides, cast to T without a
   * check.
   */
  class Factory(private val component: AddressAddComponentProvider) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return component.getAddAddressViewModel() as T
    }
  }

  /**
   * Sent through eventsSubject rather than kept in ViewState, so each outcome reaches observers
   * once and is not part of the reduced state.
   */
  sealed class Event {
    data class ShowAddressForm(val addressData: AddressData) : Event()
    data class SaveAddressSuccess(val address: Address) : Event()
    data class ShowError(val throwable: Throwable) : Event()
    object Dismiss : Event()
    object Back : Event()
  }

  /**
   * Only Loading, EnableSaveButton and SaveAddressSuccess change state; every other value falls
   * through to the reducer's else branch unchanged.
   */
  sealed class Intent2 {
    object LoadAddress : Intent2()
    data class EnableSaveButton(val enable: Boolean) : Intent2()
    data class Loading(val isLoading: Boolean) : Intent2()
    object NoOp : Intent2()
    object Cancel : Intent2()
    data class SaveAddressSuccess(val address: Address) : Intent2()
    object RefreshAddress : Intent2()
  }

  data class ViewState(
    val enableSave: Boolean = false,
    val isLoading: Boolean = false,
    val error: Throwable? = null
  )

  /**
   * A PublishSubject delivers only to current subscribers, so an event emitted before bindEvents
   * is subscribed is lost.
   */
  private val eventsSubject = PublishSubject.create<Event>()

  override fun bindEvents(): Observable<Event> {
    /**
     * hide() keeps callers from casting back to the subject and pushing their own events.
     */
    return eventsSubject.hide()
  }

  override fun getInitialStateCallable() = Callable { ViewState(isLoading = false) }

  /**
   * Example: from isLoading=false, Loading(true) gives isLoading=true, then SaveAddressSuccess
   * sets it back to false; enableSave is untouched by both.
   */
  override fun getReducer() =
    { viewState: ViewState, intent: Intent2 ->
      when (intent) {
        is Intent2.Loading -> viewState.copy(isLoading = intent.isLoading)
        is Intent2.EnableSaveButton -> viewState.copy(enableSave = intent.enable)
        is Intent2.SaveAddressSuccess -> viewState.copy(isLoading = false)
        else -> viewState
      }
    }

  override fun bindIntents(obs: Observable<Intent2>): Observable<Intent2> {
    // Sends the loaded data to the view as ShowAddressForm, then turns each emission into
    // Loading(false) for the reducer.
    val addressDataObservable = addAddressContext.loadAddresses()
      .toObservable()
      .doOnNext {
        eventsSubject.onNext(Event.ShowAddressForm(it))
      }
      .map { Intent2.Loading(isLoading = false) }

    // publish shares one subscription to the form intents among the four ofType branches, so
    // getIntents() is subscribed only once.
    val addressIntentsObservable = addressFormContext.getIntents().publish { selector ->

      val addressFormChanged = selector
        .ofType(AddressFormIntent.EnableSaveIntent::class.java)
        .map { Intent2.EnableSaveButton(enable = it.enable) }

      // Defer builds createMainAddress only after saveMainAddress completes. So Loading(true)
      // comes after the save, then SaveAddressSuccess follows. If create fails: Loading(true), a
      // ShowError event, then Loading(false). If the save itself fails, the outer handlers send
      // ShowError and emit only Loading(false). Because of flatMap, overlapping saves run
      // concurrently.
      val mainAddressSaves = selector
        .ofType(AddressFormIntent.SaveMainAddressIntent::class.java)
        .flatMap { saveMainAddressIntent ->
          addAddressContext.saveMainAddress(saveMainAddressIntent.mainAddressFormData)
            .andThen(Observable.defer {
              addAddressContext.createMainAddress()
                .toObservable()
                .doOnNext { (formData , address) ->
                  val (country, state) = Pair(formData.country, formData.state)
                  // A null country or state is logged as an empty code rather than stopping the
                  // success path.
                  val countryCode = country?.isoCode ?: ""
                  val stateCode = state?.stateCode ?: ""
                  // The citizen flag is logged as false here, whereas the RefreshAddress path logs
                  // the form's isCitizen value.
                  logAnalyticsEvent(checkoutAddressSaveTap(false, countryCode, stateCode, address.id, "Shipping Address Screen"))
                  eventsSubject.onNext(Event.SaveAddressSuccess(address = address))
                }
                .doOnError { error ->
                  eventsSubject.onNext(Event.ShowError(throwable = error))
                }
                .map { Intent2.SaveAddressSuccess(address = it.second) as Intent2 }
                .onErrorReturn { Intent2.Loading(isLoading = false) }
                .startWith(Intent2.Loading(isLoading = true))
            })
            .doOnError { error -> eventsSubject.onNext(Event.ShowError(throwable = error)) }
            .onErrorReturn { Intent2.Loading(isLoading = false) }
        }

      // Same shape as the main-address branch, except that a successful save logs no analytics
      // event.
      val chineseAddressSaves = selector
        .ofType(AddressFormIntent.SaveChineseAddressIntent::class.java)
        .flatMap { saveChineseAddressIntent ->
          addAddressContext.saveChineseAddress(saveChineseAddressIntent.chineseAddressFormData)
            .andThen(Observable.defer {

              addAddressContext.createChineseAddress()
                .toObservable()
                .doOnNext { eventsSubject.onNext(Event.SaveAddressSuccess(address = it.second)) }
                .doOnError { eventsSubject.onNext(Event.ShowError(it)) }
                .map { Intent2.SaveAddressSuccess(it.second) as Intent2 }
                .onErrorReturn { Intent2.Loading(isLoading = false) }
                .startWith(Intent2.Loading(isLoading = true))
            })
            .doOnError { eventsSubject.onNext(Event.ShowError(it)) }
            .onErrorReturn { Intent2.Loading(isLoading = false) }
        }

      // Same shape as the Chinese branch: save, then create, with errors reported as ShowError and
      // turned into Loading(false).
      val internationalAddressSaves = selector
        .ofType(AddressFormIntent.SaveInternationalAddressIntent::class.java)
        .flatMap { saveInternationalAddressIntent ->
          addAddressContext.saveInternationalAddress(saveInternationalAddressIntent.internationalAddressFormData)
            .andThen(Observable.defer {
              addAddressContext.createInternationalAddress()
                .toObservable()
                .doOnNext { eventsSubject.onNext(Event.SaveAddressSuccess(address = it.second)) }
                .doOnError { eventsSubject.onNext(Event.ShowError(it)) }
                .map { Intent2.SaveAddressSuccess(it.second) as Intent2 }
                .onErrorReturn { Intent2.Loading(isLoading = false) }
                .startWith(Intent2.Loading(isLoading = true))
            })
            .doOnError { eventsSubject.onNext(Event.ShowError(it)) }
            .onErrorReturn { Intent2.Loading(isLoading = false) }
        }

      // Each branch has already absorbed its save and create errors, so one failing branch does
      // not end the merge.
      Observable.merge(
        addressFormChanged,
        mainAddressSaves,
        chineseAddressSaves,
        internationalAddressSaves
      )
    }

    val intentsObservable = obs.publish { selector ->
      val cancelUpstream = selector.ofType(Intent2.Cancel::class.java)
        .doOnNext { eventsSubject.onNext(Event.Dismiss) }
        .map { Intent2.NoOp as Intent2 }

      // Fetches the Chinese tax info, logs the consent-OK tap, then creates the Chinese address
      // directly without a save step. An error from either call becomes ShowError plus
      // Loading(false).
      val refreshAddressUpstream = selector.ofType(Intent2.RefreshAddress::class.java)
        .flatMap { addAddressContext.getChineseAddress()
          .doOnSuccess { taxInfo ->
            logAnalyticsEvent(
              cnConsentOkTap(taxInfo.isCitizen, "Shipping Address Screen")
            )
          }
          .flatMapObservable { addAddressContext.createChineseAddress().toObservable()
            .doOnNext { (formData, address) ->
              val (isCitizen, country, state) = Triple(formData.isCitizen, formData.country, formData.state)
              val countryCode = country?.isoCode ?: ""
              val stateCode = state?.stateCode ?: ""
              logAnalyticsEvent(checkoutAddressSaveTap(isCitizen, countryCode, stateCode, address.id, "Shipping Address Screen"))
              eventsSubject.onNext(Event.SaveAddressSuccess(address = address))
            }
            .doOnError {
              eventsSubject.onNext(Event.ShowError(it))
            }
            .map { Intent2.SaveAddressSuccess(it.second) as Intent2 }
            .onErrorReturn { Intent2.Loading(isLoading = false) }
            .startWith(Intent2.Loading(isLoading = true))
          }
          .doOnError { eventsSubject.onNext(Event.ShowError(it)) }
          .onErrorReturn { Intent2.Loading(isLoading = false) }
        }

      // Only logs the consent-cancel tap with the fetched citizen flag; every emission becomes
      // NoOp, so nothing reaches the reducer.
      val loadAddressUpstream = selector.ofType(Intent2.LoadAddress::class.java)
        .flatMap { addAddressContext.getChineseAddress()
          .toObservable()
          .doOnNext {
            logAnalyticsEvent(cnConsentCancelTap(it.isCitizen, "Shipping Address Screen"))
          }
        }
        .map { Intent2.NoOp as Intent2 }

      // NoOp intents only carry side effects and never reach the reducer
      Observable.merge(cancelUpstream, addressIntentsObservable, refreshAddressUpstream, loadAddressUpstream)
        .filter { it != Intent2.NoOp }
    }
    // Both sources share the reducer. The initial load can emit Loading(false) before or after any
    // user intents, depending on when loadAddresses emits.
    return Observable.merge(addressDataObservable, intentsObservable)
  }
}
