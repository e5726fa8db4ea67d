/*
 * Hosts the wants list in an Epoxy recycler inside a pull-to-refresh layout, and turns user input
 * into WantAction events. Rendering flows in through setViewState to the controller. Item
 * callbacks, refresh() and the scroll and refresh gestures flow out through the one stream
 * returned by getEvents. onFinishInflate must run before getEvents, because both view getters read
 * the binding it sets.
 */
package com.zenvavex.goat.user.wants.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.android.joinDefects
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.recyclerview.endlessscroll.endlessScroll
import com.zenvavex.goat.recyclerview.itemdecorations.DividerItemDecoration
import com.zenvavex.goat.user.wants.presentation.WantAction
import com.zenvavex.goat.user.wants.presentation.WantsPageState
import com.zenvavex.goat.user.wants.presentation.Want2
import com.zenvavex.goat.user.wants.ui.databinding.WantsPageViewBinding
import com.zenvavex.goat.user.wants.ui.epoxy.WantActions
import com.zenvavex.goat.user.wants.ui.epoxy.WantsEpoxyController
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import io.reactivex.Observable

class WantsPageView(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(context, attrs), WantActions {
  lateinit var binding: WantsPageViewBinding
  /**
   * BehaviorRelay replays the last accepted action to each new subscriber, so an action accepted
   * before getEvents is subscribed still arrives.
   */
  private val eventsRelay = com.jakewharton.rxrelay2.BehaviorRelay.create<WantAction>()
  private val controller = WantsEpoxyController(this)
  /**
   * Reads the lateinit binding, so this fails if used before onFinishInflate.
   */
  private val refreshLayout: SwipeRefreshLayout get() = binding.refreshLayout
  private val wantsPageEpoxyRecyclerView: EpoxyRecyclerView get() = binding.recyclerView

  fun getEvents(): Observable<WantAction> {
    // The lambda reads the controller's latest state and gives false while no data has been set
    // yet.
    val loadMorePage = wantsPageEpoxyRecyclerView.endlessScroll(
        loadMoreItems = { controller.currentData?.isLoadingMoreWants ?: false })
        .map { WantAction.Retry }
    val refreshPages = refreshLayout.refreshes()
        .map { WantAction.Dismiss }
        .doOnNext { refreshLayout.isRefreshing = false }
    return Observable.merge(loadMorePage, refreshPages, eventsRelay)
  }

  /**
   * A refresh started in code emits the same Dismiss action as the pull gesture.
   */
  fun refresh() {
    eventsRelay.accept(WantAction.Dismiss)
  }

  fun setViewState(viewState: WantsPageState) {
    controller.setData(viewState)
  }

  override fun removeWant(id: Int) {
    eventsRelay.accept(WantAction.EditWant(id))
  }

  override fun onWantClicked(want: Want2) {
    eventsRelay.accept(WantAction.Buy(want))
  }

  override fun onProductClicked(
    slug: String,
    productCondition: ShoeCondition,
    productSlug: String?,
    isProduct: Boolean
  ) {
    eventsRelay.accept(
        WantAction.OpenProduct(
            slug, productCondition, isProduct, productSlug))
  }

  override fun onWantEdited(want: Want2) {
    // The defects are joined into one string with the view's context before the action is emitted.
    val shoeDefects =
        joinDefects(
            context, want.shoeDefects)
    eventsRelay.accept(WantAction.MakeOffer(want, shoeDefects))
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // The binding is set first, because the recycler view getter below reads it.
    binding = WantsPageViewBinding.bind(this)
    with(wantsPageEpoxyRecyclerView) {
      adapter = controller.adapter
      addItemDecoration(
          DividerItemDecoration(
              ContextCompat.getColor(this@WantsPageView.context, WantsDimens.SPACING_ID),
              DisplayUtils.dpToPx(context, 1).toInt()))
    }
  }
}
