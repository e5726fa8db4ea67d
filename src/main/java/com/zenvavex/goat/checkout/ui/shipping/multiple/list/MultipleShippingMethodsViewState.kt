/*
 * Immutable snapshot the list renders: the available methods, the current selection, the storage
 * flag and its display price, and an optional disclaimer.
 */
package com.zenvavex.goat.checkout.ui.shipping.multiple.list

import com.zenvavex.goat.checkout.model.ShippingMethod
import com.zenvavex.goat.enums.api.ShippingSelection
import com.zenvavex.goat.mvi.ViewState

data class MultipleShippingMethodsViewState(
    val shippingMethods: List<ShippingMethod>?,
    val shippingSelection: ShippingSelection,
    val goatStorageSelected: Boolean,
    val goatStorageDisplayPrice: String,
    val shippingServiceDisclaimer: String?
) : ViewState {

    /**
     * Partial states fold into the previous state through merge; NoOp, the only one here, returns
     * that state unchanged.
     */
    sealed class ViewStatePartial : ViewState.PartialState<MultipleShippingMethodsViewState> {

        object NoOp : ViewStatePartial() {
            override fun merge(previous: MultipleShippingMethodsViewState): MultipleShippingMethodsViewState {
                return previous
            }
        }

    }
}
