/*
 * Account setup screen contract: renders no state and reacts only to two navigation events,
 * opening size selection or completing the flow.
 */
package com.zenvavex.goat.registration.ui

import com.zenvavex.goat.mvi.MviView
import com.zenvavex.goat.mvi.NavigationView

interface AccountSetupView : MviView<InitialViewState>, NavigationView<AccountSetupView.NavigationEvent> {

    override fun render(viewState: InitialViewState) {
        // no-op
    }

    sealed class NavigationEvent : com.zenvavex.goat.mvi.NavigationEvent {

        object OpenSizeSelection : NavigationEvent()
        object Completed : NavigationEvent()

    }

}
