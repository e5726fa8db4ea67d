/*
 * Declares what the product grid screen offers: it renders ProductGridViewState, takes navigation
 * actions, and emits three kinds of user intent that a presenter filters by type.
 */
package com.zenvavex.goat.productinventory.ui.grid

import com.zenvavex.goat.enums.api.Condition
import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.mvi.MviView
import com.zenvavex.goat.mvi.NavigationView
import com.zenvavex.goat.productinventory.ProductInventoryAction

interface ProductGridView : MviView<ProductGridViewState>, NavigationView<ProductInventoryAction> {


    sealed  class ProductGridIntent : MviIntent
    {
        class ProductClicked(val slug: String, val listPosition: Int) : ProductGridIntent()
        class PageRequested(val page: Int) : ProductGridIntent()
        class ConditionClicked(val condition: Condition) : ProductGridIntent()

    }



}
