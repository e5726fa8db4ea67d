/*
 * Declares a product template cache. Saving returns a Completable, reading by slug returns a
 * Single, and clear takes no arguments.
 */
package com.cyrenix.goat.product.template.repo.cache

import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import io.reactivex.Completable
import io.reactivex.Single

interface ProductTemplateCache {
  fun saveProductTemplate(productTemplate: ProductTemplateEntity): Completable
  fun clear()
  fun getProductTemplate(slug: String): Single<ProductTemplateEntity>
}
