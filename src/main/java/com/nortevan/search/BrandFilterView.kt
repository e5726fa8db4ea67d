/*
 * Custom layout that shows a brand filter table and turns user input into filter events. After
 * inflation it binds its child views, attaches the Epoxy controller's adapter to the recycler
 * view, and registers itself as the click listener for the three column headers and the select
 * button. Header clicks, brand picks reported by the controller, and select presses each become a
 * BrandFilterEvent on a shared flow for a collector to observe. render pushes each new state back
 * into the controller.
 */
package com.nortevan.search

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.search.brand.BrandFilterEvent
import com.nortevan.search.brand.BrandFilterState
import com.nortevan.search.brand.BrandSortColumn
import com.nortevan.search.components.FilterSelectButtonView
import com.nortevan.search.components.FilterSelectListener
import com.nortevan.search.epoxy.BrandFilterEpoxyController
import com.nortevan.search.epoxy.BrandFilterOptionListener
import com.nortevan.search.filters.brand.ui.BrandFilterStringIds
import com.nortevan.search.filters.brand.ui.databinding.BrandFilterBinding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class BrandFilterView constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs),
    ViewRenderer<BrandFilterState, BrandFilterEvent>,
    BrandFilterOptionListener,
    View.OnClickListener,
    FilterSelectListener {
    private lateinit var binding: BrandFilterBinding
    /**
     * Created on first use, with this view passed in as its listener.
     */
    private val epoxyControllerLazy = lazy { BrandFilterEpoxyController(this) }

    private val brandFilterEpoxyController: BrandFilterEpoxyController by epoxyControllerLazy

    /**
     * A buffer of 1 lets tryEmit succeed without suspending while a collector is still busy; once
     * the buffer is full, tryEmit returns false and the event is dropped.
     */
    private val eventFlow = MutableSharedFlow<BrandFilterEvent>(extraBufferCapacity = 1)
    override val events: SharedFlow<BrandFilterEvent> = eventFlow.asSharedFlow()

    /**
     * These getters read binding, so they throw if used before onFinishInflate assigns it.
     */
    private val brandColumn: TextView get() = binding.brandColumn
    private val locationColumn: TextView get() = binding.locationColumn
    private val itemCountColumn: TextView get() = binding.itemCountColumn
    private val selectButton: FilterSelectButtonView get() = binding.selectButton
    val brandTableRecyclerView: EpoxyRecyclerView get() = binding.recyclerView

    override fun onSelected() {
        eventFlow.tryEmit(BrandFilterEvent.ResetEvent)
    }

    override fun onBrandSelected(selectedBrand: FacetOption) {
        eventFlow.tryEmit(BrandFilterEvent.BrandSelected(selectedBrand))
    }

    fun onColumnSortSelected(selectedColumnHeader: BrandSortColumn) {
        eventFlow.tryEmit(BrandFilterEvent.ColumnSortSelected(selectedColumnHeader))
    }

    /**
     * Hands the whole state to the controller, which builds the table rows from it.
     */
    override fun render(state: BrandFilterState) {
        brandFilterEpoxyController.setData(state)
    }

    // Underline the clicked column header, reset the other headers and request sorting by it.
    override fun onClick(view: View?) {
        when (view) {
            brandColumn -> {
                brandColumn.paintFlags = brandColumn.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                brandColumn.text = context.getString(BrandFilterStringIds.brandFilterSubtitle)
                // Setting the flags to DITHER_FLAG alone clears the underline, and any other
                // flags, on the headers that were not clicked.
                locationColumn.paintFlags = Paint.DITHER_FLAG
                itemCountColumn.paintFlags = Paint.DITHER_FLAG
                onColumnSortSelected(BrandSortColumn.BRAND_NAME)
            }

            locationColumn -> {
                locationColumn.paintFlags = locationColumn.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                locationColumn.text = context.getString(BrandFilterStringIds.brandFilterTitle)
                brandColumn.paintFlags = Paint.DITHER_FLAG
                itemCountColumn.paintFlags = Paint.DITHER_FLAG
                onColumnSortSelected(BrandSortColumn.BRAND_LOCATION)
            }

            itemCountColumn -> {
                itemCountColumn.paintFlags = itemCountColumn.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                itemCountColumn.text = context.getString(BrandFilterStringIds.brandFilterClearLabel)
                brandColumn.paintFlags = Paint.DITHER_FLAG
                locationColumn.paintFlags = Paint.DITHER_FLAG
                onColumnSortSelected(BrandSortColumn.BRAND_COUNT)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding must be set first, because every header getter below reads it.
        binding = BrandFilterBinding.bind(this)
        // Reading the controller here triggers its lazy creation.
        brandTableRecyclerView.adapter = brandFilterEpoxyController.adapter
        brandColumn.setOnClickListener(this)
        locationColumn.setOnClickListener(this)
        itemCountColumn.setOnClickListener(this)
        selectButton.listener = this
    }
}
