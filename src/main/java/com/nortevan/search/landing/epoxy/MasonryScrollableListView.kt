package com.nortevan.search.landing.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevan.search.CmsModuleTrackingInfo
import com.nortevan.search.SearchParams
import com.nortevan.search.landing.MasonryListItem
import com.nortevan.search.landing.databinding.MasonryScrollableListViewBinding
import io.embrace.android.embracesdk.ViewSwazzledHooks

class MasonryScrollableListView : ConstraintLayout, BannerClickListener, View.OnClickListener {
    /**
     * The controller is created lazily, on first use in onFinishInflate, with this view as its
     * click listener so row taps come back here.
     */
    private val masonryListEpoxyController: MasonryScrollableListEpoxyController by lazy {
        MasonryScrollableListEpoxyController(this)
    }
    /**
     * Must be assigned before initialize or onClick run, since both read it.
     */
    lateinit var data: MasonryListItem
    var listener: SmallCardListener? = null

    private lateinit var binding: MasonryScrollableListViewBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Passes row taps from the inner controller up to the enclosing masonry grid unchanged.
     */
    override fun onItemClick(slug: String, imageUrl: String?, cmsModuleTrackingInfo: CmsModuleTrackingInfo?) {
        listener?.onItemClick(slug, imageUrl, cmsModuleTrackingInfo)
    }

    // Keeps parents from intercepting touches meant for this list
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Requires onFinishInflate to have created the binding. It pushes the item's detail list into
     * the inner controller, which rebuilds the rows.
     */
    fun initialize() {
        binding.apply {
            val title = data.title
            titleView.apply {
                // A blank title, such as one made only of spaces, hides the title view entirely.
                visibility = if (title.isNotBlank()) View.VISIBLE else View.GONE
                text = title
            }
        }
        masonryListEpoxyController.setData(data.masonryDetailItemsList)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = MasonryScrollableListViewBinding.bind(this)
        binding.list.adapter = masonryListEpoxyController.adapter
        // A vertical linear layout stacks the price or rank rows one under another inside this
        // cell.
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.list.layoutManager = layoutManager
        binding.titleView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        ViewSwazzledHooks.OnClickListener._preOnClick(this, v)
        // Only taps on the title act, and nothing is sent without a search config. MasonrySection
        // turns this preview call into onSearchContentLongClick.
        if (v == binding.titleView) {
            val searchConfig = data.searchConfig
            searchConfig?.let {
                val title = data.title
                val searchParams = SearchParams(title = title, searchConfig = it)
                listener?.onSearchContentPreview(searchParams, data.cmsModuleTrackingInfo)
            }
        }
    }
}
