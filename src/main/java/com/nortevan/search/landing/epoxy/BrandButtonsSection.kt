/*
 * Shows a titled list of brand search buttons in flexbox rows and passes button taps on to the
 * landing callbacks. onFinishInflate binds the layout and attaches the button controller's adapter
 * and a row layout manager to the list. The owner then assigns data and calls refresh, which fills
 * the title, sizes the list, hands the buttons to the controller and sets the top margin. Calling
 * refresh before inflation finishes or before data is set fails on an uninitialized lateinit
 * property.
 */
package com.nortevan.search.landing.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.nortevan.search.SearchButtonData
import com.nortevan.search.components.epoxy.SearchButtonListener
import com.nortevan.search.components.epoxy.SearchButtonsEpoxyController
import com.nortevan.search.landing.LayoutDimens
import com.nortevan.search.landing.SearchLandingState.Section.BrandButtons
import com.nortevan.search.landing.databinding.BrandButtonsSectionBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

internal class BrandButtonsSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), SearchButtonListener {
    private lateinit var binding: BrandButtonsSectionBinding

    /**
     * Created on first use, in onFinishInflate, with this view as the click listener, so button
     * taps come back through onSearchButtonClick.
     */
    private val searchButtonsEpoxyController by lazy { SearchButtonsEpoxyController(this) }

    lateinit var data: BrandButtons

    var listener: SearchLandingCallbacks? = null

    fun refresh() {
        binding.titleView.let { view ->
            view.text = data.title
            // A blank or whitespace-only title hides the view with GONE, so it takes no space.
            view.visibility = when {
                data.title.isNotBlank() -> VISIBLE
                else -> GONE
            }
        }
        // A null list counts as empty, which gives (0 + 4) / 5 = 0 groups and so a width of zero.
        val buttons = data.brandButtonsList ?: emptyList()
        // Rounds up: 12 buttons with a multiplier of 100 give ceil(12 / 5) × 100 = 300. A partial
        // group of five still adds width.
        val width = ((buttons.size + 4) / 5) * data.widthMultiplier
        // The params are assigned back, not only changed in place, so the list requests a new
        // layout at the new width.
        binding.list.layoutParams = binding.list.layoutParams.apply {
            this.width = width
        }
        searchButtonsEpoxyController.setData(buttons)

        // Only the section at display index 0 uses the first-section margin; every other index
        // uses the shared section margin.
        val marginResId = when {
            data.displayIndex == 0 -> LayoutDimens.firstSectionMargin
            else -> LayoutDimens.sectionMargin
        }
        // The cast needs the parent to supply margin layout params. Only the top margin is set,
        // and the dimension is truncated to whole pixels.
        binding.root.layoutParams = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(0, resources.getDimension(marginResId).toInt(), 0, 0)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = BrandButtonsSectionBinding.bind(this)
        // Flexbox layout options for the button list
        val mgr = FlexboxLayoutManager(context).apply {
            setFlexDirection(FlexDirection.ROW)
            setJustifyContent(JustifyContent.FLEX_START)
        }
        binding.list.adapter = searchButtonsEpoxyController.adapter
        binding.list.layoutManager = mgr
    }

    override fun onSearchButtonClick(searchButtonData: SearchButtonData) {
        // With no listener attached, the tap is dropped.
        listener?.onSearchButtonClick(searchButtonData)
    }

    companion object
}
