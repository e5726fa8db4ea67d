/*
 * Defines the data contract the owns screens use. It offers RxJava streams for owned products, a
 * single own, the own count, the sort key and change notifications. It also offers one-shot Single
 * and Completable operations for deleting an own, resetting, syncing and fetching a product by its
 * template and product slugs.
 */
package com.zenvavex.goat.user.owns.presentation

import com.zenvavex.goat.owns.models.DeleteOwnResult
import com.zenvavex.goat.owns.models.OwnsEntity
import com.zenvavex.goat.owns.models.domain.OwnProduct
import com.zenvavex.goat.user.models.User
import io.reactivex.Observable
import io.reactivex.Completable
import io.reactivex.Single

interface OwnsRepository {
    fun getUser(): Single<User>
    fun getOwnProducts(): Observable<List<OwnProduct>>
    fun getOwn(productId: Int): Observable<OwnProduct>
    fun observeSortKey(): Observable<String>
    fun observeChanges(): Observable<Any>
    fun deleteOwn(productId: Int): Single<DeleteOwnResult>
    fun reset(): Completable
    fun getOwnCount(): Observable<Int>
    fun getProduct(productTemplateSlug: String, productSlug: String): Single<OwnsEntity.Product>
    fun getOwnProductStream(): Observable<OwnProduct>
    fun sync(): Completable
    fun refresh(): Observable<Any>
}
