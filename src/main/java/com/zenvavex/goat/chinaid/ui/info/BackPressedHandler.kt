/*
 * Handles BackPressed by pushing a CloseScreen event onto the view model's event stream; it
 * changes no state, and the view model then maps the intent to NoOp.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Event
import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Intent

class BackPressedHandler(private val viewModel: ChinaIdInformationViewModel): (Intent.BackPressed) -> Unit {

    override fun invoke(intent: Intent.BackPressed) {
        intent.emitCloseScreen()
    }

    private fun Intent.BackPressed.emitCloseScreen () {
        viewModel.eventsSubject.onNext(Event.CloseScreen)
    }
}
