/*
 * Narrows the contest intent stream to RefreshRequested items only; ofType casts each match and
 * silently drops every other intent.
 */
package com.zenvavex.goat.contest.ui.main

import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.RefreshRequested

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object AnswerTypeFilter : ObservableTransformer<BlackFridayViewModel.ContestIntent, RefreshRequested> {
    override fun apply(upstream: Observable<BlackFridayViewModel.ContestIntent>): Observable<RefreshRequested> {
        return upstream
            .ofType(RefreshRequested::class.java)
    }
}
