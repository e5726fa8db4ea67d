/*
 * Dagger scope for bindings held once per component annotated with it, such as
 * ProductInventoryDIComponent.
 */
package com.nortevan.product.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ProductInventoryScope
