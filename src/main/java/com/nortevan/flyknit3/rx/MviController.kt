/*
 * Base Conductor controller that registers its own MVI lifecycle listener when it is constructed.
 * It takes events from its view and sends states back to that view, which must implement MviView.
 */
package com.nortevan.flyknit3.rx

import android.os.Bundle
import android.view.View
import com.bluelinelabs.conductor.Controller
import io.reactivex.Observable

abstract class MviController<State, Event, V> :
    Controller,
    MviComponent<State, Event> where V : View, V : MviView<State, Event> {

    /**
     * Both constructors call bind, so a listener is registered whichever constructor is used.
     */
    constructor() : super() {
        bind(this)
    }

    constructor(args: Bundle) : super(args) {
        bind(this)
    }

    override fun onBindViewEvents(view: View): Observable<Event> {
        @Suppress("UNCHECKED_CAST")
        view as V
        return view.events
    }

    /**
     * Each state goes to the controller's current view through MviView.render.
     */
    override fun render(state: State) {
        @Suppress("UNCHECKED_CAST")
        (view as V).render(state)
    }
}
