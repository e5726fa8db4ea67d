package com.nortevan.presentation

import kotlinx.coroutines.flow.Flow

/**
 * A screen's root view: it renders the screen's states and is the source of its user events.
 */
interface ScreenView<S, E> {

    /**
     * Events produced by the user on this view
     */
    val events: Flow<E>

    /**
     * Shows the given state on this view
     */
    fun render(state: S)
}
