/*
 * A custom LinearLayout that renders sort filter state through an Epoxy controller and turns user
 * actions into SortFilterEvent values on a shared flow. The binding is set up in onFinishInflate,
 * which wires the recycler adapter and the select button listener, so the view must be inflated
 * before the select button is used. The select button's onSelected emits SortFilterCleared, and
 * the Epoxy row callback emits SortFilterCheckBoxSelected.
 */
package com.nortevan.search.filters.sort

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.search.SortOptions
import com.nortevan.search.components.FilterSelectButtonView
import com.nortevan.search.components.FilterSelectListener
import com.nortevan.search.filters.sort.databinding.SortFilterBinding
import com.nortevan.search.filters.sort.epoxy.SortFilterEpoxyController
import com.nortevan.search.filters.sort.epoxy.SortFilterEpoxyListener
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SortFilterView
constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    ViewRenderer<SortFilterState, SortFilterEvent>, SortFilterEpoxyListener,
    FilterSelectListener {

    private lateinit var binding: SortFilterBinding

    // With no replay and a one-slot buffer, tryEmit never suspends. An event emitted while the
    // slot is still full for a slow collector is dropped, and events sent with no collector are
    // lost.
    private val mutableEvents = MutableSharedFlow<SortFilterEvent>(extraBufferCapacity = 1)
    override val events: SharedFlow<SortFilterEvent> = mutableEvents.asSharedFlow()

    private val sortFilterEpoxyController by lazy { SortFilterEpoxyController(this) }

    override fun onSelected() {
        mutableEvents.tryEmit(SortFilterEvent.SortFilterCleared)
    }

    override fun onSortOptionSelected(selectedSortOption: SortOptions?) {
        mutableEvents.tryEmit(
            SortFilterEvent.SortFilterCheckBoxSelected(
                selectedSortOption
            )
        )
    }

    override fun render(state: SortFilterState) {
        sortFilterEpoxyController.setData(state)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SortFilterBinding.bind(this)
        binding.recyclerView.adapter = sortFilterEpoxyController.adapter
        selectButton.listener = this
    }

    private val selectButton: FilterSelectButtonView
        get() = binding.selectButton
}
