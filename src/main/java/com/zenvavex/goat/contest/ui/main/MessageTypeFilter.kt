package com.zenvavex.goat.contest.ui.main

import com.zenvavex.goat.contest.ui.main.ContestViewModel.ContestIntent.EnterTicketsClicked

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * Single Responsibility: Filter for EnterTicketsClicked intents.
 */
object MessageTypeFilter :
    ObservableTransformer<ContestViewModel.ContestIntent, EnterTicketsClicked> {
    /**
     * ofType keeps EnterTicketsClicked instances and their subtypes as that type, in order, and
     * silently drops other intents.
     */
    override fun apply(upstream: Observable<ContestViewModel.ContestIntent>): Observable<EnterTicketsClicked> {
        return upstream.ofType(
            EnterTicketsClicked::class.java
        )
    }

}
