package com.nortevan.blackfriday

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Bindings with this scope are created once per BlackFridayComponent instance.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BlackFridayScope
