/*
 * Rx-based product operations that all yield ProductEntity: lookup by slug, paged search, photo
 * upload, creation and setting the no-tag flag.
 */
package com.nortevan.product.core

import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.nortevan.product.core.models.CreateProductRequest
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MultipartBody

interface ProductRepository {
    /**
     * Both flags default to false, so getProduct(slug) is the plain call.
     */
    fun getProduct(
        productSlug: String,
        shouldShowLandedCost: Boolean = false,
        forceFetch: Boolean = false
    ): Single<ProductEntity>
    /**
     * Takes a typed ShoeCondition and a non-null size, unlike the raw API. sortBy defaults to
     * "size".
     */
    fun searchProducts(
        productTemplateSlug: String,
        usSize: Float,
        withDefects: Boolean?,
        shoeCondition: ShoeCondition,
        goatClean: Boolean?,
        page: Int,
        sortBy: String = "size",
    ): Single<List<ProductEntity>>
    /**
     * This is the only method here returning Observable, matching the API's uploadPhoto.
     */
    fun uploadProductPhoto(productId: Int, image: MultipartBody.Part) : Observable<ProductEntity>
    fun createProduct(createProductRequest: CreateProductRequest) : Single<ProductEntity>
    fun setProductNoTag(productSlug: String, noShoeTag: Boolean): Single<ProductEntity>
}
