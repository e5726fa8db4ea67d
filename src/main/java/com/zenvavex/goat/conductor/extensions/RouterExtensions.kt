package com.zenvavex.goat.conductor.extensions

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.b
import com.bluelinelabs.conductor.changehandler.c
import com.bluelinelabs.conductor.changehandler.e

fun Router.setRoot(controller: Controller) = V(RouterTransaction.with(controller))

fun Router.setRootWithFadeHandlers(controller: Controller) = V(RouterTransaction.with(controller).h(b()).f(b()))

/**
 * The single removesFromViewOnPush flag goes to both the h() and f() handlers.
 */
fun Router.setRootWithConfiguredFadeHandlers(controller: Controller, removesFromViewOnPush: Boolean) = V(RouterTransaction
    .with(controller)
    .h(b(removesFromViewOnPush))
    .f(b(removesFromViewOnPush)))

fun Router.setRootWithSwapHandlers(controller: Controller) = V(RouterTransaction.with(controller).h(c()).f(c()))

fun Router.setRootWithConfiguredSwapHandlers(controller: Controller, removesFromViewOnPush: Boolean) = V(RouterTransaction
    .with(controller)
    .h(c(removesFromViewOnPush))
    .f(c(removesFromViewOnPush)))

/**
 * Unlike the fade and swap variants, the h() and f() handlers get separate flags here, both
 * defaulting to true.
 */
fun Router.setRootWithHandlers(
    controller: Controller,
    removesFromViewOnPush: Boolean = true,
    removesFromViewOnPop: Boolean = true
) = V(RouterTransaction
    .with(controller)
    .h(e(removesFromViewOnPush))
    .f(e(removesFromViewOnPop)))

fun Router.pushController(controller: Controller) = b0(RouterTransaction.with(controller))
