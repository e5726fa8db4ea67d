package com.zenvavex.goat.seller.onboarding.ui.address.search.country

import com.zenvavex.goat.mvi.GoatStateReducingPresenter
import com.zenvavex.goat.seller.onboarding.interactor.CountrySearchInteractor
import com.zenvavex.goat.seller.onboarding.ui.address.search.country.CountrySearchViewState.Partial
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.Callable

class CountrySearchPresenter(
        private val searchInteractor: CountrySearchInteractor
) : GoatStateReducingPresenter<CountrySearchView, CountrySearchViewState, Partial>() {

    override fun createViewStateObservable(): Observable<Partial> {

        val searchResults = createSearchIntent()
        val countrySelectionIntent = createCountrySelectionIntent()

        // NoOp partials only come from navigation and never reach the reducer
        return Observable.merge(searchResults, countrySelectionIntent)
                .filter { it != Partial.NoOp }
    }

    private fun createSearchIntent(): Observable<Partial> {
        return intent(CountrySearchView::searchIntent)
                .switchMap {
                    val rawQuery = it.query
                    when {
                        rawQuery.isEmpty() -> Observable.just(Partial.SearchResultsLoaded(null))
                        else -> searchInteractor.searchCountries(rawQuery)
                                .map { countries -> Partial.SearchResultsLoaded(countries) as Partial }
                                .onErrorReturn { Partial.SearchResultsLoaded(emptyList()) }
                                .observeOn(AndroidSchedulers.mainThread())
                                .startWith(Partial.StartLoading)
                    }
                }
    }

    private fun createCountrySelectionIntent(): Observable<Partial> {
        return intent(CountrySearchView::countrySelectionIntent)
                .doOnNext {
                    view?.onNavigationEvent(CountrySearchView.ViewEvent.ManualAddressInput(it.country))
                }
                .map { Partial.NoOp as Partial }
    }

    override fun getInitialStateCallable() = initialStateCallable

    private val initialStateCallable = Callable { initialState() }

    private fun initialState() = CountrySearchViewState()

}
