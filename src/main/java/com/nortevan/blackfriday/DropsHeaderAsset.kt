/*
 * Declares a marker annotation that carries no parameters.
 */
package com.nortevan.blackfriday

import kotlin.annotation.AnnotationRetention

/**
 * Runtime retention lets reflection see this annotation while the program runs.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class DropsHeaderAsset
