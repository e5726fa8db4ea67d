package com.zenvavex.goat.main.reworked

/**
 * Marks dependency wiring that reads the app's core component directly; callers opt in.
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class DelicateGoatDi
