/*
 * The condition filter screen view. It renders each State into a list of option rows and turns
 * user actions into Events on a shared flow. Tapping a row emits ConditionBracketSelected carrying
 * that row's option. Pressing the select button emits DismissRequest. onFinishInflate attaches the
 * list adapter and registers this view as the button's listener, so both actions start only after
 * inflation.
 */
package com.nortevan.search.filters.condition

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.search.FacetOption
import com.nortevan.search.components.FilterSelectButtonView
import com.nortevan.search.components.FilterSelectListener
import com.nortevan.search.filters.condition.epoxy.ConditionBracketClickListener
import com.nortevan.search.filters.condition.epoxy.ConditionFilterEpoxyController
import com.nortevan.search.filters.condition.ui.databinding.ConditionFilterBinding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ConditionFilterView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    ViewRenderer<State, Event>,
    ConditionBracketClickListener, FilterSelectListener {

    private lateinit var binding: ConditionFilterBinding
    private val conditionFilterViewEpoxyController by lazy { ConditionFilterEpoxyController(this) }
    /**
     * tryEmit never suspends. With no collector, the event is discarded. With a collector, one
     * event can wait in the spare slot, and further events are dropped until it is taken.
     */
    private val eventChannel = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    override val events: SharedFlow<Event> = eventChannel.asSharedFlow()

    private val selectButton: FilterSelectButtonView
        get() = binding.selectButton

    override fun onSelected() {
        eventChannel.tryEmit(Event.DismissRequest)
    }

    override fun onBracketClicked(conditionFilterBracket: FacetOption) {
        eventChannel.tryEmit(Event.ConditionBracketSelected(conditionFilterBracket))
    }

    override fun render(state: State) {
        // The Epoxy controller rebuilds the rows from the whole state on every call.
        conditionFilterViewEpoxyController.setData(state)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ConditionFilterBinding.bind(this)
        binding.recyclerView.run {
            adapter = conditionFilterViewEpoxyController.adapter
            setHasFixedSize(false)
        }
        selectButton.listener = this
    }
}
