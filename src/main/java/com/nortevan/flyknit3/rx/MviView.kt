/*
 * View contract that exposes a stream of user events and renders each state.
 */
package com.nortevan.flyknit3.rx

import io.reactivex.Observable

interface MviView<State, Event> {
    val events: Observable<Event>
    fun render(state: State)
}
