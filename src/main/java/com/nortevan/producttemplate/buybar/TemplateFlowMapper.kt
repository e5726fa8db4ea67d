/*
 * Invoked on a downstream collector, it fetches the used items for the constructor's slug and
 * size, passing the cache scope, and forwards them mapped to buy bar data for the given template.
 */
package com.nortevan.producttemplate.buybar

import androidx.paging.PagingData
import com.nortevan.producttemplate.ProductTemplate
import com.nortevan.producttemplate.buybar.model.BuyBarData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class TemplateFlowMapper(
    private val repository: BuyBarDataRepositoryImpl,
    private val cacheScope: CoroutineScope,
    private val productTemplateSlug: String,
    private val size: Float,
) {
    suspend operator fun FlowCollector<PagingData<BuyBarData>>.invoke(template: ProductTemplate) {
        val usedItems =
            repository.usedItemsSource.fetchUsedItems(
                scope = cacheScope,
                productTemplateSlug = productTemplateSlug,
                size = size,
            )
        // Suspends until the used-items flow ends.
        emitAll(ItemFlowWrapper(usedItems, template))
    }
}
