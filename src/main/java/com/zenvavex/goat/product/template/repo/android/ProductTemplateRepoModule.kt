/*
 * Gives callers one getter for the product template repository, without exposing how it is built.
 */
package com.zenvavex.goat.product.template.repo.android

import com.cyrenix.goat.product.template.repo.ProductTemplateRepository

/**
 * Module that provides [ProductTemplateRepository]
 */
interface ProductTemplateRepoModule {
    fun getRepository(): ProductTemplateRepository
}
