/*
 * Searches for one page of products matching a template, US size and condition, and returns domain
 * Products. Its parameters and the "size" sort default mirror ProductRepository.searchProducts.
 */
package com.nortevan.product.core

import com.zenvavex.goat.enums.api.ShoeCondition
import com.nortevan.product.core.models.Product
import io.reactivex.Single

interface ProductsSearcher {
    fun searchForProducts(
        productTemplateSlug: String,
        usSize: Float,
        withDefects: Boolean?,
        shoeCondition: ShoeCondition,
        goatClean: Boolean?,
        page: Int,
        sortBy: String = "size",
    ): Single<List<Product>>
}
