/*
 * Attaches a ComponentBinder to a controller that also implements MviComponent, sharing the given
 * events flow with it.
 */
package com.nortevan.flyknit3.coroutines

import com.bluelinelabs.conductor.Controller
import kotlinx.coroutines.flow.MutableSharedFlow

fun <C, S : Any, E> C.bindLifecycle(eventsChannel: MutableSharedFlow<E>)
        where C : Controller,
              C : MviComponent<S, E> {
    addLifecycleListener(ComponentBinder(this, eventsChannel))
}
