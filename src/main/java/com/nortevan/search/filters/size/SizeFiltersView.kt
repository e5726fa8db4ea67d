/*
 * Shows size filters as an Epoxy-driven list plus a size-conversion check box, and turns user
 * actions into SizeFilterEvent values. State comes in through render, which hands it to the list
 * controller and copies one flag onto the check box. Events go out through one shared flow that
 * merges check box changes with clicks arriving through the listener callbacks. The binding is set
 * in onFinishInflate, so rendering and reading events must wait until inflation finishes.
 */
package com.nortevan.search.filters.size

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.enums.api.ProductType
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.search.SizeData
import com.nortevan.search.components.FilterSelectButtonView
import com.nortevan.search.components.FilterSelectListener
import com.nortevan.search.filters.size.databinding.SizeFiltersBinding
import com.nortevan.search.filters.size.epoxy.ProductSizeEpoxyController
import com.nortevan.search.filters.size.epoxy.SizeFilterListener
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.widget.checkedChanges

class SizeFiltersView(
    context: Context,
    attrs: AttributeSet?
) :
    ConstraintLayout(context, attrs),
    ViewRenderer<SizeFilterState, SizeFilterEvent>,
    FilterSelectListener,
    SizeFilterListener {

    /**
     * Assigned only in onFinishInflate; the two getters below, and so events, throw if read before
     * then.
     */
    private lateinit var binding: SizeFiltersBinding

    private val containerEpoxyController by lazy { ProductSizeEpoxyController(this) }

    private val selectButton: FilterSelectButtonView
        get() = binding.selectButton
    private val sizeConversionToggle: CheckBox
        get() = binding.checkBox

    /**
     * With no replay and one extra slot, tryEmit never suspends: an event emitted while nobody
     * collects is lost, and one that finds the buffer full is dropped.
     */
    private val eventFlow = MutableSharedFlow<SizeFilterEvent>(extraBufferCapacity = 1)

    override fun onSelected() {
        // Called by the select button, which gets this view as its listener in onFinishInflate.
        eventFlow.tryEmit(SizeFilterEvent.SizeFilterResetEvent)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = SizeFiltersBinding.bind(this)

        selectButton.listener = this
        binding.sizeList.setAdapter(containerEpoxyController.adapter)
    }

    override fun onGenderClicked(
        productType: ProductType,
        gender: Gender
    ) {
        eventFlow.tryEmit(SizeFilterEvent.GenderChangeForProduct(productType, gender))
    }

    override fun render(state: SizeFilterState) {
        containerEpoxyController.setData(state)

        // Setting the box fires its change listener when the value differs, so a rendered state
        // can come back out through events as a toggle or clear event.
        sizeConversionToggle.isChecked = state.isSizeConversionSelected
    }

    override fun onSizeClicked(
        productType: ProductType,
        sizeData: SizeData
    ) {
        eventFlow.tryEmit(SizeFilterEvent.FilterSelected(productType, sizeData))
    }

    /**
     * Built once on first read and shared in its own MainScope; upstream runs only while subscribed.
     */
    override val events: SharedFlow<SizeFilterEvent> by lazy {
        // Events from the two sources are passed on in the order they arrive, with no fixed order
        // between sources.
        merge(
            // Turns the conversion toggle's checked state into a filter event
            sizeConversionToggle
                .checkedChanges()
                .map { checked ->
                    if (checked) SizeFilterEvent.SizeFilterClearEvent
                    else SizeFilterEvent.SizeFilterToggleEvent
                },
            eventFlow.asSharedFlow()
        ).shareIn(MainScope(), SharingStarted.WhileSubscribed())
    }
}
