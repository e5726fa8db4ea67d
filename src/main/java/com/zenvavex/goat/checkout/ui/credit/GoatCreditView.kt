/*
 * Declares the credit screen's contract: it renders GoatCreditViewState and exposes one Observable
 * stream per user action, each emitting a typed GoatCreditIntent. Because the intent set is
 * sealed, anything handling these intents can match them exhaustively.
 */
package com.zenvavex.goat.checkout.ui.credit

import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.mvi.MviView
import com.zenvavex.goat.mvi.NavigationEvent
import com.zenvavex.goat.mvi.NavigationView
import io.reactivex.Observable
import java.math.BigDecimal

interface GoatCreditView : MviView<GoatCreditViewState>, NavigationView<NavigationEvent> {
    fun resetRequests(): Observable<GoatCreditIntent.ResetIntent>

    fun appliedCreditsChanges(): Observable<GoatCreditIntent.AppliedCreditsChangedIntent>

    fun amountErrorDismissals(): Observable<GoatCreditIntent.AmountErrorDismissedIntent>

    fun outOfRangeErrors(): Observable<GoatCreditIntent.OutOfRangeErrorIntent>

    /**
     * Unlike the other amount-carrying intents, SaveIntent holds the amount as a String rather
     * than a BigDecimal.
     */
    fun saveClicks(): Observable<GoatCreditIntent.SaveIntent>

    sealed class GoatCreditIntent : MviIntent {
        data class AppliedCreditsChangedIntent(val appliedGoatCredits: BigDecimal) :
            GoatCreditIntent()

        object AmountErrorDismissedIntent : GoatCreditIntent()

        // Holds the out-of-range amount as a BigDecimal.
        data class OutOfRangeErrorIntent(val appliedGoatCredits: BigDecimal) : GoatCreditIntent()

        data class SaveIntent(val appliedGoatCredits: String) : GoatCreditIntent()

        object ResetIntent : GoatCreditIntent()
    }

    /*
    NAVIGATION EVENTS
     */

    object LoadIntent : NavigationEvent
}
