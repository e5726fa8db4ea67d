/*
 * Defines the contract for the promo code screen: it renders PromoCodeViewState, receives
 * navigation events such as closing or showing an error, and exposes a stream of selection taps,
 * each carrying the code's id and text, which the presenter reads.
 */
package com.zenvavex.goat.checkout.ui.promocode

import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.mvi.MviView
import com.zenvavex.goat.mvi.NavigationEvent
import com.zenvavex.goat.mvi.NavigationView
import io.reactivex.Observable

interface PromoCodeView : MviView<PromoCodeViewState>, NavigationView<NavigationEvent> {
    sealed class PromoCodeViewIntent : MviIntent {
        data class SelectPromoCode(val id: Int,
                                   val code: String) : PromoCodeViewIntent()
    }

    object CloseNavigation : NavigationEvent
    data class ShowError(val error: Throwable) : NavigationEvent

    fun selectPromoCodeIntents(): Observable<PromoCodeViewIntent.SelectPromoCode>

}
