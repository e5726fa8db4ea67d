package com.zenvavex.goat.repo.order.cache

/**
 * Small key-value cache for values that are expensive to build (pending request streams). get
 * answers null for a key that is not held.
 */
interface AndroidCache<K : Any, V : Any> {
    fun get(key: K): V?
    fun put(key: K, value: V): V?
    fun remove(key: K): V?
}
