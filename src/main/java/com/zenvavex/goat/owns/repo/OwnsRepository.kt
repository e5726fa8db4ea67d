/*
 * Declares the owned-products data operations as RxJava types: Singles for one-shot fetches and
 * edits, a Completable that asks for a refresh, and Observables through which other code hears
 * about product updates, deletions and refresh requests without making the calls itself.
 */
package com.zenvavex.goat.owns.repo

import com.zenvavex.goat.owns.models.DeleteOwnResult
import com.zenvavex.goat.owns.models.OwnsEntity.Product
import com.zenvavex.goat.owns.models.requests.UpdateProductRequest
import com.zenvavex.goat.owns.models.responses.ListingPriceDataResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface OwnsRepository {
    fun updateProduct(productSlug: String, updateProductRequest: UpdateProductRequest): Single<Product>
    fun refresh(): Completable
    fun listProducts(filter: String, productCategory: String, page: Int): Single<List<Product>>
    /**
     * Emits the ID of each product whose delete succeeded.
     */
    fun observeDeletes(): Observable<Int>
    fun deactivateListing(productId: Int): Single<Product>
    fun deleteOwn(productId: Int): Single<DeleteOwnResult>
    fun observeUpdates(): Observable<Product>
    /**
     * Takes a Long ID, unlike the Int IDs used by the other methods here.
     */
    fun getProduct(productId: Long): Single<Product>
    /**
     * Emits a payload-free signal each time refresh is subscribed.
     */
    fun observeRefresh(): Observable<Any>
    fun getListingPriceData(productSlug: String): Single<ListingPriceDataResponse>

    /**
     * @param productId The ID of the product which will be retrieved.
     *
     * @return [Single] with the [Product].
     */
    fun getOwnProduct(productId: Int): Single<Product>
}
