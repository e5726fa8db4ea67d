package com.nortevan.flyknit2

import io.reactivex.Observable

/**
 * May be bound again after unbind, receiving the restored or last rendered state each time.
 */
interface Presenter<State : Any, Event : Any> {
    /**
     * Observable containing component state updates.
     */
    val states: Observable<State>

    /**
     * Called to bind the presenter's lifecycle.
     * The [initialState] is the state to start off with,
     * this can be a state that has been persisted
     * through orientation changes.
     * The [events] observable can be subscribed to in
     * order to receive events that should be reduced
     * into state objects.
     */
    fun bind(initialState: State?, events: Observable<Event>)

    /**
     * Called to unbind the presenter's lifecycle.
     * Presenters will be reused across orientation
     * changes, and should therefore reset here states
     * that should not be persisted.
     */
    fun unbind()
}
