/*
 * Turns user actions into reset-screen state and navigation. Email edits revalidate the address, a
 * submit launches a background link request whose outcome goes to the coordinator, and a back
 * press navigates directly. All state changes pass through updateState, which runs reducers one at
 * a time on the holder's mutex so that concurrent coroutines don't lose updates.
 */
package com.nortevan.resetpassword

import com.nortevan.dispatchers.DispatcherProvider
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.validation.isValidEmail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class ResetPasswordPresenter(
    private val resetPasswordLinkRequester: ResetPasswordLinkRequester,
    private val coordinator: ResetPasswordCoordinator,
    private val dispatchers: DispatcherProvider,
) : Presenter<ResetPasswordState2, ResetPasswordAction> {
    private val stateHolder = StateHolder(ResetPasswordState2())

    override val states: StateFlow<ResetPasswordState2?> = stateHolder.states

    /**
     * The collector is launched in this scope, so bind suspends until it is cancelled, because a
     * SharedFlow never completes on its own.
     */
    override suspend fun bind(initialState: ResetPasswordState2?, events: SharedFlow<ResetPasswordAction>) = coroutineScope {
        events
            .onEach { action ->
                when (action) {
                    is ResetPasswordAction.InputChanged -> {
                        updateState {
                            val isValid = action.email.isValidEmail()

                            // Empty input is never flagged as invalid, so clearing the field hides
                            // the error, while canSubmit still follows the validator.
                            copy(
                                isEmailInvalid = action.email.isNotEmpty() && !isValid,
                                canSubmit = isValid,
                            )
                        }
                    }

                    is ResetPasswordAction.Submit -> {
                        // The request runs in its own child coroutine, so a slow request doesn't
                        // hold up handling of later actions.
                        launchReset(root = this, email = action.email)
                    }

                    ResetPasswordAction.NavigateBack -> {
                        coordinator.navigateBack()
                    }
                }
            }
            .launchIn(this)
    }

    private fun launchAction(root: CoroutineScope, action: () -> Unit) {
        root.launch(context = dispatchers.ioDispatcher) {
            action()
        }
    }

    private fun launchReset(root: CoroutineScope, email: String) {
        root.launch(context = dispatchers.defaultDispatcher) {
            // Clears canSubmit before the request so the UI can block repeated submits while it
            // runs.
            updateState { copy(isSubmitting = true, canSubmit = false) }

            try {
                when (resetPasswordLinkRequester.requestResetLink(email = email)) {
                    // Coordinator callbacks run as children of this coroutine on the IO
                    // dispatcher. The state reset below doesn't wait for them.
                    true -> launchAction(root = this, action = coordinator::onPasswordResetLinkSuccessfullySent)
                    false -> launchAction(root = this, action = coordinator::onPasswordResetLinkFailedToSend)
                }

                updateState { copy(isSubmitting = false, canSubmit = true) }
            } catch (cause: Throwable) {
                // Only a thrown exception sets the error message. A false result is reported to
                // the coordinator instead.
                updateState { copy(isSubmitting = false, canSubmit = true, error = cause.message) }
            }
        }
    }

    // Applies the reducer to the current state while holding the holder's lock.
    private suspend inline fun updateState(reducer: ResetPasswordState2.() -> ResetPasswordState2) {
        stateHolder.mutex.withLock {
            val current = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(current.reducer())
        }
    }
}
