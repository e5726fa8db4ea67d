/*
 * Contract between the reset screen and its presenter: two user-intent streams in, states rendered
 * out, and errors delivered as events outside the state.
 */
package com.zenvavex.goat.credentials.forgot

import com.zenvavex.goat.mvi.MviView
import com.zenvavex.goat.mvi.NavigationEvent
import io.reactivex.Observable

interface ForgotPasswordView : MviView<ForgotPasswordViewState> {
    fun emailChanges(): Observable<EmailChange>

    fun resetPasswordIntent(): Observable<ResetRequest>

    fun handleEvent(event: ViewEvent)

    sealed class ViewEvent : NavigationEvent {
        class ErrorEvent(val error: Throwable) : ViewEvent()
    }
}
