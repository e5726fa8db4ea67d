/*
 * Stores seller counts in Paper's default book under one fixed key, so the value survives
 * restarts; read yields null when the key holds nothing.
 */
package com.zenvavex.goat.user.repo.android.cache.paper

import com.zenvavex.goat.user.models.SellerCountsEntity
import com.zenvavex.goat.user.repo.cache.SellerCountsCache
import io.paperdb.Book
import io.paperdb.Paper

internal class PaperSellerCountsCache : SellerCountsCache {

    private val book: Book = Paper.book()

    override fun read(): SellerCountsEntity? {
        return book.read(KEY_SELLER_COUNTS)
    }

    override fun write(value: SellerCountsEntity) {
        book.write(KEY_SELLER_COUNTS, value)
    }

    override fun clear() {
        book.delete(KEY_SELLER_COUNTS)
    }

    companion object {
        /**
         * Changing this key leaves already stored counts unreachable.
         */
        private const val KEY_SELLER_COUNTS =
            "com.zenvavex.goat.user.repo.android.cache.SellerCounts"
    }
}
