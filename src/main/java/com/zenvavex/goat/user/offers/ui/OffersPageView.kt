/*
 * Shows a list of offers through an Epoxy controller and reports user actions as one stream of
 * OffersEvent. Item clicks arrive through the OfferClickListener callbacks and are pushed into a
 * relay, while scrolling near the end and swipe-to-refresh become events when events is read.
 * render hands new page states to the controller, whose current data also decides whether endless
 * scroll may ask for more. The binding is created in onFinishInflate, so events must not be read
 * before inflation finishes.
 */
package com.zenvavex.goat.user.offers.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.recyclerview.endlessscroll.endlessScroll
import com.zenvavex.goat.recyclerview.itemdecorations.DividerItemDecoration
import com.zenvavex.goat.user.offers.epoxy.OfferClickListener
import com.zenvavex.goat.user.offers.epoxy.OffersEpoxyController
import com.zenvavex.goat.user.offers.presentation.OffersEvent
import com.zenvavex.goat.user.offers.presentation.OffersPageState
import com.zenvavex.goat.user.offers.ui.databinding.OffersPageBinding
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class OffersPageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    OfferClickListener {
    private lateinit var binding: OffersPageBinding
    /**
     * BehaviorRelay replays the latest event to each new subscriber, so a late subscriber receives
     * the last click again.
     */
    private val eventsRelay: BehaviorRelay<OffersEvent> = BehaviorRelay.create()
    private val epoxyController: OffersEpoxyController

    init {
        // The controller gets this view as its click listener and is created in init so it exists
        // before onFinishInflate attaches its adapter.
        epoxyController = OffersEpoxyController(resources, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = OffersPageBinding.bind(this)
        binding.offersList.setAdapter(epoxyController.adapter)
        binding
            .offersList
            .addItemDecoration(
                DividerItemDecoration(
                    ContextCompat.getColor(
                        context,
                        OffersDimenIds.DIVIDER_COLOR
                    )
                )
            )
    }

    /**
     * Before the first render the current data is null, so this returns false; otherwise it
     * returns the state's isLoadingMoreOffers flag.
     */
    private fun canLoadMore(): Boolean {
        val pageState = epoxyController.currentData
        return pageState != null && pageState.isLoadingMoreOffers
    }

    override fun onOfferActionRequested(
        id: Int,
        offerValue: Long,
        productSlug: String?,
        productTemplateSlug: String,
        productSize: Float
    ) {
        eventsRelay.accept(
            OffersEvent.EditOfferExpiration(
                id,
                offerValue,
                productSlug,
                productTemplateSlug,
                productSize
            )
        )
    }

    override fun onOfferSelected(id: Int) {
        eventsRelay.accept(OffersEvent.EditOffer(id))
    }

    override fun onProductImageClicked(
        slug: String,
        productCondition: ShoeCondition,
        productSlug: String?
    ) {
        eventsRelay.accept(
            OffersEvent.OpenPdp(
                slug,
                productCondition,
                productSlug
            )
        )
    }

    val events: Observable<OffersEvent>
        get() {
            // Each read of events builds fresh scroll and refresh streams; reaching the end of the
            // list maps to Refresh, while pulling down maps to Reload.
            val loadMorePage: Observable<OffersEvent> =
                binding
                    .offersList
                    .endlessScroll { canLoadMore() }
                    .map { OffersEvent.Refresh }
            val refreshPages: Observable<OffersEvent.Reload> =
                binding
                    .refreshLayout
                    .refreshes()
                    .map { OffersEvent.Reload }
                    .doOnNext { binding.refreshLayout.setRefreshing(false) }
            return Observable.merge(loadMorePage, refreshPages, eventsRelay)
        }

    fun render(viewState: OffersPageState) {
        // Skips setData when an equal state arrives, relying on OffersPageState equality to avoid
        // rebuilding the list.
        if (epoxyController.currentData != viewState) {
            epoxyController.setData(viewState)
        }
    }
}
