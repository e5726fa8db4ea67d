/*
 * Filters a country list that is fetched once and held in memory. The list is loaded on first
 * access and becomes the initial view state. Each search event from the view filters that same
 * list and emits a DataPartial. The base reducer merges each DataPartial into the current Data.
 */
package com.zenvavex.goat.twofa.ui.countrypicker

import com.zenvavex.goat.models.domain.twoFA.TwoFACountry
import com.zenvavex.goat.mvi.GoatStateReducingPresenter
import com.zenvavex.goat.twofa.data.CountryMapper
import io.reactivex.Observable
import java.util.concurrent.Callable

class CountryPickerPresenter(private val twoFaCountryListInteractor: CountryMapper) :
    GoatStateReducingPresenter<CountryPickerView, CountryPickerViewState.Data,CountryPickerViewState.PartialState>() {

    private val countries: List<TwoFACountry> by lazy {
        // blockingGet blocks whichever thread first reads countries, normally when the
        // initial-state callable runs; later searches reuse the cached list.
        twoFaCountryListInteractor.getTwoFaCountries().blockingGet()
    }

    private val initialStateCallable: Callable<CountryPickerViewState.Data> =
        Callable {
            CountryPickerViewState.Data(
                countries = countries
            )
        }

    override fun getInitialStateCallable(): Callable<CountryPickerViewState.Data> {
        return initialStateCallable
    }

    override fun createViewStateObservable(): Observable<CountryPickerViewState.PartialState> {
        return intent(CountryPickerView::countrySearchTextChanges)
            .flatMapSingle { textViewTextChangeEvent ->
                // Case-insensitive match of the search text within the country name
                val filterPredicate: (TwoFACountry) -> Boolean = { twoFaCountry ->
                    twoFaCountry.name.lowercase().contains(
                        textViewTextChangeEvent.text().toString().lowercase()
                    )
                }
                // Empty search text matches every country, because any string contains "". Text
                // "an" matches "France" and "Japan" in any case.
                Observable.fromIterable(countries).filter(filterPredicate).toList()
            }
            .flatMap { countryList ->
                Observable.just(CountryPickerViewState.DataPartial(countries = countryList))
            }
    }

}
