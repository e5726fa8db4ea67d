/*
 * Contract for a view that emits user events as a Flow and renders each state.
 */
package com.nortevan.presentation

import kotlinx.coroutines.flow.Flow

interface PresentationView<S, out E> {

    fun events(): Flow<E>
    fun render(state: S)
}
