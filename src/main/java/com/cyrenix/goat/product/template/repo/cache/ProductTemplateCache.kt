package com.cyrenix.goat.product.template.repo.cache

import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import io.reactivex.b
import io.reactivex.c0

interface ProductTemplateCache {
  /**
   * Saving happens through the returned stream; the slug is the lookup key.
   */
  fun saveProductTemplate(productTemplate: ProductTemplateEntity): b
  fun clear()
  fun getProductTemplate(slug: String): c0<ProductTemplateEntity>
}
