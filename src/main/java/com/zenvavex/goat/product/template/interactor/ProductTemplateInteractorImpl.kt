/*
 * Passes every template request straight to the repository's loadProductTemplate, the same call
 * ProductTemplateForceFetchInteractorImpl makes when its force flag is true.
 */
package com.zenvavex.goat.product.template.interactor

import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.cyrenix.goat.product.template.repo.ProductTemplateRepository

import io.reactivex.Single

class ProductTemplateInteractorImpl(
    private val productTemplateRepository: ProductTemplateRepository
) :
    ProductTemplateInteractor {

    override fun fetchProductTemplate(productTemplateSlug: String): Single<ProductTemplateEntity> =
        productTemplateRepository.loadProductTemplate(productTemplateSlug)
}
