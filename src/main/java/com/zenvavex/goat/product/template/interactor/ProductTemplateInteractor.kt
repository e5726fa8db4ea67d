/*
 * Contract for obtaining a product template by slug as a single-value Rx stream.
 */
package com.zenvavex.goat.product.template.interactor

import com.zenvavex.goat.legacy.repo.ProductTemplateEntity

import io.reactivex.Single

interface ProductTemplateInteractor {
    fun fetchProductTemplate(productTemplateSlug: String): Single<ProductTemplateEntity>
}
