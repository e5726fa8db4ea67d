/*
 * Selects ShowEnterTickets intents, imported here as EnterTicketsClicked, from the contest intent
 * stream.
 */
package com.zenvavex.goat.contest.ui.main

import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.ShowEnterTickets as EnterTicketsClicked

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * Single Responsibility: Filter for EnterTicketsClicked intents.
 */
object MessageTypeFilter :
    ObservableTransformer<BlackFridayViewModel.ContestIntent, EnterTicketsClicked> {
    override fun apply(upstream: Observable<BlackFridayViewModel.ContestIntent>): Observable<EnterTicketsClicked> {
        // ofType keeps instances of the class, subclasses included, casts them, and drops
        // everything else while passing errors and completion through.
        return upstream.ofType(
            EnterTicketsClicked::class.java
        )
    }

}
