/*
 * The gender filter screen's view, which lists facet options in a RecyclerView through an Epoxy
 * controller and has a select button. It turns user input into GenderFilterEvent values. Option
 * clicks come back from the Epoxy rows, and presses of the select button come from
 * FilterSelectListener. Both are emitted without suspending into a shared flow, which the
 * controller collects. Rendering passes each new state to the Epoxy controller, which rebuilds the
 * rows. The binding and adapter are set up in onFinishInflate, so render and the listeners depend
 * on inflation having finished.
 */
package com.nortevan.search.filters.gender

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.search.FacetOption
import com.nortevan.search.components.FilterSelectButtonView
import com.nortevan.search.components.FilterSelectListener
import com.nortevan.search.filters.gender.epoxy.GenderBracketClickListener
import com.nortevan.search.filters.gender.epoxy.GenderFilterEpoxyController
import com.nortevan.search.filters.gender.ui.databinding.GenderFilterBinding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class GenderFilterView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), ViewRenderer<GenderFilterState, GenderFilterEvent>,
    GenderBracketClickListener, FilterSelectListener {

    /**
     * Made lazily so the controller, which needs this view as its listener, is created on first
     * use during inflation.
     */
    private val genderFilterViewEpoxyController: GenderFilterEpoxyController by lazy {
        GenderFilterEpoxyController(this)
    }

    private lateinit var binding: GenderFilterBinding

    private val selectButton: FilterSelectButtonView
        get() = binding.selectButton

    /**
     * With no replay and one extra buffer slot, tryEmit can hold one event for a collector that is
     * busy. An event emitted while nothing is collecting is not kept.
     */
    private val mutableEvents: MutableSharedFlow<GenderFilterEvent> = MutableSharedFlow(extraBufferCapacity = 1)
    override val events: SharedFlow<GenderFilterEvent> = mutableEvents.asSharedFlow()

    @SuppressLint("ClickableViewAccessibility")
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = GenderFilterBinding.bind(this)
        binding.recyclerView.apply {
            adapter = genderFilterViewEpoxyController.adapter
            // Row count and content change with the state, so the list is not treated as having a
            // fixed size.
            setHasFixedSize(false)
        }
        selectButton.listener = this
    }

    /**
     * A press of the select button is reported as a clear request, not as a selection.
     */
    override fun onSelected() {
        mutableEvents.tryEmit(GenderFilterEvent.ClearRequested)
    }

    override fun onGenderBracketClicked(genderFilterBracket: FacetOption) {
        mutableEvents.tryEmit(GenderFilterEvent.GenderBracketSelected(genderFilterBracket))
    }

    override fun render(state: GenderFilterState) {
        // Each state replaces the Epoxy data, and the rows are rebuilt from the new facet.
        genderFilterViewEpoxyController.setData(state)
    }
}
