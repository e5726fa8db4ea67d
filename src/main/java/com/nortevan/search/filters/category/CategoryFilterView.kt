/*
 * Renders category filter state into an Epoxy-driven list and turns user input into events. Option
 * clicks and the select button emit on a shared flow that the controller collects, while render
 * forwards state to the Epoxy controller only when the grouped options or the selection differ
 * from its current data. The binding, button listener and adapter are wired once in
 * onFinishInflate.
 */
package com.nortevan.search.filters.category

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.search.components.FilterSelectButtonView
import com.nortevan.search.components.FilterSelectListener
import com.nortevan.search.filters.category.epoxy.CategoryFilterClickListener
import com.nortevan.search.filters.category.epoxy.CategoryFiltersContainerEpoxyController
import com.nortevan.search.filters.category.ui.databinding.CategoryFilterBinding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class CategoryFilterView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    ViewRenderer<State, Event>, CategoryFilterClickListener,
    FilterSelectListener {

    private lateinit var binding: CategoryFilterBinding
    private val selectButton: FilterSelectButtonView get() = binding.selectButton

    private val categoryFilterMainEpoxyController: CategoryFiltersContainerEpoxyController by lazy { CategoryFiltersContainerEpoxyController(this) }

    /**
     * One extra slot lets tryEmit succeed while a collector is busy; a second event in that window
     * makes tryEmit return false and is lost, and with no collector events are discarded.
     */
    private val eventFlow = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    override val events = eventFlow.asSharedFlow()

    /**
     * The select button carries no value; it only asks the presenter to refresh.
     */
    override fun onSelected() {
        eventFlow.tryEmit(Event.Refresh)
    }

    override fun render(state: State) {
        // Skip rebuilding the list when options and selection are unchanged
        if(categoryFilterMainEpoxyController.currentData?.groupedFacetOption == state.groupedFacetOption &&
            categoryFilterMainEpoxyController.currentData?.selectedOptions ==  state.selectedOptions
        ){
            return
        }
        categoryFilterMainEpoxyController.setData(state)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Keep parents from intercepting gestures meant for this view
        requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = CategoryFilterBinding.bind(this)
        selectButton.listener = this
        binding.recyclerView.adapter = categoryFilterMainEpoxyController.adapter
    }

    /**
     * Passes the clicked option together with its parent group key.
     */
    override fun onCategoryOptionClicked(facetOptionValue: String, parent: String) {
        eventFlow.tryEmit(Event.SubCategorySelection(facetOptionValue, parent))
    }

}
