/*
 * Delegates product inventory and product searches to the injected fetcher, template repository
 * and searcher. The inventory lookup is passed straight through. The search instead reads whatever
 * inventory the fetcher currently holds, takes its template slug, size and condition from it, and
 * loads the template to decide the defect and shoe-condition filters.
 */
package com.zenvavex.goat.productinventory.domain

import com.zenvavex.goat.enums.api.Condition
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.api.SpecialType
import com.cyrenix.goat.product.template.repo.ProductTemplateRepository
import com.nortevan.product.core.ProductInventoryFetcher
import com.nortevan.product.core.ProductRepository
import com.nortevan.product.core.ProductsSearcher

class ProductSearchInteractor(
    private val productInventoryFetcher: ProductInventoryFetcher,
    private val productRepository: ProductRepository,
    private val productTemplateRepository: ProductTemplateRepository,
    private val productsSearcher: ProductsSearcher,
) {
    fun fetchInventoryForSize(
        productTemplateSlug: String,
        usSize: Float,
        condition: Condition,
        specialType: SpecialType?,
    ) = productInventoryFetcher.fetchProductInventory(
        productTemplateSlug = productTemplateSlug,
        usSize = usSize,
        condition = condition,
        specialType = specialType,
    )

    /**
     * An inventory must already be saved in the fetcher. If none is saved, the !! throws as soon
     * as this method is called.
     */
    fun searchProduct(
        goatClean: Boolean?,
        page: Int,
    ) = productInventoryFetcher.getCurrentlySavedProductInventory()!!.run {
        val conditionE = condition
        // The slug is checked right away, before the template request is made.
        val productTemplateSlug = productTemplateSlug!!
        productTemplateRepository.fetchProductTemplate(
            productTemplateSlug = productTemplateSlug,
        ).flatMap { productTemplateEntity ->
            val isNormalProductTemplate = productTemplateEntity.specialType == null
            // Unlike the slug, a missing size is found only after the template has loaded.
            val usSizeLocal = usSize!!
            // Items with defects are requested only for DEFECTS on templates with no special
            // type. Otherwise it is passed as null.
            productsSearcher.searchForProducts(
                productTemplateSlug = productTemplateSlug,
                usSize = usSizeLocal,
                withDefects = if (isNormalProductTemplate && conditionE == Condition.DEFECTS) true else null,
                shoeCondition = if (conditionE == Condition.NEW || conditionE == Condition.DEFECTS) {
                    // NEW and DEFECTS both search new shoes, and every other condition searches
                    // used ones. For example, DEFECTS on a template with no special type sends
                    // withDefects true with NEW. On a special template it sends null with NEW.
                    ShoeCondition.NEW
                } else ShoeCondition.USED,
                goatClean,
                page,
            )
        }
    }
}
