/*
 * Wraps Conductor Router calls so that callers pass a bare Controller and get a RouterTransaction
 * with matching push and pop change handlers. The setRoot variants replace the router's backstack
 * with that one controller, and the push variants add it on top of the current one. Fade,
 * horizontal and vertical handlers set the animation, and the boolean flags go to each handler's
 * removesFromViewOnPush argument.
 */
package com.zenvavex.goat.conductor.extensions

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler

fun Router.setRoot(controller: Controller) = setRoot(RouterTransaction.with(controller))

/**
 * Both handlers use FadeChangeHandler's default constructor, so the old view is removed once the
 * fade ends.
 */
fun Router.setRootWithFadeHandlers(controller: Controller) = setRoot(RouterTransaction.with(controller).pushChangeHandler(FadeChangeHandler()).popChangeHandler(FadeChangeHandler()))

fun Router.setRootWithConfiguredFadeHandlers(controller: Controller, removesFromViewOnPush: Boolean) = setRoot(RouterTransaction
    .with(controller)
    .pushChangeHandler(FadeChangeHandler(removesFromViewOnPush))
    .popChangeHandler(FadeChangeHandler(removesFromViewOnPush)))

fun Router.setRootWithSwapHandlers(controller: Controller) = setRoot(RouterTransaction.with(controller).pushChangeHandler(HorizontalChangeHandler()).popChangeHandler(HorizontalChangeHandler()))

fun Router.pushWithSwapHandlers(controller: Controller) = pushController(RouterTransaction.with(controller).pushChangeHandler(HorizontalChangeHandler()).popChangeHandler(HorizontalChangeHandler()))

fun Router.setRootWithConfiguredSwapHandlers(controller: Controller, removesFromViewOnPush: Boolean) = setRoot(RouterTransaction
    .with(controller)
    .pushChangeHandler(HorizontalChangeHandler(removesFromViewOnPush))
    .popChangeHandler(HorizontalChangeHandler(removesFromViewOnPush)))

/**
 * Unlike the other helpers, push and pop take separate flags, and each defaults to true. For
 * example, setRootWithHandlers(c, removesFromViewOnPush = false) leaves the previous view attached
 * after the push animation but still removes views on pop.
 */
fun Router.setRootWithHandlers(
    controller: Controller,
    removesFromViewOnPush: Boolean = true,
    removesFromViewOnPop: Boolean = true
) = setRoot(RouterTransaction
    .with(controller)
    .pushChangeHandler(VerticalChangeHandler(removesFromViewOnPush))
    .popChangeHandler(VerticalChangeHandler(removesFromViewOnPop)))

fun Router.pushController(controller: Controller) = pushController(RouterTransaction.with(controller))

/**
 * Pushes [controller] fading in and out; removesFromViewOnPush goes to both handlers.
 */
fun Router.pushWithFadeHandlers(controller: Controller, removesFromViewOnPush: Boolean) = pushController(RouterTransaction
    .with(controller)
    .pushChangeHandler(FadeChangeHandler(removesFromViewOnPush))
    .popChangeHandler(FadeChangeHandler(removesFromViewOnPush)))

/**
 * Shows [dialog] over the router's current screen, fading in and out. With
 * removesFromViewOnPush false the screen below stays in place behind the dialog.
 */
fun showDialog(router: Router, dialog: Controller, removesFromViewOnPush: Boolean = false) {
    // Only the push handler gets the flag. The pop handler uses the default constructor, so its
    // removesFromViewOnPush stays at the FadeChangeHandler default.
    router.pushController(RouterTransaction
        .with(dialog)
        .pushChangeHandler(FadeChangeHandler(removesFromViewOnPush))
        .popChangeHandler(FadeChangeHandler()))
}
