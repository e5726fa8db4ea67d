/*
 * Contract for loading a product template by slug, with an optional flag that chooses the
 * repository path.
 */
package com.zenvavex.goat.product.template.interactor

import com.zenvavex.goat.legacy.repo.ProductTemplateEntity

import io.reactivex.Single

interface ProductTemplateForceFetchInteractor {
    /**
     * The flag defaults to false when omitted.
     */
    fun getProductTemplate(productTemplateSlug: String, forceFetch: Boolean = false): Single<ProductTemplateEntity>
}
