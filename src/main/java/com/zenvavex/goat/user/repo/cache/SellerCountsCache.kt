package com.zenvavex.goat.user.repo.cache

import com.zenvavex.goat.rx.cache.ValueStore
import com.zenvavex.goat.user.models.SellerCountsEntity
import io.reactivex.n

interface SellerCountsCache : ValueStore<SellerCountsEntity> {

    /**
     * read() runs inside the block given to n.j and may return null.
     */
    fun asSingle() = n.j {
        read()
    }
}
