/*
 * MVI view contract for a single-product screen. It renders ProductViewState, navigates with
 * ProductInventoryAction, and exposes each user action as its own Observable. Every event type
 * extends SingleProductEvent, an MviIntent, so the streams share one intent type.
 */
package com.zenvavex.goat.productinventory.ui.single

import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.mvi.MviView
import com.zenvavex.goat.mvi.NavigationView
import com.zenvavex.goat.productinventory.ProductInventoryAction
import io.reactivex.Observable

interface SingleProductView : MviView<ProductViewState>, NavigationView<ProductInventoryAction> {

    fun observeScrollStateChanged(): Observable<SingleProductEvent.ViewPagerScrollStateChanged>
    fun observeClose(): Observable<SingleProductEvent.Close>
    fun observeGalleryClicks(): Observable<SingleProductEvent.GalleryClick>
    fun observeBuy(): Observable<SingleProductEvent.Buy>
    fun observeSell(): Observable<SingleProductEvent.Sell>
    fun observeShare(): Observable<SingleProductEvent.Share>
    fun observeRefresh(): Observable<SingleProductEvent.Refresh>
    fun observePageSelected(): Observable<SingleProductEvent.ViewPagerPageSelected>

    /**
     * Events that carry no data are objects, so each has a single instance. Gallery clicks and
     * page selection carry a position, and scroll changes carry the pager's int state.
     */
    sealed class SingleProductEvent : MviIntent {
        object Close : SingleProductEvent()
        object Refresh : SingleProductEvent()
        data class GalleryClick(val position: Int) : SingleProductEvent()
        object Share : SingleProductEvent()
        object Buy : SingleProductEvent()
        object Sell : SingleProductEvent()
        data class ViewPagerPageSelected(val position: Int) : SingleProductEvent()
        data class ViewPagerScrollStateChanged(val state: Int) : SingleProductEvent()
    }
}
