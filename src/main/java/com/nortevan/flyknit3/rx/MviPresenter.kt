/*
 * Presenter contract: it is bound with an optional restored state and events, exposes states, and
 * is later unbound.
 */
package com.nortevan.flyknit3.rx

import io.reactivex.Observable

interface MviPresenter<State, Event> {
    val states: Observable<State>
    fun bind(initialState: State?, events: Observable<Event>)
    fun unbind()
}
