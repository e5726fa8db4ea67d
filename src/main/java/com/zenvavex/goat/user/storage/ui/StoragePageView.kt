/*
 * Custom FrameLayout that lists owned products through an Epoxy controller and turns user input
 * into AddressFormContract events. Reaching the end of the list, pull-to-refresh and the click
 * callbacks are merged into one events stream. render pushes each new state into the controller.
 * binding is set in onFinishInflate, so events and render need the view inflated first.
 */
package com.zenvavex.goat.user.storage.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.airbnb.epoxy.EpoxyRecyclerView
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.owns.models.domain.OwnProduct
import com.zenvavex.goat.product.alias.dialog.presentation.AliasProductDialogTarget
import com.zenvavex.goat.recyclerview.endlessscroll.endlessScroll
import com.zenvavex.goat.recyclerview.itemdecorations.DividerItemDecoration
import com.zenvavex.goat.shipback.alias.dialog.ui.AliasShipBackTargetListener
import com.zenvavex.goat.user.storage.presentation.AddressFormContract
import com.zenvavex.goat.user.storage.presentation.StoragePageViewState
import com.zenvavex.goat.user.storage.ui.databinding.StoragePageBinding
import com.zenvavex.goat.user.storage.ui.epoxy.StorageClickListener
import com.zenvavex.goat.user.storage.ui.epoxy.StorageEpoxyController

import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable

class StoragePageView(
  context: Context,
  attrs: AttributeSet
) : FrameLayout(context, attrs), StorageClickListener, AliasProductDialogTarget,
    AliasShipBackTargetListener {

  /**
   * Assigned only in onFinishInflate; reading it earlier, through refreshLayout or
   * storagePageRecyclerView, throws.
   */
  lateinit var binding: StoragePageBinding

  private val refreshLayout: SwipeRefreshLayout
    get() = binding.refreshLayout

  private val storagePageRecyclerView: EpoxyRecyclerView
    get() = binding.recyclerView

  // region Relay
  private val eventsRelay = PublishRelay.create<AddressFormContract>()
  // endregion

  // region Epoxy
  private val controller = StorageEpoxyController(this)
  // endregion

  // region Onscreen Events
  val events: @JvmSuppressWildcards Observable<AddressFormContract>
    get() {
      // Passes the controller's last rendered isLoadingMoreStorageProducts flag; when nothing has
      // been rendered yet, currentData is null and the check counts as false.
      val recyclerViewEndScrolls = storagePageRecyclerView.endlessScroll {
        controller.currentData?.isLoadingMoreStorageProducts == true
      }.map { AddressFormContract.LoadNextPage }

      // Hides the pull-to-refresh spinner as soon as each refresh is emitted, rather than waiting
      // for new data.
      val swipeRefreshLayoutRefreshes = refreshLayout.refreshes()
          .map { AddressFormContract.RefreshPages }
          .doOnNext { refreshLayout.isRefreshing = false }

      // Because this is a getter, each access builds fresh scroll and refresh streams. Relay
      // events reach every current subscriber, and clicks made before any subscription are lost
      // because PublishRelay does not replay them.
      return Observable.mergeArray(
        recyclerViewEndScrolls, swipeRefreshLayoutRefreshes, eventsRelay
      )
    }
  // endregion

  // region Render
  fun render(viewState: StoragePageViewState) {
    // Skips setData when the new data class equals the current state, so re-rendering an unchanged
    // state does not rebuild the models.
    if (controller.currentData != viewState) {
      controller.setData(viewState)
    }
  }
  // endregion

  // region Lifecycle
  override fun onFinishInflate() {
    super.onFinishInflate()
    // Binding must happen before the adapter and decoration lines, which read the views through
    // binding.
    binding = StoragePageBinding.bind(this)

    storagePageRecyclerView.adapter = controller.adapter
    storagePageRecyclerView.addItemDecoration(
      DividerItemDecoration(
        ContextCompat.getColor(
          context, R.color.divider
        )
      )
    )
  }
  // endregion

  override fun onProductSelected(productId: Int) {
    eventsRelay.accept(AddressFormContract.ShipBackDeepLinkAlias(productId))
  }

  /**
   * Left empty, so deletion confirmations produce no event.
   */
  override fun onDeleteProductConfirmed(productId: Int) {
  }

  override fun onImageClick(
    productTemplateSlug: String, productCondition: ShoeCondition, productSlug: String
  ) {
    eventsRelay.accept(
      AddressFormContract.ShowProductTemplate(
        productTemplateSlug, productCondition, productSlug
      )
    )
  }

  override fun onInfoClick(ownProduct: OwnProduct) {
    eventsRelay.accept(AddressFormContract.ListProduct(ownProduct))
  }

  override fun onEditClick(ownProduct: OwnProduct) {
    eventsRelay.accept(AddressFormContract.ShowMessageScreen(ownProduct))
  }

  override fun onItemClick(ownProduct: OwnProduct) {
    eventsRelay.accept(AddressFormContract.ShipProduct(ownProduct))
  }

  override fun onAliasActionClicked(productId: Int) {
    // The alias action becomes SellDeepLinkAlias, unlike onProductSelected, which emits
    // ShipBackDeepLinkAlias for its id.
    eventsRelay.accept(AddressFormContract.SellDeepLinkAlias(productId))
  }
}
