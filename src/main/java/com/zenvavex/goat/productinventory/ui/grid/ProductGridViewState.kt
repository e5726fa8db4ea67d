/*
 * Holds what the product grid renders, plus the partial updates a reducer folds into it one at a
 * time. Each partial's merge takes the previous state and returns a copy with only its own change
 * applied.
 */
package com.zenvavex.goat.productinventory.ui.grid

import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.enums.api.Condition
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.mvi.ViewState
import com.nortevan.product.core.models.Product

data class ProductGridViewState(
    val isLoading: Boolean = false,
    val products: List<Product>? = emptyList(),
    val productTemplateName: String? = null,
    val specialType: SpecialType? = null,
    val condition: Condition,
    val selectedCurrency: CurrencyEntity.Currency? = null,
    val error: Throwable? = null
):ViewState
{
    sealed class ProductGridPartial: ViewState.PartialState<ProductGridViewState>
    {
        object ClearLoading: ProductGridPartial()
        {
            override fun merge(previous: ProductGridViewState): ProductGridViewState {
                // Only error is cleared here; isLoading and products keep their previous values.
                return previous.copy(error = null)
            }
        }

        class ProductsLoadedPartial(private val newProducts: List<Product>) : ProductGridPartial()
        {
            /**
             * New items are appended after the existing ones, so pages accumulate; when products
             * is null the safe calls yield null and the list stays null.
             */
            override fun merge(previous: ProductGridViewState) = previous.copy(
                products = previous.products?.toMutableList()?.apply {
                    addAll(newProducts)
                })
        }

        class ResetPartial: ProductGridPartial(){
            override fun merge(previous: ProductGridViewState): ProductGridViewState
            {
                // A copy with no arguments equals the previous state, so intents that only cause a
                // side effect leave the state as it was.
                return previous.copy()
            }
        }


        class ErrorPartial(private val error: Throwable): ProductGridPartial()
        {
            override fun merge(previous: ProductGridViewState): ProductGridViewState
            {
                // Stores the failure but keeps already loaded products in the state.
                return previous.copy(error = error)
            }
        }
    }
}
