/*
 * Draws the year filter as three parts: a flexbox list of year and sort brackets filled by
 * YearFilterEpoxyController, a two-thumb RangeSlider with from/to labels, and a select button.
 * render pushes each state into the list and reconfigures the slider's range, thumbs, touch
 * handling and labels. User input reaches this view through the listener interfaces it implements
 * and leaves as YearFilterEvent values on one shared flow. onFinishInflate must run before
 * everything else, because it binds the layout and wires the adapter and listeners.
 */
package com.nortevan.search.filters.year

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.recyclerview.itemdecorations.SafeFlexboxLayoutManager
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.search.FacetOption
import com.nortevan.search.SelectionStatus
import com.nortevan.search.SortOptions
import com.nortevan.search.components.FilterSelectButtonView
import com.nortevan.search.components.FilterSelectListener
import com.nortevan.search.filters.year.epoxy.FilterBracketClickListener
import com.nortevan.search.filters.year.epoxy.YearFilterEpoxyController
import com.nortevan.search.filters.year.ui.YearFilterDrawableIds
import com.nortevan.search.filters.year.ui.databinding.YearFilterBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.slider.BaseOnChangeListener
import com.google.android.material.slider.BaseOnSliderTouchListener
import com.google.android.material.slider.RangeSlider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class YearFilterView constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs),
    ViewRenderer<YearFilterState, YearFilterEvent>,
    RangeSlider.OnChangeListener,
    FilterBracketClickListener,
    RangeSlider.OnSliderTouchListener,
    FilterSelectListener {

    /**
     * Set in onFinishInflate; reading it earlier, for example through rangeSlider, throws.
     */
    private lateinit var binding: YearFilterBinding

    private val epoxyController by lazy {
        YearFilterEpoxyController(this@YearFilterView)
    }

    /**
     * tryEmit never suspends: one extra buffer slot holds an event for a slow collector, and when
     * that slot is full or nothing collects, the event is dropped.
     */
    private val eventFlow = MutableSharedFlow<YearFilterEvent>(extraBufferCapacity = 1)

    override val events: SharedFlow<YearFilterEvent> = eventFlow.asSharedFlow()

    private inline val rangeSlider: RangeSlider get() = binding.rangeSlider

    private inline val selectButton: FilterSelectButtonView get() = binding.selectButton

    /**
     * Returning true from a touch listener consumes the event, so the slider never sees it; the
     * false variants below let the slider handle it.
     */
    private fun consumeTouchEvent(v: View, event: MotionEvent) = true

    private fun consumeTouchAll(v: View, event: MotionEvent) = true

    private fun passTouchEvent(v: View, event: MotionEvent) = false

    private fun ignoreTouchEvent(v: View, event: MotionEvent) = false

    override fun onYearFilterBracketClicked(yearFilterBracket: FacetOption) {
        eventFlow.tryEmit(YearFilterEvent.YearBracketSelected(yearFilterBracket = yearFilterBracket))
    }

    override fun onSortBracketClicked(sortFilterBracket: SortOptions) {
        eventFlow.tryEmit(YearFilterEvent.SortBracketSelected(sortFilterBracket = sortFilterBracket))
    }

    override fun onSelected() {
        eventFlow.tryEmit(YearFilterEvent.Reset)
    }

    override fun onStartTrackingTouch(slider: RangeSlider) {}

    /**
     * Emits only when a drag ends, giving one range per gesture while onValueChange updates the
     * labels live; it expects exactly two thumb values.
     */
    override fun onStopTrackingTouch(slider: RangeSlider) {
        eventFlow.tryEmit(
            YearFilterEvent.YearSliderAdjusted(
                selectedYearRange = listOf(
                    slider.values[0].toLong(),
                    slider.values[1].toLong(),
                ),
            ),
        )
    }

    override fun onValueChange(
        slider: RangeSlider,
        value: Float,
        fromUser: Boolean,
    ) {
        binding.fromView.text = slider.values[0].toInt().toString()
        // A "+" marks the upper thumb at the slider's end, e.g. values 2000 and 2024 with valueTo
        // 2024 show "2024+".
        binding.toView.text = "${slider.values[1].toInt()}${if (slider.valueTo == slider.values[1]) "+" else ""}"
    }

    override fun render(state: YearFilterState) {
        val yearOptions = state.releaseDateYearBucketFacet?.facetOptions
        // A null first or last default falls back to 0 or 1, but the list must be non-empty, since
        // first() and last() throw otherwise.
        val minValueRange = state.defaultRangeSliderValues.first() ?: 0F

        val defaultMax = state.defaultRangeSliderValues.last() ?: 1F

        epoxyController.setData(state)

        rangeSlider.setCustomThumbDrawable(YearFilterDrawableIds.bracketIconRes)

        if (minValueRange == defaultMax) {
            // A single value can't form a range, so the slider gets a tiny span and ignores touches.
            val maxValueRange = maxOf(defaultMax + 0.1F, defaultMax)
            rangeSlider.values = listOf(minValueRange, maxValueRange)
            rangeSlider.valueFrom = minValueRange
            rangeSlider.valueTo = maxValueRange
            rangeSlider.stepSize = 0.1F
            rangeSlider.setOnTouchListener { v, event ->
                consumeTouchAll(v, event)
            }
        } else {
            rangeSlider.values = state.selectedYearRange
            rangeSlider.valueFrom = minValueRange
            rangeSlider.valueTo = defaultMax
            rangeSlider.setOnTouchListener { v, event ->
                passTouchEvent(v, event)
            }
        }

        // Counts the selected year brackets; a missing bucket facet counts as zero.
        val numberOfSelectedItems = yearOptions?.count { facetOption -> facetOption.status == SelectionStatus.SELECTED } ?: 0

        // With more than one bracket selected, the title replaces the from/to labels; otherwise
        // the title stays invisible but keeps its space.
        binding.fromView.visibility = if (numberOfSelectedItems > 1) View.GONE else View.VISIBLE

        binding.toView.visibility = if (numberOfSelectedItems > 1) View.GONE else View.VISIBLE

        binding.titleView.visibility = if (numberOfSelectedItems > 1) View.VISIBLE else View.INVISIBLE

        // With several year brackets selected the slider is shown without thumbs and can't be dragged.
        if (numberOfSelectedItems > 1 || minValueRange == defaultMax) {
            // This runs after the branch above, so its touch listener replaces the one set there,
            // and a single-value range ends up with stepSize 0 rather than 0.1.
            rangeSlider.setOnTouchListener { v, event -> consumeTouchEvent(v, event) }
            rangeSlider.thumbRadius = 0
            rangeSlider.stepSize = 0F
        } else {
            // Brings back thumbs that an earlier render hid.
            rangeSlider.thumbRadius = 25
            rangeSlider.setOnTouchListener { v, event -> ignoreTouchEvent(v, event) }
        }

        // Set last, so the state's presentation text replaces whatever onValueChange wrote from
        // the slider values.
        binding.fromView.text = state.minRangeValuePresentation
        binding.toView.text = state.maxRangeValuePresentation
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = YearFilterBinding.bind(this)

        // Row direction with start justification lays the brackets out in rows from the left.
        val layoutManager: FlexboxLayoutManager = SafeFlexboxLayoutManager(context)
        layoutManager.setFlexDirection(FlexDirection.ROW)
        layoutManager.setJustifyContent(JustifyContent.FLEX_START)
        binding.epoxyList.adapter = epoxyController.adapter
        binding.epoxyList.layoutManager = layoutManager
        selectButton.listener = this
        rangeSlider.addOnChangeListener(this)
        rangeSlider.addOnSliderTouchListener(this)
    }
}
