/*
 * Builds a k from this d, passing pushChangeHandler to h and popChangeHandler to f.
 */
@file:JvmName("l")

package com.bluelinelabs.conductor

fun d.a(popChangeHandler: e? = null, pushChangeHandler: e? = null): k = k.g.a(this)
	.h(pushChangeHandler)
	.f(popChangeHandler)
