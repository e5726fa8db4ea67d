/*
 * Caches a lazily computed value in each delegate instance. It registers itself with
 * ViewPropertyRegistry on every read, so a reset of the owner can clear it.
 */
package com.zenvavex.goat.kotterknife

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewProperty<T, V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {

    /**
     * A private sentinel marks a value not yet computed, so a null result from the initializer
     * still counts as cached.
     */
    private var value: Any? = UninitializedValue

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        ViewPropertyRegistry.registerLazy(thisRef, this)

        if (value == UninitializedValue) {
            value = initializer(thisRef, property)
        }
        @Suppress("UNCHECKED_CAST")
        return value as V
    }

    /**
     * Forgets the cached value, so the next read looks the view up again.
     */
    fun reset() {
        value = UninitializedValue
    }

    private object UninitializedValue
}
