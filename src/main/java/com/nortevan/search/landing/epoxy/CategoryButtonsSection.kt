/*
 * Shows category search buttons in centred flexbox rows and passes button taps on to the landing
 * callbacks. onFinishInflate binds the layout and wires the button controller's adapter and layout
 * manager onto the section list. After data is assigned, refresh pushes the category buttons into
 * the controller and sets the top margin from the display index. refresh reads both lateinit
 * properties, so it must follow inflation and the data assignment.
 */
package com.nortevan.search.landing.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvavex.goat.recyclerview.itemdecorations.SafeFlexboxLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.JustifyContent
import com.nortevan.search.SearchButtonData
import com.nortevan.search.components.epoxy.SearchButtonListener
import com.nortevan.search.components.epoxy.SearchButtonsEpoxyController
import com.nortevan.search.landing.LayoutDimens
import com.nortevan.search.landing.SearchLandingState.Section.CategoryButtons
import com.nortevan.search.landing.databinding.CategoryButtonsSectionBinding

internal class CategoryButtonsSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs), SearchButtonListener {
    private lateinit var binding: CategoryButtonsSectionBinding

    /**
     * Created lazily with this view as its listener, so taps on any button reach
     * onSearchButtonClick.
     */
    private val searchButtonsEpoxyController by lazy { SearchButtonsEpoxyController(this) }

    lateinit var data: CategoryButtons

    var listener: SearchLandingCallbacks? = null

    fun refresh() {
        // setData makes the controller rebuild its models from this list.
        searchButtonsEpoxyController.setData(data.categoryButtonsList)

        // Display index 0 gets the first-section margin; any other index gets the regular section
        // margin.
        val marginResId = when {
            data.displayIndex == 0 -> LayoutDimens.firstSectionMargin
            else -> LayoutDimens.sectionMargin
        }
        // Needs margin-capable params from the parent; only the top margin changes, truncated to
        // whole pixels.
        binding.root.layoutParams = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(0, resources.getDimension(marginResId).toInt(), 0, 0)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = CategoryButtonsSectionBinding.bind(this)
        // Flexbox layout options for the button list
        val mgr = SafeFlexboxLayoutManager(context).apply {
            setFlexDirection(FlexDirection.ROW)
            setJustifyContent(JustifyContent.CENTER)
        }
        binding.section.apply {
            adapter = searchButtonsEpoxyController.adapter
            layoutManager = mgr
        }
    }

    override fun onSearchButtonClick(searchButtonData: SearchButtonData) {
        // The tap is dropped when no listener is attached.
        listener?.onSearchButtonClick(searchButtonData)
    }
}
