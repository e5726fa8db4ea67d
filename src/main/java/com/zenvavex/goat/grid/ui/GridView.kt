/*
 * Renders the product grid and turns user actions into presenter intents. Product clicks, banner
 * taps, filter taps and endless-scroll callbacks go into one publish subject. getIntents merges
 * that subject with pull-to-refresh events. render applies each view state to the loader, the
 * refresh spinner, the filter button, the empty view and the Epoxy controller. The recycler is set
 * up once after inflation: a two-column grid, decorations, image preloading from the controller's
 * current feed items, and a span lookup that lets the banner take the full width.
 */
package com.zenvavex.goat.grid.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenvavex.goat.android.extensions.dpToPx
import com.zenvavex.goat.feed.ProductFeedEpoxyController
import com.zenvavex.goat.feed.ProductFeedItem
import com.zenvavex.goat.feed.ProductFeedListener
import com.zenvavex.goat.feed.R
import com.zenvavex.goat.grid.presentation.GridPresenter.ViewState as GridViewState
import com.zenvavex.goat.grid.presentation.GridPresenter.GridIntent as Intent
import com.zenvavex.goat.imageloading.ImageUrlSource
import com.zenvavex.goat.imageloading.createPreloader
import com.zenvavex.goat.promo.code.models.PromoCode
import com.zenvavex.goat.recyclerview.itemdecorations.GridDividerDecoration
import com.zenvavex.goat.view.DebouncedClickListener
import com.zenvavex.goat.view.ItemTouchFilter
import com.zenvavex.goat.view.grid.GridSpacingDecoration
import com.zenvavex.goat.widget.EndlessScrollListener
import com.bumptech.glide.Glide
import com.bumptech.glide.util.FixedPreloadSizeProvider
import com.nortevan.banner.PromoCodeBannerListener
import com.nortevan.banner.PromoCodeBannerModel_
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import io.reactivex.Observable
import com.zenvavex.goat.kotterknife.bindView

