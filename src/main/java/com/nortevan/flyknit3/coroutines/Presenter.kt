package com.nortevan.flyknit3.coroutines

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * ComponentBinder collects states on the main dispatcher. It calls bind when no binding is active,
 * passing the restored state or null.
 */
interface Presenter<T, E> {

    /**
     * Gets a [StateFlow] of zero or more states this Presenter generates over time
     */
    val states: StateFlow<T?>

    /**
     * Binds all Presenter transformations to ensure we stay in sync with the View as needed.
     *
     * @param initialState First state to be emitted from the Presenter
     * @param events One or more events the View triggers
     *
     * @return The [Job] of the binding
     */
    suspend fun bind(
        initialState: T?,
        events: SharedFlow<E>
    ): Job
}
