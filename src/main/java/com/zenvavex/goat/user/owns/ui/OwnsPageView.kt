/*
 * Hosts an Epoxy list inside a swipe-refresh layout and turns user actions into one stream of
 * OwnsPageEvent values. Clicks from the Epoxy controller and the fashion and alias dialog
 * callbacks are pushed into a relay. The events property merges that relay with endless-scroll and
 * pull-to-refresh streams. State flows the other way: setViewState hands each new
 * OwnsPageViewState to the controller, which rebuilds the list. onFinishInflate must run before
 * events or setViewState is used, because both go through binding.
 */
package com.zenvavex.goat.user.owns.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.zenvavex.goat.edit.fashion.dialog.presenter.FashionDialogPresenterCallbacks
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.owns.models.domain.OwnProduct
import com.zenvavex.goat.product.alias.dialog.presentation.AliasProductDialogTarget
import com.zenvavex.goat.recyclerview.endlessscroll.endlessScroll
import com.zenvavex.goat.recyclerview.itemdecorations.DividerItemDecoration
import com.zenvavex.goat.user.owns.presentation.OwnsPageEvent
import com.zenvavex.goat.user.owns.presentation.OwnsPageViewState
import com.zenvavex.goat.user.owns.ui.databinding.OwnsPageViewBinding
import com.zenvavex.goat.user.owns.ui.epoxy.OwnsClickListener
import com.zenvavex.goat.user.owns.ui.epoxy.OwnsEpoxyController
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import io.reactivex.Observable

class OwnsPageView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs),
    OwnsClickListener,
    FashionDialogPresenterCallbacks,
    AliasProductDialogTarget {

    /**
     * Set only in onFinishInflate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: OwnsPageViewBinding

    /**
     * A PublishRelay never terminates and only delivers to current subscribers, so clicks made
     * before anyone subscribes to events are dropped.
     */
    private val eventsRelay: com.jakewharton.rxrelay2.PublishRelay<OwnsPageEvent> = com.jakewharton.rxrelay2.PublishRelay.create()
    private val ownsPageRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView
    private val refreshLayout: SwipeRefreshLayout
        get() = binding.refreshLayout
    /**
     * The controller gets this view as its OwnsClickListener, so row clicks come back to the
     * overrides below.
     */
    private val ownsController: OwnsEpoxyController = OwnsEpoxyController(this)

    /**
     * Each read builds a new merged Observable. The endless-scroll lambda reports a page load in
     * progress; null controller data counts as not loading.
     */
    val events: Observable<OwnsPageEvent>
        get() = Observable.mergeArray(
            ownsPageRecyclerView.endlessScroll { ownsController.currentData?.isLoadingMoreOwns == true }
                .map { OwnsPageEvent.OpenSortMenu },
            refreshLayout.refreshes().map { OwnsPageEvent.RefreshComplete }
                .doOnNext { refreshLayout.isRefreshing = false },
            eventsRelay
        )

    fun setViewState(viewState: OwnsPageViewState) {
        // Skips a rebuild when the state equals the one already shown, for example a repeated
        // emission with the same list.
        if (ownsController.currentData != viewState) {
            ownsController.setData(viewState)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding happens here because child views exist only once inflation finishes.
        binding = OwnsPageViewBinding.bind(this)
        ownsPageRecyclerView.adapter = ownsController.adapter
        ownsPageRecyclerView.addItemDecoration(
            DividerItemDecoration(ContextCompat.getColor(context, R.color.owns_divider))
        )
    }

    override fun openProduct(
        productTemplateSlug: String,
        productCondition: ShoeCondition,
        productSlug: String
    ) {
        eventsRelay.accept(
            OwnsPageEvent.ShowProductTemplate(
                productTemplateSlug = productTemplateSlug,
                productCondition = productCondition,
                productSlug = productSlug
            )
        )
    }

    override fun onSellClick(ownProduct: OwnProduct) {
        eventsRelay.accept(OwnsPageEvent.ListProduct(ownProduct = ownProduct))
    }

    override fun onEditClick(ownProduct: OwnProduct) {
        eventsRelay.accept(OwnsPageEvent.ShowMessageScreen(ownProduct))
    }

    /**
     * Alias dialog confirmations become SellDeepLinkAlias events carrying the same product id.
     */
    override fun onAliasActionClicked(productId: Int) {
        eventsRelay.accept(OwnsPageEvent.SellDeepLinkAlias(productId))
    }

    override fun onDeleteProductConfirmed(productId: Int) {
        eventsRelay.accept(OwnsPageEvent.DeleteOwn(productId))
    }
}
