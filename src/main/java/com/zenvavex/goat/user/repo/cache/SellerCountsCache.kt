package com.zenvavex.goat.user.repo.cache

import com.zenvavex.goat.rx.cache.ValueStore
import com.zenvavex.goat.user.models.SellerCountsEntity
import io.reactivex.Maybe

interface SellerCountsCache : ValueStore<SellerCountsEntity> {

    /**
     * read() runs inside the block given to Maybe.fromCallable and may return null.
     */
    fun asSingle() = Maybe.fromCallable<SellerCountsEntity> {
        read()
    }
}
