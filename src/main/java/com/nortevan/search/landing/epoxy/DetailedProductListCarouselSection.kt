/*
 * Renders one detailed product list section: a title line, an item count line and a horizontal
 * carousel of product lists, with paging and view tracking. onFinishInflate binds the layout,
 * makes both text lines clickable and attaches the carousel adapter and two scroll listeners.
 * initialize then fills the texts, loads the carousel and sets the top margin. Card taps go out as
 * card clicks, and text taps start a search from the section's config. Scrolling near the end asks
 * for the next page, and settling on a new first item reports a module view.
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
import com.nortevan.search.landing.SearchLandingState.Section.DetailedProductListCarousel
import com.nortevan.search.landing.SearchLandingStringIds
import com.nortevan.search.landing.databinding.DetailedProductListCarouselSectionBinding
import java.text.NumberFormat

class DetailedProductListCarouselSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), ImageCardClickListener, View.OnClickListener {
    private lateinit var binding: DetailedProductListCarouselSectionBinding

    lateinit var data: DetailedProductListCarousel

    var listener: SearchLandingCallbacks? = null

    private val detailedProductListEpoxyController by lazy { DetailedProductListCarouselEpoxyController(this) }

    /**
     * Reads the lateinit binding and data, so it must run after inflation and after data is
     * assigned.
     */
    fun initialize() {
        with(binding) {
            // subtitleView carries the section title and is hidden when the title is blank.
            subtitleView.let { v ->
                v.visibility = when {
                    data.title.isNotBlank() -> VISIBLE
                    else -> GONE
                }
                v.text = data.title
            }
            // titleView carries the item count, grouped for the default locale, so 1234 shows as
            // 1,234 under US English. A count of zero or less hides it.
            titleView.let { v ->
                val number = data.numItems
                v.visibility = when {
                    number > 0 -> VISIBLE
                    else -> GONE
                }
                v.text = v.context.getString(
                    SearchLandingStringIds.subtitleRes,
                    NumberFormat.getIntegerInstance().format(number)
                )
            }
            // Passing the product lists to the carousel controller rebuilds one carousel model per
            // list.
            detailedProductListEpoxyController.setData(data.detailedProductsList)

            // Display index 0 takes the first-section margin and every other index takes the
            // section margin; only the top margin is set.
            val marginResId = when {
                data.displayIndex == 0 -> LayoutDimens.firstSectionMargin
                else -> LayoutDimens.sectionMargin
            }
            root.layoutParams = (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(0, resources.getDimension(marginResId).toInt(), 0, 0)
            }
        }
    }

    /**
     * Only the two text views react. Nothing happens when the section has no search config or no
     * listener is attached. Otherwise the title and config become SearchParams, which are reported
     * with the tracking info through onSearchContentLongClick.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.subtitleView,
            binding.titleView -> data.searchConfig?.let { config ->
                SearchParams(
                    title = data.title,
                    searchConfig = config
                ).also { listener?.onSearchContentLongClick(it, data.cmsModuleTrackingInfo) }
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = DetailedProductListCarouselSectionBinding.bind(this)
        // Both text views share this view as their click listener, and onClick tells them apart by
        // identity.
        binding.subtitleView.setOnClickListener(this@DetailedProductListCarouselSection)
        binding.titleView.setOnClickListener(this@DetailedProductListCarouselSection)
        binding.carousel.apply {
            setAdapter(detailedProductListEpoxyController.adapter)
            // Sets 1.15 views per screen, so the edge of the next list shows beside the current
            // one.
            setNumViewsToShowOnScreen(1.15f)
            setItemSpacingDp(0)
            // These listener fields are declared below, but property initializers run during
            // construction, before inflation finishes, so they are already set here.
            addOnScrollListener(endlessScrollListener)
            addOnScrollListener(scrollListener)
        }
    }

    override fun onItemClick(
        slug: String,
        imageUrl: String?,
        cmsModuleTrackingInfo: CmsModuleTrackingInfo?
    ) {
        // Taps from the image cards leave this section as onCardClick, with the same slug, image
        // and tracking values.
        listener?.onCardClick(slug, imageUrl, cmsModuleTrackingInfo)
    }

    // Requests the next page of this section
    private val endlessScrollListener =
        object : EndlessRecyclerScrollListener(0) {
            override fun onLoadMore(page: Int): Boolean {
                // The page number is passed on plus one, so a page value of 1 requests page 2 for
                // this section's id.
                listener?.loadSectionPage(data.id, page + 1)
                return true
            }
        }

    /**
     * Starts at 0, so settling again on the first item reports nothing; only a move to a different
     * item does.
     */
    private var lastPosition = 0

    // Reports a module view when the carousel settles on a new first item
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // The cast fails if the carousel ever uses a layout manager that is not a
                // LinearLayoutManager.
                val firstVisibleItemPosition =
                    (binding.carousel.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

                // NO_POSITION means no item is fully visible. Only a change of the first fully visible item
                // triggers a report.
                if (firstVisibleItemPosition != RecyclerView.NO_POSITION && firstVisibleItemPosition != lastPosition) {
                    // Moving from item 0 to 1 reports once, and a later return to 0 reports again
                    // because lastPosition is then 1.
                    listener?.onModuleViewed(data.cmsModuleTrackingInfo)
                    lastPosition = firstVisibleItemPosition
                }
            }
        }
    }
}
