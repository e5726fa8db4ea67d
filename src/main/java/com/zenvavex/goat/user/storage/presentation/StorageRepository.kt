/*
 * Declares the data contract for the storage page: one-shot user and product-entity lookups as
 * Single, ongoing streams for refresh signals, owned products, owned count and selection, plus a
 * Completable storage refresh.
 */
package com.zenvavex.goat.user.storage.presentation

import com.zenvavex.goat.owns.models.OwnsEntity
import com.zenvavex.goat.owns.models.domain.OwnProduct
import com.zenvavex.goat.user.models.User

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface StorageRepository {

    fun observeRefresh(): Observable<Any>

    fun getUser(): Single<User>
    fun getOwn(productId: Int): Observable<OwnProduct>

    fun getOwnedProducts():  Observable<List<OwnProduct>>

    fun fetchProductEntity(productTemplateSlug: String, productSlug: String):
            Single<OwnsEntity.Product>

    fun refreshStorage(): Completable

    fun observeOwnedCount(): Observable<Int>

    fun observeSelectedProduct(): Observable<OwnProduct>

    /**
     * Synchronous, unlike the other members.
     */
    fun reset()
}
