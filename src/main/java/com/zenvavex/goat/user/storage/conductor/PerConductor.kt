package com.zenvavex.goat.user.storage.conductor

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Bindings with this scope are created once per StorageConductorComponent2 instance.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerConductor
