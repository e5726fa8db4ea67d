package com.nortevan.blackfriday.onboarding.username

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Applies the initial state if one is given, then starts handling events and loads the initial data.
 */
fun BFUsernamePresenter.launchBinding(
    scope: CoroutineScope,
    initialState: BFUsernameState?,
    events: SharedFlow<BFUsernameEvent>,
): Job = scope.launch {
    // A saved state is applied before events are handled and data loads. Null keeps the defaults.
    initialState?.let { stateHolder.updateState(initialState) }
    handleEvents(this, events)
    initialLoadData()
}
