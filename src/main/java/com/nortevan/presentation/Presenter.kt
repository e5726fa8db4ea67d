/*
 * Turns a Flow of events, plus an optional last state, into a Flow of states.
 */
package com.nortevan.presentation

import kotlinx.coroutines.flow.Flow

interface Presenter<S, in E> {
    fun bind(lastState: S?, events: Flow<E>): Flow<S>
}