class GridView constructor(
        context: Context,
        attrs: AttributeSet?
) : CoordinatorLayout(context, attrs), ProductFeedListener, PromoCodeBannerListener {

  private val loader: View by bindView(R.id.loader)
  private val emptyView: View by bindView(R.id.emptyView)
  private val swipeRefreshLayout: SwipeRefreshLayout by bindView(R.id.swipeRefreshLayout)
  private val filterButtonStub: ViewStub by bindView(R.id.filterButtonStub)

  private var filterButtonText: TextView? = null

  val recycler: RecyclerView by bindView(R.id.recycler)

  var viewType: String? = "BUY_NOW"

  /**
   * As a PublishSubject, it delivers only intents emitted after getIntents has been subscribed;
   * earlier events are not replayed.
   */
  private val subject = io.reactivex.subjects.PublishSubject.create<Intent>()
  private val epoxyController = ProductFeedEpoxyController(this, this)
  private val dividerDecoration = GridDividerDecoration(
          1.dpToPx, color = ContextCompat.getColor(context, R.color.grid_divider))
  private val gridSpacingDecoration = GridSpacingDecoration(1.dpToPx)

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Recycler setup is skipped in the layout editor preview.
    if (isInEditMode) return
    recycler.run {
      setupRecycler()
    }
  }

  override fun onProductClicked(
          feedItem: ProductFeedItem,
          itemPosition: Int,
          promoCode: String?,
          productImage: View?
  ) {
    // The count comes from the adapter at click time, so it covers every Epoxy model, not only
    // feed items. A null productImage throws here.
    val itemCount = epoxyController.adapter.itemCount
    subject.onNext(Intent.FeedItemSelected(feedItem, itemPosition, itemCount, promoCode, productImage!!))
  }

  override fun onPromoCodeBannerClick(promoCode: PromoCode) {
    subject.onNext(Intent.PromoCodeBannerClicked(promoCode))
  }

  fun getIntents(): Observable<Intent> {
    // Every swipe maps to the single RefreshRequested object.
    val refreshes = swipeRefreshLayout.refreshes()
            .map { Intent.RefreshRequested }
    return subject.mergeWith(refreshes)
  }

  fun render(viewState: GridViewState, isGlobalBannerVisible: Boolean) {
    loader.isVisible = viewState.isLoading
    swipeRefreshLayout.run {
      isRefreshing = viewState.isRefreshing
    }

    // The stub inflates only the first time filtering is enabled. After that it has no parent, so
    // this block never runs again and filterButtonText stays bound.
    if (viewState.isFilteringEnabled && filterButtonStub.parent != null) {
      val filterButton = filterButtonStub.inflate()
      filterButtonText = filterButton.findViewById<TextView>(R.id.filterButtonText)
      filterButton.setOnClickListener(object : DebouncedClickListener(500) {
        override fun onDebouncedClick(v: View) {
          subject.onNext(Intent.FiltersClicked)
        }
      })
    }
    // filterButtonText stays null until the stub inflates, so these updates do nothing before
    // then. The count text is set even while the view is hidden.
    filterButtonText?.isVisible = viewState.hasFilters
    filterButtonText?.text = viewState.filtersApplied.toString()

    // Invisible rather than gone, so the empty view keeps its layout space.
    emptyView.isInvisible = !viewState.hasNoResults

    // Example: banner available and promo code set, but global banner visible, gives false, so the
    // grid banner is suppressed.
    val shouldShowPromoCodeBanner = viewState.isPromoCodeBannerAvailable && viewState.promoCode != null && !isGlobalBannerVisible
    updatePromoBanner(shouldShowPromoCodeBanner)

    epoxyController.setData(viewState)
  }

  private fun updatePromoBanner(shouldShowPromoCodeBanner: Boolean) {
    // The spacing decoration starts at index 1 when the banner is shown and at index 0 otherwise.
    gridSpacingDecoration.updateStartIndex(if (shouldShowPromoCodeBanner) 1 else 0)
  }

  private fun RecyclerView.setupRecycler() {
    // A null animator turns off the recycler's item change animations.
    itemAnimator = null

    val gridLayoutManager = GridLayoutManager(context, 2)
    layoutManager = gridLayoutManager
    addItemDecoration(dividerDecoration)
    addItemDecoration(gridSpacingDecoration)

    val imageWidth = resources.getDimensionPixelSize(R.dimen.grid_image_width)
    val imageHeight = resources.getDimensionPixelSize(R.dimen.grid_image_height)

    val imagePreloader = createPreloader(
            requestManager = Glide.with(this@GridView),
            urlImageLoader = object : ImageUrlSource {
              override fun getImageUrl(position: Int): List<String> {
                // A position past the end of the feed list, or a feed item with no image URL,
                // gives no preload request.
                return if ((epoxyController.currentData?.feedItems?.size ?: 0) <= position || epoxyController.currentData?.feedItems?.get(position)?.imageUrl.isNullOrEmpty()) {
                  emptyList()
                } else {
                  val imageUrl = epoxyController.currentData?.feedItems?.get(position)?.imageUrl
                  // The check above has already ruled out a null or empty URL at this position.
                  listOf(imageUrl!!)
                }
              }
            },
            preloadSizeProvider = FixedPreloadSizeProvider(imageWidth, imageHeight))
    addOnScrollListener(imagePreloader)

    addOnScrollListener(object : EndlessScrollListener(gridLayoutManager) {
      override fun onLoadMore(page: Int, totalItemsCount: Int) {
        subject.onNext(Intent.ClearFilters)
      }
    })
    addOnItemTouchListener(ItemTouchFilter)

    val epoxyAdapter = epoxyController.adapter
    // The promo code banner spans both columns.
    gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
      override fun getSpanSize(position: Int): Int {
        // Example: with a banner at position 0, getSpanSize(0) returns 2 and fills the row, while
        // feed items return 1 and sit two per row.
        if (epoxyAdapter.copyOfModels[position] is PromoCodeBannerModel_) {
          return 2
        } else {
          return 1
        }
      }
    }

    // The adapter is attached last, after the layout manager, decorations, listeners and span
    // lookup are in place.
    adapter = epoxyController.adapter
  }

  companion object
}
