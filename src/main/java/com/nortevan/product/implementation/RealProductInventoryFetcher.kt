/*
 * Summarizes inventory for a template, US size and condition. It zips a product search with a
 * template fetch and reduces the results to a ProductInventory of flags. The result is kept in a
 * single-slot cache that getCurrentlySavedProductInventory reads back. The cache is written only
 * when the zipped Single succeeds.
 */
package com.nortevan.product.implementation

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.enums.api.Condition
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.api.SpecialType
import com.cyrenix.goat.product.template.repo.ProductTemplateRepository
import com.nortevan.product.core.ProductInventoryCache
import com.nortevan.product.core.ProductInventoryFetcher
import com.nortevan.product.core.ProductRepository
import com.nortevan.product.core.models.ProductInventory
import io.reactivex.Single

class RealProductInventoryFetcher(
    private val productRepository: ProductRepository,
    private val productTemplateRepository: ProductTemplateRepository,
    private val domainCache: ProductInventoryCache,
    private val analyticsLogger: AnalyticsListener
): ProductInventoryFetcher {

    override fun fetchProductInventory(
        productTemplateSlug: String,
        usSize: Float,
        condition: Condition,
        specialType: SpecialType?
    ): Single<ProductInventory> {
        // This runs when the method is called, before anyone subscribes. If the search or template
        // fetch then fails, the cache stays cleared.
        domainCache.clear()

        // withDefects is true only for DEFECTS without a special type, else null. DEFECTS searches
        // NEW items. zipWith fails if either source fails.
        return productRepository.searchProducts(
            productTemplateSlug = productTemplateSlug,
            usSize = usSize,
            withDefects = if (condition == Condition.DEFECTS && specialType == null) true else null,
            shoeCondition =
                if (condition == Condition.NEW || condition == Condition.DEFECTS) ShoeCondition.NEW
                else ShoeCondition.USED,
            goatClean = null,
            page = 0,
        ) .zipWith(productTemplateRepository.fetchProductTemplate(productTemplateSlug)) { t1, t2 -> Pair(t1, t2) }
             .map { (response, template) ->
                val hasMultipleSkus = response.size != 1

                // An empty response gives a null productSlug, isCheapestGoatClean false and
                // hasMultipleProducts true, since 0 != 1.
                val entity = response.firstOrNull()

                // The clean flag is read from the first entry only; other entries do not affect
                // isCheapestGoatClean.
                val isGoatClean = entity?.isGoatClean

                // This is true when any entry is USED and not clean. For example, one clean NEW
                // entry plus one unclean USED entry gives hasUsedProducts true and hasGoatClean
                // true.
                val hasVerifiedOption = response.any{
                    !it.isGoatClean && it.shoeCondition == ShoeCondition.USED
                }

                val isGoatVerified = response.any{
                    it.isGoatClean
                }

                // specialType comes from the fetched template, not from the specialType argument,
                // which only shapes the withDefects filter.
                ProductInventory(
                    productSlug = entity?.slug,
                    productTemplateName = template.name,
                    usSize = usSize,
                    condition = condition,
                    specialType = template.specialType,
                    productTemplateSlug = productTemplateSlug,
                    hasMultipleProducts = hasMultipleSkus,
                    isCheapestGoatClean = isGoatClean ?: false,
                    hasGoatClean = isGoatVerified,
                    hasUsedProducts = hasVerifiedOption
                )
            }.doOnSuccess { productInventory ->
                domainCache.set(productInventory)
            }
    }

    /**
     * This returns whatever the last successful fetch stored, or the cache's contents after the
     * most recent clear.
     */
    override fun getCurrentlySavedProductInventory(): ProductInventory? {
        return domainCache.get()
    }
}
