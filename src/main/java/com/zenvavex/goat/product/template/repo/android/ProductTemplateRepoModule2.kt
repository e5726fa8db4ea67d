package com.zenvavex.goat.product.template.repo.android

import com.zenvavex.goat.inject.core.AppComponent

/**
 * Get the module that provides a [ProductTemplateRepository].
 */
fun AppComponent.productTemplateRepoComponent(): ProductTemplateRepoModule =
        ProductTemplateRepoComponent.get(this)
