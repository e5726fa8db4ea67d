package com.zenvavex.goat.product.template.interactor

import com.zenvavex.goat.legacy.repo.ProductTemplateEntity

import io.reactivex.c0

interface ProductTemplateInteractor {
    /**
     * Provides the template entity for a slug. Implementations choose the repository call.
     */
    fun fetchProductTemplate(productTemplateSlug: String): c0<ProductTemplateEntity>
}
