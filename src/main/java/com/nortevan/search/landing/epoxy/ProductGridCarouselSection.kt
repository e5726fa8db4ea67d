/*
 * Renders one product grid carousel section of the search landing page: a title, an optional item
 * count subtitle and a horizontal carousel whose pages are product grids. The owner sets data and
 * then calls initialize, which fills the header, feeds the grids to the carousel controller and
 * sets the top margin. Tile clicks, header taps, viewed reports and next-page requests all go to
 * the SearchLandingCallbacks listener, and nothing is sent while it is null.
 */
package com.nortevan.search.landing.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvavex.goat.recyclerview.endlessscroll.EndlessRecyclerScrollListener
import com.nortevan.search.CmsModuleTrackingInfo
import com.nortevan.search.SearchParams
import com.nortevan.search.landing.LayoutDimens
import com.nortevan.search.landing.SearchLandingState.Section.ProductGridCarousel
import com.nortevan.search.landing.SearchLandingStringIds
import com.nortevan.search.landing.databinding.ProductGridCarouselSectionBinding
import java.text.NumberFormat

class ProductGridCarouselSection @JvmOverloads constructor(context: Context, attrs: AttributeSet?)
  : ConstraintLayout(context, attrs), TileClickListener, View.OnClickListener {

  private val productGridCarouselEpoxyController : ProductGridCarouselEpoxyController by lazy { ProductGridCarouselEpoxyController(this) }

  lateinit var data: ProductGridCarousel
  private lateinit var binding: ProductGridCarouselSectionBinding
  var listener: SearchLandingCallbacks? = null

  override fun onItemClick(slug: String, imageUrl: String?, cmsModuleTrackingInfo: CmsModuleTrackingInfo?) {
    listener?.onCardClick(slug, imageUrl, cmsModuleTrackingInfo)
  }

  fun initialize() {
    binding.titleView.text = data.title
    binding.subtitleView.apply {
      val numItems = data.numItems
      // A count of zero or less hides the subtitle. The text is still set, using the default
      // locale's integer format, so 1234 shows as 1,234 in a US locale.
      visibility = if (numItems > 0) VISIBLE else GONE
      text = context.getString(SearchLandingStringIds.subtitleRes, NumberFormat.getIntegerInstance().format(numItems))
    }
    productGridCarouselEpoxyController.setData(data.productGridsList)

    // Only the section at display index 0 gets the separate first-section margin. The dimension is
    // read in pixels and truncated to an int.
    val sectionTopMarginRes = if (data.displayIndex == 0) {
      LayoutDimens.firstSectionTopMargin
    } else {
      LayoutDimens.sectionTopMargin
    }
    (binding.root.layoutParams as ViewGroup.MarginLayoutParams).also {
      it.setMargins(0, resources.getDimension(sectionTopMarginRes).toInt(), 0, 0)
      // Reassigning the params makes the view apply the new margin. The left, right and bottom
      // margins are forced to 0.
      binding.root.layoutParams = it
    }
  }

  /**
   * Starts at 0, so settling with item 0 fully visible first is never reported. Settling at 2
   * reports the view and stores 2, and settling at 2 again reports nothing.
   */
  private var currentPosition = 0

  // Reports the module as viewed whenever the first fully visible item changes after scrolling stops
  private val scrollListener = object : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
      super.onScrollStateChanged(recyclerView, newState)
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
        val layoutManager = binding.carousel.layoutManager as LinearLayoutManager
        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
        // NO_POSITION means no item is fully visible, so nothing is reported.
        if (position != RecyclerView.NO_POSITION && position != currentPosition) {
          listener?.onModuleViewed(data.cmsModuleTrackingInfo)
          currentPosition = position
        }
      }
    }
  }

  // Requests the next page of this section's products
  private val endlessScrollListener = object : EndlessRecyclerScrollListener(0) {
    override fun onLoadMore(page: Int): Boolean {
      // Asks for the page after the one the scroll listener passes, so page 1 requests page 2,
      // keyed by this section's id.
      listener?.loadNextSectionPage(data.id, page + 1)
      return true
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = ProductGridCarouselSectionBinding.bind(this)
    binding.titleView.setOnClickListener(this)
    binding.subtitleView.setOnClickListener(this)
    binding.carousel.apply {
      adapter = productGridCarouselEpoxyController.adapter
      setNumViewsToShowOnScreen(1.12f)
      setItemSpacingDp(0)
      addOnScrollListener(endlessScrollListener)
      addOnScrollListener(scrollListener)
    }
  }

  override fun onClick(v: View?) {
    when (v) {
      binding.titleView,
      binding.subtitleView -> {
        // Taps do nothing when the section has no searchConfig. Otherwise the title and config are
        // sent as search parameters through onSearchContentLongClick.
        data.searchConfig?.also { searchConfig ->
          listener?.onSearchContentLongClick(
            searchContentInfo = SearchParams(
              title = data.title,
              searchConfig = searchConfig
            ),
            cmsModuleTrackingInfo = data.cmsModuleTrackingInfo
          )
        }
      }
    }
  }

}
