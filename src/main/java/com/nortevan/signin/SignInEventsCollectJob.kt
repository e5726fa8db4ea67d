/*
 * Collects the shared event flow with a SignInEventCollector bound to the presenter. Because a
 * SharedFlow never completes, invoke suspends until its coroutine is cancelled.
 */
package com.nortevan.signin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

internal class SignInEventsCollectJob(
    private val events: SharedFlow<SignInEvent>,
    private val presenter: SignInPresenter,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        events.collect(SignInEventCollector(presenter))
    }
}
