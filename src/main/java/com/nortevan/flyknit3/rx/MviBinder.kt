/*
 * Ties an MVI controller to its presenter by registering an MviControllerLifecycle as its
 * lifecycle listener.
 */
package com.nortevan.flyknit3.rx

import com.bluelinelabs.conductor.Controller

fun <C, S, E> bind(controller: C) where C : Controller, C : MviComponent<S, E> {
    controller.addLifecycleListener(MviControllerLifecycle(controller))
}
