/*
 * Presents an in-memory and a Paper-backed cache as one SellerCountsCache: reads use memory and
 * fall back to Paper when memory holds null, while writes and clears go to memory, then Paper.
 */
package com.zenvavex.goat.user.repo.android.cache

import com.zenvavex.goat.user.models.SellerCountsEntity
import com.zenvavex.goat.user.repo.android.cache.memory.InMemorySellerCountsCache
import com.zenvavex.goat.user.repo.android.cache.paper.PaperSellerCountsCache
import com.zenvavex.goat.user.repo.cache.SellerCountsCache

internal class CompositeSellerCountsCache(
    inMemoryCache: InMemorySellerCountsCache,
    paperCache: PaperSellerCountsCache
) : SellerCountsCache {

    private val memoryCache = inMemoryCache
    private val paperCache = paperCache

    override fun read(): SellerCountsEntity? {
        val memorySellerCounts = memoryCache.read()
        // A Paper hit is returned without being copied into memory, so each read reaches Paper
        // until the next write.
        if (memorySellerCounts == null) {
            return paperCache.read()
        } else {
            return memorySellerCounts
        }
    }

    override fun write(value: SellerCountsEntity) {
        memoryCache.write(value)
        paperCache.write(value)
    }

    override fun clear() {
        memoryCache.clear()
        paperCache.clear()
    }
}
