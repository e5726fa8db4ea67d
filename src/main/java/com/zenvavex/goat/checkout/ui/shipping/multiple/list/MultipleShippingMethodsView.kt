/*
 * The contract between controller and presenter: the view renders the list state, receives
 * navigation events, and exposes the user's shipping choices as a stream of selection intents.
 */
package com.zenvavex.goat.checkout.ui.shipping.multiple.list

import com.zenvavex.goat.enums.api.ShippingSelection
import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.mvi.MviView
import com.zenvavex.goat.mvi.NavigationView
import io.reactivex.Observable

interface MultipleShippingMethodsView : MviView<MultipleShippingMethodsViewState>, NavigationView<MultipleShippingMethodsEvent> {

    fun shippingSelectionIntents(): Observable<MultipleShippingMethodsIntent.ShippingMethodSelectedIntent>

    sealed class MultipleShippingMethodsIntent : MviIntent {
        data class ShippingMethodSelectedIntent(val shippingSelection: ShippingSelection) : MultipleShippingMethodsIntent()
    }
}
