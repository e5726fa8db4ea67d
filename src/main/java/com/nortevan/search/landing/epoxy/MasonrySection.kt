/*
 * Hosts the masonry section of the search landing screen as a two-column staggered grid whose
 * models come from a MasonryEpoxyController. Card and search-content events from the cells arrive
 * through SmallCardListener and are passed on to SearchLandingCallbacks, with a preview mapped to
 * a long click. Callers assign data and, when video is used, the player objects, then call
 * updateLayout. updateLayout hands the player objects to the controller, submits the items and
 * sets the section's top margin.
 */
package com.nortevan.search.landing.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.nortevan.search.CmsModuleTrackingInfo
import com.nortevan.search.SearchParams
import com.nortevan.search.landing.LayoutDimens
import com.nortevan.search.landing.SearchLandingState
import com.nortevan.search.landing.databinding.MasonrySectionBinding
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager

class MasonrySection : EpoxyRecyclerView, SmallCardListener {
    /**
     * Created lazily with this view as the listener, so every card and list event from the grid
     * returns through the overrides below.
     */
    private val masonryEpoxyController: MasonryEpoxyController by lazy { MasonryEpoxyController(this) }
    lateinit var data: SearchLandingState.Section.Masonry
    var listener: SearchLandingCallbacks? = null
    private lateinit var binding: MasonrySectionBinding

    /**
     * Kept nullable here. They reach the controller only when updateLayout runs.
     */
    var playerViewsManager: PlayerViewsManager? = null
    var videoStatesStorage: VideoStatesStorage? = null


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onItemClick(slug: String, imageUrl: String?, cmsModuleTrackingInfo: CmsModuleTrackingInfo?) {
        listener?.onCardClick(slug, imageUrl, cmsModuleTrackingInfo)
    }

    override fun onSearchContentClick(
        searchContentInfo: SearchParams,
        cmsModuleTrackingInfo: CmsModuleTrackingInfo?
    ) {
        listener?.onSearchContentClick(searchContentInfo, cmsModuleTrackingInfo)
    }

    override fun onSearchContentPreview(
        searchContentInfo: SearchParams,
        cmsModuleTrackingInfo: CmsModuleTrackingInfo?
    ) {
        listener?.onSearchContentLongClick(searchContentInfo, cmsModuleTrackingInfo)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = MasonrySectionBinding.bind(this)
        // Two spans laid out vertically give the two-column masonry look, where cells of different
        // heights pack unevenly.
        val layoutManager =
            StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )
        binding.apply {
            section.adapter = section.masonryEpoxyController.adapter
            section.layoutManager = layoutManager
        }
    }

    // Touches are left to the surrounding views
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean = false

    /**
     * Returning false means this view never consumes a touch itself, so unhandled events go back
     * to its parent.
     */
    override fun onTouchEvent(e: MotionEvent?): Boolean = false

    fun updateLayout() {
        // A null value leaves the controller's earlier value in place. If none was ever set,
        // building a small card fails on the unset lateinit field.
        playerViewsManager?.let {
            masonryEpoxyController.playerViewsManager = it
        }

        videoStatesStorage?.let {
            masonryEpoxyController.videoStatesStorage = it
        }
        masonryEpoxyController.apply {
            // setData triggers a model rebuild with the new items.
            setData(data.masonryItemsList)
        }

        // The first section on screen gets no top gap. A displayIndex of 0 picks emptyMargin,
        // while 1, 2 and so on pick defaultMargin.
        val marginId =
            if (data.displayIndex == 0) LayoutDimens.emptyMargin else LayoutDimens.defaultMargin

        // The cast requires the parent to supply margin-capable layout params. Assigning them back
        // applies the new top margin.
        val layoutParams = binding.root.layoutParams as (ViewGroup.MarginLayoutParams)
        layoutParams.setMargins(0, resources.getDimension(marginId).toInt(), 0, 0)
        binding.root.layoutParams = layoutParams
    }
}
