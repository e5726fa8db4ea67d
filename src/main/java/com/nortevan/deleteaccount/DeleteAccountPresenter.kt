/*
 * Maps each view event to a navigator call and keeps a state holder seeded with an empty
 * DeleteAccountState, whose flow it exposes.
 */
package com.nortevan.deleteaccount

import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DeleteAccountPresenter(
    private val navigator: DeleteAccountNavigator
) : Presenter<DeleteAccountState, DeleteAccountEvent> {

    private val store = StateHolder(DeleteAccountState())

    override val states: StateFlow<DeleteAccountState?> = store.states

    override suspend fun bind(
        initialState: DeleteAccountState?,
        events: SharedFlow<DeleteAccountEvent>
    ): Job = coroutineScope {
        // The returned Job is this launch, and the event collection runs as its child via
        // launchIn(this), so cancelling the Job stops event handling.
        launch {
            events
                .onEach {
                    // ConfirmClicked only opens the dialog; the navigation itself waits for the
                    // dialog's positive button.
                    when (it) {
                        is DeleteAccountEvent.ConfirmClicked -> navigator.showConfirmDialog()
                        is DeleteAccountEvent.ContactUsClicked -> navigator.openZendeskForm()
                    }
                }
                .launchIn(this)
        }
    }
}
