/*
 * Applies each sign-in event to the presenter: some events rewrite the shared sign-in state, and
 * others call view navigation or sign-in actions directly. State writes follow one pattern. A
 * snapshot is read from holder.value and the new state is built from it. Then, under holder.mutex,
 * mutableState is checked to be non-null and the new state is emitted with canSubmit recomputed by
 * computeCanSubmit. Events that no branch matches do nothing.
 */
package com.nortevan.signin

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

/**
 * One instance serves one presenter; SignInEventsCollectJob creates one per collection.
 */
internal class SignInEventCollector(
    private val presenter: SignInPresenter,
) : FlowCollector<SignInEvent> {
    override suspend fun emit(value: SignInEvent) {
        // Inside with(presenter), stateHolder, view, signIn, requestSmsCode and the other bare
        // names resolve to presenter members.
        with(presenter) {
            val holder = stateHolder

            when (value) {
                is SignInEvent.InputChanged -> {
                    // If no state has been published yet, the input is dropped rather than used to
                    // create a state.
                    val state = holder.value ?: return
                    // Only the five input fields change; signInType, isLoading and the other
                    // fields carry over from the snapshot.
                    val newState = state.copy(
                        phoneNumber = value.phoneNumber,
                        emailOrUsername = value.emailOrUsername,
                        password = value.password,
                        disclaimerAccepted = value.disclaimerAccepted,
                        infoTransferDisclaimerAccepted = value.infoTransferDisclaimerAccepted
                    )
                    holder.mutex.withLock {
                        // This throws IllegalArgumentException if the state became null between
                        // the read and the lock, so a cleared state is never overwritten.
                        requireNotNull(holder.mutableState.value) { "Cannot update a null state" }
                        // canSubmit is always derived from the fields being emitted, so it cannot
                        // lag behind the inputs.
                        holder.mutableState.emit(newState.copy(canSubmit = computeCanSubmit(newState)))
                    }
                }
                is SignInEvent.DismissDialog -> {
                    // The refresh is called before nextDestination(), so the destination is chosen
                    // only after that call returns.
                    consumerSegmentRepository.refreshUserSegments()
                    view.finishWithResult(nextDestination())
                }
                is SignInEvent.ErrorShown -> {
                    // The view gets the error before the outcome flags are reset.
                    view.onError(value.error)
                    holder.mutex.withLock {
                        // Both outcome flags are cleared, and every other field is kept from the
                        // current state.
                        val current = requireNotNull(holder.mutableState.value) { "Cannot update a null state" }
                        holder.mutableState.emit(
                            current.copy(
                                isSignInSuccessful = false,
                                isSignInFailed = false
                            )
                        )
                    }
                }
                is SignInEvent.VerificationPassed -> {
                    // Credentials come from the stored state, not from the event; with a null
                    // state, no sign-in happens.
                    holder.value?.let {
                        signIn(it.emailOrUsername, it.password, it.phoneNumber)
                    }
                }
                is SignInEvent.ContinueClicked -> view.cancel()
                is SignInEvent.SignUpClicked -> {
                    val state = holder.value ?: return
                    // This toggles between modes: EMAIL_PASSWORD becomes PHONE_NUMBER_PASSWORD,
                    // and any other type, PHONE_NUMBER_SMS_CODE included, becomes EMAIL_PASSWORD.
                    val signInType = if (state.signInType == SignInType.EMAIL_PASSWORD) {
                        SignInType.PHONE_NUMBER_PASSWORD
                    } else {
                        SignInType.EMAIL_PASSWORD
                    }
                    val newState = state.copy(
                        signInType = signInType
                    )
                    holder.mutex.withLock {
                        requireNotNull(holder.mutableState.value) { "Cannot update a null state" }
                        holder.mutableState.emit(newState.copy(canSubmit = computeCanSubmit(newState)))
                    }
                }
                is SignInEvent.ForgotPasswordClicked -> {
                    val state = holder.value ?: return
                    // Forgot-password always moves to phone-and-password mode, whatever the
                    // current type.
                    val newState = state.copy(
                        signInType = SignInType.PHONE_NUMBER_PASSWORD
                    )
                    holder.mutex.withLock {
                        requireNotNull(holder.mutableState.value) { "Cannot update a null state" }
                        holder.mutableState.emit(newState.copy(canSubmit = computeCanSubmit(newState)))
                    }
                }
                is SignInEvent.ResendCodeClicked -> {
                    val state = holder.value ?: return
                    // Resend switches to SMS-code mode, in which a later Submit requests a code
                    // instead of signing in.
                    val newState = state.copy(
                        signInType = SignInType.PHONE_NUMBER_SMS_CODE
                    )
                    holder.mutex.withLock {
                        requireNotNull(holder.mutableState.value) { "Cannot update a null state" }
                        holder.mutableState.emit(newState.copy(canSubmit = computeCanSubmit(newState)))
                    }
                }
                // Unreachable: these events are already matched by the branches above.
                is SignInEvent.SignUpClicked -> {
                    holder.mutex.withLock {
                        val current = requireNotNull(holder.mutableState.value) { "Cannot update a null state" }
                        val signInType = if (current.signInType == SignInType.EMAIL_PASSWORD) {
                            SignInType.PHONE_NUMBER_PASSWORD
                        } else {
                            SignInType.EMAIL_PASSWORD
                        }
                        holder.mutableState.emit(current.copy(signInType = signInType))
                    }
                }
                is SignInEvent.ForgotPasswordClicked -> {
                    holder.mutex.withLock {
                        val current = requireNotNull(holder.mutableState.value) { "Cannot update a null state" }
                        holder.mutableState.emit(current.copy(signInType = SignInType.PHONE_NUMBER_PASSWORD))
                    }
                }
                is SignInEvent.ResendCodeClicked -> {
                    holder.mutex.withLock {
                        val current = requireNotNull(holder.mutableState.value) { "Cannot update a null state" }
                        holder.mutableState.emit(current.copy(signInType = SignInType.PHONE_NUMBER_SMS_CODE))
                    }
                }
                is SignInEvent.TermsClicked -> view.onTerms()
                is SignInEvent.PrivacyClicked -> view.onPrivacy()
                is SignInEvent.BackClicked -> view.navigateToResetPassword()
                is SignInEvent.Submit -> {
                    holder.mutex.withLock {
                        val current = requireNotNull(holder.mutableState.value) { "Cannot update a null state" }
                        // isLoading is set before the path is chosen; nothing in this branch
                        // clears it again.
                        holder.mutableState.emit(current.copy(isLoading = true))
                    }
                    // The state just emitted decides the path; if it is null, neither sign-in nor
                    // a code request runs.
                    holder.value?.let {
                        if (it.signInType == SignInType.EMAIL_PASSWORD
                            || it.signInType == SignInType.PHONE_NUMBER_PASSWORD) {
                            // Unlike VerificationPassed, this uses the credentials carried by the
                            // Submit event itself.
                            signIn(value.emailOrUsername, value.password, value.phoneNumber)
                        } else {
                            // Any other type, such as PHONE_NUMBER_SMS_CODE, requests an SMS code.
                            requestSmsCode()
                        }
                    }
                }
                else -> Unit
            }
        }
    }
}
