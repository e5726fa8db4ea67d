/*
 * Turns a paged flow of used product items into a paged flow of buy bar data for one product
 * template. Collecting the wrapper collects the source through a private collector, which maps
 * each emitted PagingData and forwards it downstream. Nothing runs until collection starts, and
 * each collection subscribes to the source anew.
 */
package com.nortevan.producttemplate.buybar

import androidx.paging.PagingData
import androidx.paging.map
import com.nortevan.producttemplate.ProductTemplate
import com.nortevan.producttemplate.buybar.model.BuyBarData
import com.nortevan.producttemplate.buybar.model.BuyBarUsedProductItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ItemFlowWrapper(
    private val source: Flow<PagingData<BuyBarUsedProductItem>>,
    private val productTemplate: ProductTemplate,
) : Flow<PagingData<BuyBarData>> {
    override suspend fun collect(collector: FlowCollector<PagingData<BuyBarData>>) {
        source.collect(ItemFlowCollector(collector, productTemplate))
    }

    private class ItemFlowCollector(
        private val collector: FlowCollector<PagingData<BuyBarData>>,
        private val productTemplate: ProductTemplate,
    ) : FlowCollector<PagingData<BuyBarUsedProductItem>> {
        override suspend fun emit(value: PagingData<BuyBarUsedProductItem>) {
            collector.emit(
                value.map { usedItem ->
                    UsedItemMapping(productTemplate)(usedItem)
                },
            )
        }
    }
}
