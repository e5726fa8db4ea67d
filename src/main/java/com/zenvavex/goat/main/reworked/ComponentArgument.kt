package com.zenvavex.goat.main.reworked

/**
 * Marks a component factory parameter that is a value for one screen rather than a dependency
 * holder.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class ComponentArgument
