package com.nortevan.flyknit2

import android.view.View
import io.reactivex.Observable

/**
 * Defines a component that is driven by a presenter.
 *
 * A presenter maintains the state of a component,
 * handling the business logic behind user interaction.
 */
interface ViewComponent<State : Any, Event : Any> {
    /**
     * Defines the presenter that will handle the
     * component's lifecycle and state/events.
     */
    val presenter: Presenter<State, Event>

    /**
     * Callback used to render the current state.
     */
    fun render(state: State)
    /**
     * Lets the component adjust state before saving; it is kept only if the result is Parcelable.
     */
    fun onSaveState(state: State): State = state

    /**
     * Return an observable of the events defined by the view.
     * These events will be subscribed to, and they
     * will be delegated to the presenter.
     */
    fun onBindViewEvents(view: View): Observable<Event>
}
