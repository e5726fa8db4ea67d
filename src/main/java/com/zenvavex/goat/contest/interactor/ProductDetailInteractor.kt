/*
 * Fetches one product by id by handing the request to the product repository and returning its
 * Single unchanged.
 */
package com.zenvavex.goat.contest.interactor

import com.zenvavex.goat.legacy.repo.ProductEntity
import com.nortevan.product.core.ProductRepository
import io.reactivex.Single

class ProductDetailInteractor(
  private val productRepository: ProductRepository
) {
  fun fetchProduct(productId: String): Single<ProductEntity> {
    return productRepository.getProduct(productId)
  }
}
