/*
 * Android view for the price filter that renders PriceFilterState into a range slider, price texts
 * and an Epoxy list of price brackets. It turns user input into PriceFilterEvent values.
 * onFinishInflate binds the layout and wires the bracket list, the select button and slider touch
 * tracking, so render can only run after inflation. Bracket clicks, the select button and
 * releasing a slider thumb each emit one event on a shared flow that the controller collects. Each
 * render resets the slider bounds, thumb size and touch handling from the state, and replaces the
 * slider change listener so the labels follow the newest state.
 */
package com.nortevan.search.filters.price

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import com.zenvavex.goat.recyclerview.itemdecorations.SafeFlexboxLayoutManager
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.search.FacetOption
import com.nortevan.search.SelectionStatus
import com.nortevan.search.components.FilterSelectButtonView
import com.nortevan.search.components.FilterSelectListener
import com.nortevan.search.components.SearchDrawableIds
import com.nortevan.search.components.StringRes
import com.nortevan.search.filters.price.epoxy.PriceBracketClickListener
import com.nortevan.search.filters.price.epoxy.PriceFilterEpoxyController
import com.nortevan.search.filters.price.ui.databinding.PriceFilterBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.slider.RangeSlider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.math.max

class PriceFilterView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs),
    ViewRenderer<PriceFilterState, PriceFilterEvent>,
    RangeSlider.OnSliderTouchListener, PriceBracketClickListener, FilterSelectListener {

    companion object {
        private fun setRangeLabels(
            view: PriceFilterView,
            state: PriceFilterState,
            slider: RangeSlider,
            value: Float,
        ) {
            // The "+" suffix shows only when the upper thumb sits on valueTo. With valueTo
            // 1000 and the upper thumb at 1000, the upper label reads 1000+.
            val maxPriceLabel = slider.values[1] == slider.valueTo
            // Both labels drop the fraction with toInt, so a thumb at 49.9 shows 49.
            with(view) {
                binding.minPriceText.text = this.resources.getString(
                    StringRes.minPriceLabel,
                    state.selectedCurrencySymbol,
                    slider.values[0].toInt().toString()
                )

                binding.maxPriceText.text = this.resources.getString(
                    StringRes.maxPriceLabel,
                    state.selectedCurrencySymbol,
                    slider.values[1].toInt().toString(),
                    if (maxPriceLabel) "+" else ""
                )
            }
        }

        /**
         * Touch listeners that return true swallow the event, so the slider never moves. Those
         * that return false let the slider handle the touch as usual.
         */
        private fun consumeTouch(view: View, event: MotionEvent): Boolean {
            return true
        }

        private fun consumeDragTouch(view: View, event: MotionEvent): Boolean {
            return true
        }

        private fun rejectTouch(view: View, event: MotionEvent): Boolean {
            return false
        }

        private fun passTouch(view: View, event: MotionEvent): Boolean {
            return false
        }
    }

    /**
     * binding is created here, and the rangeSlider and selectButton getters read it, so they throw
     * if used before inflation finishes.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = PriceFilterBinding.bind(this)
        val layoutManager: FlexboxLayoutManager = SafeFlexboxLayoutManager(context).apply {
            setFlexDirection(FlexDirection.ROW)
            setJustifyContent(JustifyContent.FLEX_START)
        }
        binding.bracketList.also {
            it.setAdapter(epoxyController.adapter)
            it.setLayoutManager(layoutManager)
        }

        selectButton.listener = this

        rangeSlider.addOnSliderTouchListener(this)
    }

    /**
     * Created lazily on first access, which is the adapter lookup in onFinishInflate.
     */
    private val epoxyController: PriceFilterEpoxyController by lazy {
        PriceFilterEpoxyController(this)
    }

    private lateinit var binding: PriceFilterBinding

    /**
     * With one extra buffer slot, tryEmit never suspends. An event is lost when no collector is
     * subscribed, or when a slow collector leaves the buffer full.
     */
    private val eventFlow: MutableSharedFlow<PriceFilterEvent> =
        MutableSharedFlow(extraBufferCapacity = 1)
    override val events: SharedFlow<PriceFilterEvent> = eventFlow.asSharedFlow()

    override fun onPriceBracketClick(priceFilterBracket: FacetOption) {
        eventFlow.tryEmit(PriceFilterEvent.PriceBracketSelected(priceFilterBracket))
    }

    /**
     * The select button acts as a reset of the price filter.
     */
    override fun onSelected() {
        eventFlow.tryEmit(PriceFilterEvent.Reset)
    }

    override fun onStartTrackingTouch(slider: RangeSlider) {
        // Unused.
    }

    override fun onStopTrackingTouch(slider: RangeSlider) {
        // The event carries the slider values multiplied by 100.
        val adjustedValues = listOf(slider.values[0].toLong() * 100,
            slider.values[1].toLong() * 100)
        // toLong truncates before scaling, so a thumb at 12.7 is sent as 1200.
        eventFlow.tryEmit(PriceFilterEvent.PriceSliderAdjusted(adjustedValues))
    }

    override fun render(state: PriceFilterState) {

        val filter = state.facet
        // first() and last() throw on an empty list. The fallbacks only replace null entries,
        // giving a 0 to 1 range when both entries are null.
        val minValue = state.defaultRangeSliderValues.first() ?: 0f
        val maxValue = state.defaultRangeSliderValues.last() ?: 1f

        epoxyController.setData(state)

        rangeSlider.setCustomThumbDrawable(SearchDrawableIds.searchClearDrawable)
        rangeSlider.setThumbRadius(28)

        // A zero-width range is widened by 0.1 so the slider has distinct bounds. With both at 50,
        // the thumbs sit at 50 and 50.1 with a 0.1 step.
        if (minValue == maxValue) {
            val maxValueStep = maxValue + 0.1f
            val stepTwoValues = listOf(minValue, max(maxValueStep, maxValue))

            rangeSlider.values = stepTwoValues
            rangeSlider.valueFrom = minValue
            rangeSlider.valueTo = max(maxValueStep, maxValue)
            rangeSlider.stepSize = 0.1f
            rangeSlider.setOnTouchListener { view, event -> consumeDragTouch(view, event) }
        } else {
            // The !! requires the selected range to end in a non-null value whenever the default
            // range has width.
            val lastSelectedPriceRangeValue = state.selectedPriceRange.last()!!
            // A selection above the default maximum is clamped. Selected 10 to 500 with a maximum
            // of 300 puts the thumbs at 10 and 300.
            if (maxValue < lastSelectedPriceRangeValue) {
                rangeSlider.values = listOf(state.selectedPriceRange.first(), maxValue)
                rangeSlider.valueFrom = minValue
                rangeSlider.valueTo = maxValue
            } else {
                // In the general case, we set the min/max values of the scroller like so.
                rangeSlider.values = state.selectedPriceRange
                rangeSlider.valueFrom = minValue
                rangeSlider.valueTo = maxValue
                rangeSlider.setOnTouchListener { view, event -> rejectTouch(view, event) }
            }
        }

        // Counts facet options marked SELECTED. A null facet or option list counts as zero.
        val selectedCount = filter?.facetOptions?.count {
            it.status == SelectionStatus.SELECTED
        } ?: 0

        // With two or more selected options, the single price label replaces the min and max
        // texts. Otherwise the label is invisible but keeps its space.
        val hasMultiplePrices = selectedCount > 1
        binding.minPriceText.isGone = hasMultiplePrices
        binding.maxPriceText.isGone = hasMultiplePrices
        binding.priceLabel.isInvisible = !hasMultiplePrices

        // With several price ranges selected, hide the thumbs and block slider touches.
        if (hasMultiplePrices && minValue != maxValue) {
            rangeSlider.setThumbRadius(0)
            rangeSlider.stepSize = 0f
            rangeSlider.setOnTouchListener { view, event -> consumeTouch(view, event) }
        } else {
            // Otherwise the thumbs use a radius of 25, and passTouch lets the slider handle
            // touches normally.
            rangeSlider.setThumbRadius(25)
            rangeSlider.setOnTouchListener { view, event -> passTouch(view, event) }
        }

        // These texts show the state's presentation strings until a thumb moves. The change
        // listener below then rewrites them from the thumb values.
        binding.minPriceText.text = state.minRangeValuePresentation
        binding.maxPriceText.text = state.maxRangeValuePresentation

        // Clearing first keeps a single change listener after each render, and that listener
        // captures only the latest state for the currency symbol.
        rangeSlider.clearOnChangeListeners()
        rangeSlider.addOnChangeListener(RangeSlider.OnChangeListener { slider, value, _ ->
            setRangeLabels(this, state, slider, value)
        })
    }

    private val rangeSlider: RangeSlider
        get() = binding.rangeSlider

    private val selectButton: FilterSelectButtonView
        get() = binding.selectButton
}
