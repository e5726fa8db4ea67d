/*
 * Defines the closed set of user and paging events for the credits code, so a `when` over
 * CreditsEvent can be exhaustive. Click events carry the chosen CreditItem.
 */
package com.nortevan.credits

import androidx.paging.CombinedLoadStates
import com.zenvavex.goat.models.credits.CreditItem

sealed class CreditsEvent {
    data class OnCreditItemClick(val credit: CreditItem) : CreditsEvent()
    data object OnBackClick : CreditsEvent() {
        override fun toString() = "OnBackClick"
    }

    /**
     * Carries the Paging library's combined refresh, prepend and append states so they can be
     * handled like any other event.
     */
    data class OnLoadStateChanged(val loadStates: CombinedLoadStates) : CreditsEvent()

    data object OnCashOutClick : CreditsEvent() {
        override fun toString() = "OnCashOutClick"
    }

    data object OnInfoClick : CreditsEvent() {
        override fun toString() = "OnInfoClick"
    }

    data object OnDismissError : CreditsEvent() {
        override fun toString() = "OnDismissError"
    }

    data object LoadData : CreditsEvent() {
        override fun toString() = "LoadData"
    }
}
