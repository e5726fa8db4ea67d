/*
 * Routes a template request to one of two repository calls based on the force flag.
 */
package com.zenvavex.goat.product.template.interactor

import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.cyrenix.goat.product.template.repo.ProductTemplateRepository

import io.reactivex.Single

class ProductTemplateForceFetchInteractorImpl(
    private val productTemplateRepository: ProductTemplateRepository
) : ProductTemplateForceFetchInteractor {
    override fun getProductTemplate(
        productTemplateSlug: String,
        forceFetch: Boolean
    ): Single<ProductTemplateEntity> =
        if (forceFetch) productTemplateRepository.loadProductTemplate(productTemplateSlug) else productTemplateRepository.fetchProductTemplate(
            productTemplateSlug
        )
}
