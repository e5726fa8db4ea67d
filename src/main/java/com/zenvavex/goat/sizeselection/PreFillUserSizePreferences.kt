/*
 * Marker annotation with runtime retention, so reflection can detect it.
 */
package com.zenvavex.goat.sizeselection

@Retention(AnnotationRetention.RUNTIME)
annotation class PreFillUserSizePreferences
