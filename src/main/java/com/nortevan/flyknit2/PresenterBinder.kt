package com.nortevan.flyknit2

import com.bluelinelabs.conductor.Controller

/**
 * Attaches a [PresenterLifecycleListener] to the
 * controller, in order to bind the lifecycles
 * of the presenter and controller.
 */
fun <C, S : Any, E : Any> attach(controller: C) where C : ViewComponent<S, E>, C : Controller {
    // The listener holds presenter state, so each controller needs its own.
    val listener = PresenterLifecycleListener(controller)
    controller.addLifecycleListener(listener)
}
