package com.nortevan.flyknit3.rx

import android.view.View
import io.reactivex.Observable

/**
 * Contract the lifecycle listener uses to bind the presenter, render states and save state.
 */
interface MviComponent<State, Event> {

    val presenter: MviPresenter<State, Event>

    fun onBindViewEvents(view: View): Observable<Event>

    fun render(state: State)

    /** Returns the state to be saved; by default the state itself. */
    fun onSaveState(state: State) = state
}
