/*
 * Declares an update of one owned product, identified by slug, returning the updated product.
 */
package com.zenvavex.goat.owns.interactor

import com.zenvavex.goat.owns.models.OwnsEntity
import com.zenvavex.goat.owns.models.requests.UpdateProductRequest
import io.reactivex.Single

interface UpdateProductInteractor {
    fun updateProduct(
        productSlug: String,
        updateProductRequest: UpdateProductRequest
    ): Single<OwnsEntity.Product>
}
