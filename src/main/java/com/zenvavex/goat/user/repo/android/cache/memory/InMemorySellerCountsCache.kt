/*
 * Keeps seller counts in an AtomicReference so threads see the latest write; read returns null
 * before the first write and after clear, which makes CompositeSellerCountsCache fall back to
 * Paper.
 */
package com.zenvavex.goat.user.repo.android.cache.memory

import com.zenvavex.goat.user.models.SellerCountsEntity
import com.zenvavex.goat.user.repo.cache.SellerCountsCache
import java.util.concurrent.atomic.AtomicReference

internal class InMemorySellerCountsCache : SellerCountsCache {

    private val sellerCounts = AtomicReference<SellerCountsEntity>()

    override fun read(): SellerCountsEntity? {
        return sellerCounts.get()
    }

    override fun write(value: SellerCountsEntity) {
        sellerCounts.set(value)
    }

    override fun clear() {
        sellerCounts.set(null)
    }

}
