/*
 * Runs the country step of an address form as a state/intent/event view model. The initial state
 * callable picks the China or main form from the stored address's country and emits that choice as
 * an event. Intents then flow through one shared stream, where back presses, country picks and
 * save requests each push one-shot events onto a publish subject. Only country picks and
 * save-derived error flags reach the reducer. A PublishSubject does not replay, so bindEvents must
 * be subscribed before the initial state is built, or the first form event is lost.
 */
package com.zenvavex.goat.addressforms.ui.country

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.addressforms.AddressFormsSubcomponent
import com.zenvavex.goat.addressforms.domain.context.AddressFormsContext
import com.zenvavex.goat.enums.api.AddressType
import com.nortevan.address.AddressData
import com.nortevan.address.Country2
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable

class AddressFormViewModel(
    private val addressData: AddressData,
    private val addressFormContext: AddressFormsContext
) : StateViewModel<AddressFormViewModel.ViewState, AddressFormViewModel.Intent, AddressFormViewModel.Event>() {

    /**
     * All events go through this subject; bindEvents exposes it through hide(), so subscribers
     * cannot push events themselves.
     */
    private val eventsSubject = PublishSubject.create<Event>()

    /**
     * For example, a country with isoCode "CN" emits ShowChinaForm, and any other code emits
     * ShowMainForm. The state starts with that country and no error shown.
     */
    override fun getInitialStateCallable() = Callable {
        val country = addressData.country
        if (country.isoCode == "CN") {
            eventsSubject.onNext(Event.ShowChinaForm(addressData))
        } else {
            eventsSubject.onNext(Event.ShowMainForm(addressData))
        }
        ViewState(country)
    }

    /**
     * Selecting a country also clears any country error. Intents that are not handled here leave
     * the state unchanged.
     */
    override fun getReducer() = { state: ViewState, intent: Intent ->
        when (intent) {
            is Intent.CountrySelected -> {
                state.copy(country = intent.selectedCountry, showCountryError = false)
            }
            is Intent.ShowCountryError -> {
                state.copy(showCountryError = intent.show)
            }
            else -> {
                state
            }
        }
    }

    override fun bindEvents(): Observable<Event> = eventsSubject.hide()

    /**
     * publish shares a single upstream subscription among the three branches, so each branch
     * filters by type without resubscribing.
     */
    override fun bindIntents(obs: Observable<Intent>) = obs.publish { shared ->
        val dismissLogic = shared
                .compose<Intent.BackIntent> { upstream -> upstream.ofType(Intent.BackIntent::class.java) }
                .doOnNext { eventsSubject.onNext(Event.DismissEvent) }
                .map { Intent.NoOp }

        // The CountrySelected intent passes through unchanged, so the reducer stores the new
        // country.
        val countrySelectedLogic = shared
                .compose<Intent.CountrySelected> { upstream -> upstream.ofType(Intent.CountrySelected::class.java) }
                .doOnNext {
                    // The new form data holds only the country, so fields entered earlier are
                    // dropped.
                    val newAddressData = AddressData(null, it.selectedCountry, null)
                    if (it.selectedCountry.isoCode == "CN") {
                        eventsSubject.onNext(Event.ShowChinaForm(newAddressData))
                        // Saving is turned off when switching into China from another country or
                        // from none.
                        if (it.lastCountry?.isoCode != "CN") {
                            addressFormContext.setSaveEnabled(false)
                        }
                    } else {
                        eventsSubject.onNext(Event.ShowMainForm(newAddressData))
                        // When lastCountry is "US" and the new country is not China, saving stays
                        // as it was. When lastCountry is "CN" or null, saving is turned off.
                        if (it.lastCountry?.isoCode != "US") {
                            addressFormContext.setSaveEnabled(false)
                        }
                    }
                }

        val saveAddressLogic = shared
                .compose<Intent.SaveAddress> { upstream -> upstream.ofType(Intent.SaveAddress::class.java) }
                .doOnNext {
                    eventsSubject.onNext(Event.SaveAddressForm(it.country, it.addressType))
                }
                .map { Intent.ShowCountryError(it.country == null) }

        // NoOp only marks intents that were fully handled as side effects
        Observable
                .merge(
                        listOf(
                                dismissLogic,
                                countrySelectedLogic,
                                saveAddressLogic))
                .filter {
                    // Dismissal maps to NoOp, so it is dropped here and never reaches the reducer.
                    it != Intent.NoOp
                }
    }

    sealed class Intent {
        data class SaveAddress(
                val country: Country2?,
                val addressType: AddressType
        ) : Intent()

        data class CountrySelected(
                val lastCountry: Country2?,
                val selectedCountry: Country2
        ) : Intent()

        data class ShowCountryError(val show: Boolean) : Intent()

        object BackIntent : Intent()

        object NoOp : Intent()
    }

    data class ViewState(
            val country: Country2? = null,
            val showCountryError: Boolean = false
    )

    sealed class Event {
        data class ShowChinaForm(val addressData: AddressData) : Event()

        data class ShowMainForm(val addressData: AddressData) : Event()

        object DismissEvent : Event()

        data class SaveAddressForm(
                val country: Country2?,
                val addressType: AddressType
        ) : Event()

        data class SaveAddress(
                val addressType: AddressType = AddressType.SHIPPING
        ) : Event()
    }

    class Factory(private val component: AddressFormsSubcomponent) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The subcomponent's controller is returned for any modelClass, cast unchecked to T.
            return component.getCountryController() as T
        }
    }

}
