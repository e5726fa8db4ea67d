/*
 * Base controller that acts as its own MviComponent. Each constructor binds the lifecycle to a
 * private events flow, and both view events and rendering go through the created view.
 */
package com.nortevan.flyknit3.coroutines

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

abstract class MviController<T : Any, E, V> : Controller, MviComponent<T, E>
    where V : View, V : ViewRenderer<T, E> {

    private val events: MutableSharedFlow<E> = MutableSharedFlow()

    constructor() : super() {
        bindLifecycle(events)
    }

    constructor(bundle: Bundle?) : super(bundle) {
        bindLifecycle(events)
    }

    /**
     * The emit suspends until every current subscriber receives the event, and the event is
     * dropped when none are collecting.
     */
    suspend fun fireEvent(event: E) {
        events.emit(event)
    }

    protected abstract override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup, bundle: Bundle?): V

    override fun onBindViewEvents(view: View): SharedFlow<E> {
        return (view as V).events
    }

    override fun render(state: T) {
        (view as V)!!.render(state!!)
    }
}
