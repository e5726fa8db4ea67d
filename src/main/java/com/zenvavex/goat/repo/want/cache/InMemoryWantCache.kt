/*
 * Keeps want entities in a process-local map keyed by entity id, so putWant replaces any earlier
 * entry that has the same id.
 */
package com.zenvavex.goat.repo.want.cache

import com.zenvavex.goat.errors.NoSuchValueError
import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.repo.commons.cache.WantCache
import javax.inject.Inject

class InMemoryWantCache @Inject constructor() : WantCache {
    private val map = mutableMapOf<Int, WantEntity>()

    override fun clear() {
        return map.clear()
    }

    override fun deleteWant(id: Int) {
        map.remove(id)
    }

    override fun getWant(id: Int): WantEntity {
        // An absent id throws NoSuchValueError rather than returning null, so a want must be put
        // before it can be read.
        return map[id] ?: throw NoSuchValueError("No order with id $id found")
    }

    override fun putWant(want: WantEntity) {
        map[want.id] = want
    }
}
