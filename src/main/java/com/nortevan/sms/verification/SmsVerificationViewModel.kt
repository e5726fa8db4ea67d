/*
 * Runs an SMS code verification screen on top of a single state flow. bind collects UI events and,
 * in parallel, runs a one-second countdown, and both write through updateState. updateState takes
 * the holder's mutex, so each read-modify-write finishes before the next one starts. A
 * six-character code triggers verification, and a returned token goes to the coordinator. A resend
 * calls the repository again and restarts the countdown at 60.
 */
package com.nortevan.sms.verification

import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class SmsVerificationViewModel(
    private val phoneNumber: String,
    private val countryCode: String,
    private val isFromSignUp: Boolean,
    private val smsVerificationService: SMSVerificationRepository,
    private val coordinator: SMSVerificationCoordinator
) : Presenter<SMSVerificationState, SMSVerificationEvent> {

    private val stateHolder = StateHolder(createInitialState())
    override val states: StateFlow<SMSVerificationState?> = stateHolder.states

    override suspend fun bind(
        initialState: SMSVerificationState?,
        events: SharedFlow<SMSVerificationEvent>
    ): Job = coroutineScope {
        // coroutineScope waits for both children, and the countdown never finishes on its own. So
        // bind stays suspended until its caller cancels it.
        launch {
            events.collect { handleEvent(it) }
        }
        launch {
            countdown()
        }
    }

    private fun createInitialState(): SMSVerificationState {
        return SMSVerificationState(
            countryCode = countryCode,
            phoneNumber = phoneNumber
        )
    }

    // Applies the transform to the current state while holding the state holder's lock.
    private suspend inline fun updateState(transform: (SMSVerificationState) -> SMSVerificationState) {
        stateHolder.mutex.withLock {
            // A null state makes requireNotNull throw IllegalArgumentException while the lock is
            // held.
            val previousState = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(transform(previousState))
        }
    }

    private suspend fun sendCode() {
        try {
            smsVerificationService.sendCode(
                phone = phoneNumber,
                code = countryCode,
                isSignUp = isFromSignUp
            )

            // The countdown and expiry flags reset only after the repository call returns. On
            // failure only the progress bar is hidden, so the old countdown keeps running.
            updateState { previousState ->
                previousState.copy(
                    showProgressBar = false,
                    countDown = 60,
                    isVerificationCodeExpired = false,
                    isInputCodeInvalid = false
                )
            }
        } catch (e: Throwable) {
            updateState { previousState -> previousState.copy(showProgressBar = false) }
        }
    }

    // Ticks the countdown once per second; the code counts as expired once it reaches zero.
    private suspend fun countdown() {
        do {
            delay(1000L)
            // Expiry is judged from the value before the decrement. For example, 2 becomes 1 and
            // is not yet expired, then 1 becomes 0 and is marked expired.
            updateState { previousState ->
                previousState.copy(
                    countDown = previousState.countDown - 1,
                    isVerificationCodeExpired = previousState.countDown <= 1
                )
            }
        } while (true)
    }

    private suspend fun verifyCode(code: String) {
        // A wrong code comes back as an error response, so any thrown error but cancellation
        // becomes an empty token and is shown as an invalid code.
        val authToken: String = try {
            smsVerificationService.verifyCode(
                phone = phoneNumber,
                code = countryCode,
                otp = code,
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling bind stops the call instead of being
            // shown as an invalid code.
            throw e
        } catch (e: Throwable) {
            ""
        }

        when {
            authToken.isEmpty() -> {
                updateState { previousState ->
                    previousState.copy(
                        showProgressBar = false,
                        isInputCodeInvalid = true,
                    )
                }
            }
            else -> {
                // The coordinator gets the token before the progress bar is hidden in state.
                coordinator.onPhoneNumberVerified(authToken)
                updateState { previousState -> previousState.copy(showProgressBar = false) }
            }
        }
    }

    private suspend fun handleEvent(event: SMSVerificationEvent) {
        when (event) {
            is SMSVerificationEvent.VerificationCodeChanged -> {
                // Verification starts only once the full six-digit code has been entered.
                if (event.code.length == 6) {
                    updateState { previousState -> previousState.copy(showProgressBar = true) }
                    // verifyCode runs inside the event collector, so any later event waits until
                    // verification has returned.
                    verifyCode(event.code)
                }
            }

            is SMSVerificationEvent.ResendClicked -> {
                updateState { previousState -> previousState.copy(showProgressBar = true) }
                // The progress bar set just above is cleared inside sendCode on both success and
                // failure.
                sendCode()
            }

            is SMSVerificationEvent.SubmitClicked -> {
                // Submit only asks the coordinator to go back and does not verify anything itself.
                coordinator.goBack()
            }

            is SMSVerificationEvent.CloseClicked -> {
                coordinator.showExitDialog()
            }
        }
    }
}
