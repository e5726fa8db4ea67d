package com.zenvavex.goat.repo.order.cache

import android.util.LruCache

/**
 * AndroidCache over android.util.LruCache: at most maxSize entries are held; putting one more
 * drops the least recently used.
 */
class AndroidLruCache<K : Any, V : Any>(maxSize: Int) : AndroidCache<K, V> {
    private val cache = LruCache<K, V>(maxSize)

    override fun get(key: K): V? = cache.get(key)

    override fun put(key: K, value: V): V? = cache.put(key, value)

    override fun remove(key: K): V? = cache.remove(key)
}
