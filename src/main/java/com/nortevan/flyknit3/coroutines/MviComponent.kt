package com.nortevan.flyknit3.coroutines

import android.view.View
import kotlinx.coroutines.flow.SharedFlow

/**
 * Contract for a screen. It supplies the presenter, the view's event stream, rendering, and the
 * form of state written to the bundle.
 */
interface MviComponent<T : Any, E> {

    val presenter : Presenter<T, E>

    /**
     * Gets a [SharedFlow] of one or more events that this view generates
     *
     * @param view View generating events
     */
    fun onBindViewEvents(view: View): SharedFlow<E>

    /**
     * Called whenever the Presenter emits a new State
     *
     * @param state Latest state from the Presenter
     */
    fun render(state: T)

    /**
     * Asks the view for a specially-processed version of [state] to save to the bundle.
     * By default, this will return [state].
     *
     * @param state Current state to save
     * @return State as it should exist in the bundle
     */
    fun onSaveState(state: T): T = state
}
