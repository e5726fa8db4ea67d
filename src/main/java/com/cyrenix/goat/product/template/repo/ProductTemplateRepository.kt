/*
 * Declares access to product templates. Loading and fetching by slug return RxJava Singles. Their
 * default bodies throw NotImplementedError, so implementers may leave them out. Implementers must
 * supply clear and the suspending variant lookup, which may return null.
 */
package com.cyrenix.goat.product.template.repo

import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.zenvavex.goat.legacy.response.productvariants.ProductVariantsResponse
import io.reactivex.Single

interface ProductTemplateRepository {

  fun loadProductTemplate(productTemplateSlug: String): Single<ProductTemplateEntity> {
    throw NotImplementedError()
  }

  fun clear()

  fun fetchProductTemplate(productTemplateSlug: String): Single<ProductTemplateEntity> {
    throw NotImplementedError()
  }

  suspend fun fetchProductVariants(productTemplateId: Int, size: Float, shoeCondition: ShoeCondition): ProductVariantsResponse?
}
