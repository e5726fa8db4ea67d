/*
 * Lays out a section's search buttons in a start-aligned flexbox row under an optional header
 * label, and passes button taps to a RecentItemListener. The binding and the flexbox layout
 * manager are set up once in onFinishInflate. After data is assigned, updateLayout shows or hides
 * the header, feeds the buttons to the Epoxy controller and adjusts the list's margins to match.
 */
package com.nortevan.search.overlay.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zenvavex.goat.recyclerview.itemdecorations.SafeFlexboxLayoutManager
import com.nortevan.search.SearchButtonData
import com.nortevan.search.components.epoxy.SearchButtonListener
import com.nortevan.search.components.epoxy.SearchButtonsEpoxyController
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.nortevan.search.overlay.OverlayDimenIds
import com.nortevan.search.overlay.SearchOverlayState
import com.nortevan.search.overlay.databinding.SearchButtonsSectionBinding

class SearchButtonsSection @JvmOverloads constructor(context: Context, attrs: AttributeSet?): LinearLayout(
    context,
    attrs
), SearchButtonListener {

    private lateinit var binding: SearchButtonsSectionBinding

    lateinit var data: SearchOverlayState.Section.SearchButtons
    var listener: RecentItemListener? = null

    /**
     * Created lazily with this view as its SearchButtonListener, so button taps come back through
     * onSearchButtonClick.
     */
    private val searchButtonsEpoxyController: SearchButtonsEpoxyController by lazy {
        SearchButtonsEpoxyController(this)
    }

    /**
     * Needs onFinishInflate to have run and data to be set first, because binding and data are
     * lateinit and throw if they are read before assignment. It can be called again when data
     * changes, and each call replaces the controller's data.
     */
    fun updateLayout() {
        binding.label.visibility = if (data.showHeader) View.VISIBLE else View.GONE
        searchButtonsEpoxyController.setData(data.searchButtonsList)

        // The cast assumes buttonsList's parent gives it margin layout params; any other params
        // type throws ClassCastException here.
        val params = binding.buttonsList.layoutParams as ViewGroup.MarginLayoutParams
        // The list gets the overlay top margin only when the header is hidden, and its other
        // margins become 0. With the header shown, the top margin is cleared.
        if (!data.showHeader) {
            params.setMargins(0, resources.getDimension(OverlayDimenIds.dimenId).toInt(), 0, 0)
        } else {
            params.topMargin = 0
        }
        // Assigning the params back makes the view request a new layout, so the changed margins
        // take effect.
        binding.buttonsList.layoutParams = params
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SearchButtonsSectionBinding.bind(this).apply {
            // ROW places buttons from left to right, and FLEX_START packs them against the start
            // edge.
            val flexboxLayoutManager: FlexboxLayoutManager = SafeFlexboxLayoutManager(context)
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW)
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START)
            buttonsList.adapter = searchButtonsEpoxyController.adapter
            buttonsList.layoutManager = flexboxLayoutManager
        }
    }

    override fun onSearchButtonClick(searchButtonData: SearchButtonData) {
        listener?.onSearchButtonClicked(searchButtonData)
    }
}
