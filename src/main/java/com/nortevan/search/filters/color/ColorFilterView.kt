/*
 * Custom layout root that renders color filter state through an Epoxy controller and turns taps
 * into ColorFilterEvents. The Epoxy controller is created lazily, with this view as its bracket
 * click listener. The recycler view gets its layout manager and adapter only in onFinishInflate.
 * Bracket taps emit ColorBracketSelected and the select button emits ClearSelection. Both go onto
 * one shared flow, which ColorFilterController returns from onBindViewEvents.
 */
package com.nortevan.search.filters.color

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.search.FacetOption
import com.nortevan.search.components.FilterSelectButtonView
import com.nortevan.search.components.FilterSelectListener
import com.nortevan.search.filters.color.epoxy.ColorBracketListener
import com.nortevan.search.filters.color.epoxy.ColorFilterEpoxyController
import com.nortevan.search.filters.color.ui.databinding.ColorFilterBinding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ColorFilterView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs),
    ViewRenderer<ColorFilterState, ColorFilterEvent>,
    ColorBracketListener,
    FilterSelectListener {

    private val colorFilterViewEpoxyController: ColorFilterEpoxyController by lazy {
        ColorFilterEpoxyController(this)
    }

    /**
     * Reads through binding, so it works only after onFinishInflate has set binding.
     */
    private val selectButton: FilterSelectButtonView
        get() = binding.selectButton

    private lateinit var binding: ColorFilterBinding
    /**
     * There is no replay, so events emitted while nothing collects are lost. With a slow
     * collector, one event waits in the buffer; after that, tryEmit returns false and further
     * events are dropped.
     */
    private val mutableEvents = MutableSharedFlow<ColorFilterEvent>(extraBufferCapacity = 1)
    override val events = mutableEvents.asSharedFlow()

    /**
     * Taps on the select button are reported as ClearSelection.
     */
    override fun onSelected() {
        mutableEvents.tryEmit(ColorFilterEvent.ClearSelection)
    }

    override fun onColorBracketClicked(colorFilterBracket: FacetOption) {
        mutableEvents.tryEmit(ColorFilterEvent.ColorBracketSelected(colorFilterBracket))
    }

    override fun render(state: ColorFilterState) {
        colorFilterViewEpoxyController.setData(state)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = ColorFilterBinding.bind(this)
        binding.optionsRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = colorFilterViewEpoxyController.adapter
        }

        // Must follow binding, since selectButton reads it.
        selectButton.listener = this
    }
}
