/*
 * Selects ViewOpened intents from the contest intent stream so view-opening logic receives only
 * those; other intents are dropped without error.
 */
package com.zenvavex.goat.contest.ui.main

import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.ViewOpened

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * Single Responsibility: Filter for ViewOpened intents.
 */
object NavigationTypeFilter : ObservableTransformer<BlackFridayViewModel.ContestIntent, ViewOpened> {
    override fun apply(upstream: Observable<BlackFridayViewModel.ContestIntent>): Observable<ViewOpened> {
        return upstream.ofType(ViewOpened::class.java)
    }
}
