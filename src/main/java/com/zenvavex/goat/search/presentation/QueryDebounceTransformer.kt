package com.zenvavex.goat.search.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource

object QueryDebounceTransformer : (Observable<SearchIntent.Search>) -> ObservableSource<SearchIntent.Search> {
    override fun invoke(intentObservable: Observable<SearchIntent.Search>):
        ObservableSource<SearchIntent.Search> {
        // Only the first emission is dropped when its query is blank; later ones pass through.
        val first = intentObservable.take(1)
        // This subscribes to the upstream twice. For example, the queries blank, "a", blank emit
        // "a" and then blank.
        return Observable.merge(first.filter { it.query.isNotBlank() }, intentObservable.skip(1))
    }
}
