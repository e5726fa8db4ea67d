/*
 * Drives the country search screen by merging two action streams: search queries become loading
 * and result actions, and country selections trigger navigation. A selection emits a navigation
 * event and an Unchanged action, which the filter removes, so only search actions reach the
 * reducer. The first state is a default CountrySearchViewState.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.search.country

import com.zenvavex.goat.mvi.GoatStateReducingPresenter
import com.zenvavex.goat.seller.onboarding.interactor.CountrySearchInteractor
import com.zenvavex.goat.seller.onboarding.ui.address.search.country.CountrySearchViewState.CountrySearchAction
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.Callable

class CountrySearchPresenter(
        private val searchInteractor: CountrySearchInteractor
) : GoatStateReducingPresenter<CountrySearchView, CountrySearchViewState, CountrySearchAction>() {

    override fun createViewStateObservable(): Observable<CountrySearchAction> {

        val searchResults = createSearchIntent()
        val countrySelectionIntent = createCountrySelectionIntent()

        // NoOp partials only come from navigation and never reach the reducer
        return Observable.merge(searchResults, countrySelectionIntent)
                .filter { it != CountrySearchAction.Unchanged }
    }

    private fun createSearchIntent(): Observable<CountrySearchAction> {
        return intent(CountrySearchView::searchIntent)
                .switchMap {
                    val rawQuery = it.query
                    when {
                        // An empty query skips both the interactor and the loading step, and
                        // resets the results to null.
                        rawQuery.isEmpty() -> Observable.just(CountrySearchAction.SearchResults(null))
                        else -> searchInteractor.searchCountries(rawQuery)
                                .map { countries -> CountrySearchAction.SearchResults(countries) as CountrySearchAction }
                                .onErrorReturn { CountrySearchAction.SearchResults(emptyList()) }
                                .observeOn(AndroidSchedulers.mainThread())
                                .startWith(CountrySearchAction.StartLoading)
                    }
                }
    }

    private fun createCountrySelectionIntent(): Observable<CountrySearchAction> {
        return intent(CountrySearchView::countrySelectionIntent)
                .doOnNext {
                    // Navigation happens here as a side effect; while no view is attached, view is
                    // null and no event is sent.
                    view?.onNavigationEvent(CountrySearchView.ViewEvent.ManualAddressInput(it.country))
                }
                .map { CountrySearchAction.Unchanged as CountrySearchAction }
    }

    override fun getInitialStateCallable() = initialStateCallable

    private val initialStateCallable = Callable { initialState() }

    private fun initialState() = CountrySearchViewState()

}
