/*
 * Selects ViewPrize intents from the contest intent stream using ofType, which casts matches,
 * drops other intent types and forwards errors and completion.
 */
package com.zenvavex.goat.contest.ui.main

import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.ViewPrize

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * Single Responsibility: Filter for ViewPrize intents.
 */
object StatusTypeFilter :
    ObservableTransformer<BlackFridayViewModel.ContestIntent, ViewPrize> {
    override fun apply(upstream: Observable<BlackFridayViewModel.ContestIntent>): Observable<ViewPrize> {
        return upstream
            .ofType(
                ViewPrize::class.java
            )
    }

}
