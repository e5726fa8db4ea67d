/*
 * Turns the view's three intent streams into partial state changes for GoatStateReducingPresenter
 * to reduce, starting from an empty AddressSearchViewState. Search queries yield Loading and
 * SearchResults partials. Address selections and not-listed reports only fire navigation events on
 * the view and map to NoOp, which the merged stream filters out before reduction.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.search.address

import com.zenvavex.goat.mvi.GoatStateReducingPresenter
import com.zenvavex.goat.seller.onboarding.interactor.AddressSearchUseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.Callable

class AddressSearchPresenter(
  private val addressSearchInteractor: AddressSearchUseCase
) : GoatStateReducingPresenter<AddressSearchView, AddressSearchViewState, AddressSearchViewState.Partial>() {

  /**
   * Map [AddressSearchView] search queries to [AddressSearchViewState.Partial] changes.
   *
   * An empty query clears the results; otherwise a loading state is emitted until
   * the search results (or an empty list on error) arrive.
   */
  private fun createAddressSearchStates(): Observable<AddressSearchViewState.Partial> {
    return intent(AddressSearchView::searchQueries)
      .switchMap {
        // An empty query, such as a cleared box, emits null results at once with no search call
        // and no Loading state.
        if (it.query.isEmpty()) {
          Observable.just(
            AddressSearchViewState.Partial.SearchResults(
              null
            )
          )
        } else {
          // A failed search becomes an empty list so the stream stays alive for later queries;
          // Loading is emitted first, on subscription, so the progress bar shows until the results
          // arrive.
          addressSearchInteractor.search(it.query)
            .map<AddressSearchViewState.Partial> { AddressSearchViewState.Partial.SearchResults(it) }
            .onErrorReturn { AddressSearchViewState.Partial.SearchResults(emptyList()) }
            .observeOn(AndroidSchedulers.mainThread())
            .startWith(AddressSearchViewState.Partial.Loading())
        }
      }
  }

  private fun createAddressSelectedStates(): Observable<AddressSearchViewState.Partial> {
    return intent(AddressSearchView::addressSelections)
      .doOnNext {
        // view is null while detached, so the navigation event is then skipped while the NoOp
        // still passes on.
        view?.onNavigationEvent(
          AddressSearchView.NavigationEvent.ConfirmReturnAddress(
            it.address
          )
        )
      }
      .map { AddressSearchViewState.Partial.NoOp() }
  }

  private fun createIDontSeeMyAddressStates(): Observable<AddressSearchViewState.Partial> {
    return intent(AddressSearchView::seeMyAddressIntents)
      .doOnNext {
        view?.onNavigationEvent(AddressSearchView.NavigationEvent.NavigateBackEvent)
      }
      .map { AddressSearchViewState.Partial.NoOp() }
  }

  /**
   * Combine the partial changes of each sub-stream of view-state changes.
   *
   * The streams are processed concurrently and eventually merged.
   */
  override fun createViewStateObservable(): Observable<AddressSearchViewState.Partial> {
    return Observable.merge(
      listOf(
        createAddressSearchStates(),
        createAddressSelectedStates(),
        createIDontSeeMyAddressStates()
      )
    ).filter { it !is AddressSearchViewState.Partial.NoOp }
  }

  private val initialStateCallable = Callable { createInitialState() }

  private fun createInitialState(): AddressSearchViewState {
    return AddressSearchViewState()
  }

  override fun getInitialStateCallable(): Callable<AddressSearchViewState> {
     return initialStateCallable
  }
}
