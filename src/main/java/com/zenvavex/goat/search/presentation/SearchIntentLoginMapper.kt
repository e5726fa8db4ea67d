/*
 * For a want click, checks whether the user is logged in, emits an event for the result as a side
 * effect, and then yields one Retry. The single login result is turned into an Observable so it
 * fits operators that expect an ObservableSource. If the login check fails, doOnSuccess does not
 * run and no event is emitted.
 */
package com.zenvavex.goat.search.presentation

import io.reactivex.ObservableSource

class SearchIntentLoginMapper(
    private val viewModel: SearchViewModel
) : (SearchIntent.WantClicked) -> ObservableSource<out SearchIntent.Retry> {
    override fun invoke(intent: SearchIntent.WantClicked): ObservableSource<out SearchIntent.Retry> =
        viewModel.userRepository.isLoggedIn()
            .doOnSuccess { isLoggedIn: Boolean ->
                when (isLoggedIn) {
                    true -> viewModel.eventsSubject.onNext(
                        SearchState.ShowWantCreationScreen(
                            productId = intent.productId,
                            productSlug = intent.productSlug
                        )
                    )
                    false -> viewModel.eventsSubject.onNext(SearchState.Idle)
                }
            }
            .map { SearchIntent.Retry }
            .toObservable()
}
