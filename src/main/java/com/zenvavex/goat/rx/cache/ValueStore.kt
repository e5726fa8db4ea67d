/*
 * Contract for a store holding one value of type T; read returns a nullable T.
 */
package com.zenvavex.goat.rx.cache

interface ValueStore<T> {
    fun write(value: T)
    fun read(): T?
    fun clear()
}
