package com.zenvavex.goat.cms.repo.android.cache

/**
 * Keys are plain strings, and each store holds values of one type T.
 */
interface KeyValueStore<T> {
    /**
     * Writes the entity to the store using the given key
     * @param value entity to store in the cache
     * @param key the entity will be stored using this key
     */
    fun write(value: T, key: String)

    /**
     * Reads the entity for the given key, will return null if the key is not found
     * or the key-value pair are corrupted
     * @param key finds the entity associated with this key
     */
    fun read(key: String): T?
}
