/*
 * A Conductor screen that lists sort options through an MVI presenter and forwards the chosen
 * option to the controller that opened it. The options list travels in the args bundle, and the
 * presenter is built lazily from it on first use. The inflated SortFilterView supplies the event
 * flow returned from onBindViewEvents.
 */
package com.nortevan.search.filters.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.search.SortOptions
import com.nortevan.search.products_content.SearchProductsContentCoordinator
import kotlinx.coroutines.flow.SharedFlow

class SortFilterController : MviController<SortFilterState, SortFilterEvent, SortFilterView>,
    SortFilterCoordinator {

    /**
     * Conductor recreates controllers through this constructor, and the options list then comes
     * back from the restored args bundle.
     */
    constructor() : super()

    constructor(
        targetController: Controller,
        sortOptionsList: ArrayList<SortOptions>,
    ) : super(
        Bundle().apply {
            putSerializable(EXTRA_SEARCH_SORT_OPTIONS_LIST, sortOptionsList)
        }
    ) {
        targetController.let {
            this@SortFilterController.targetController = it
        }
    }

    /**
     * Reads the options back from args and passes this controller as the coordinator, so
     * selections come back through onSortOptionSelected.
     */
    private val presenterLazy = lazy {
        SortFilterFactory.create(
            args.getSerializable(EXTRA_SEARCH_SORT_OPTIONS_LIST) as ArrayList<SortOptions>,
            this
        ).createPresenter()
    }

    override val presenter by presenterLazy

    /**
     * A selection is dropped silently when the target is missing or is not a
     * SearchProductsContentCoordinator.
     */
    override fun onSortOptionSelected(selectedSortOption: SortOptions?) {
        (targetController as? SearchProductsContentCoordinator)?.let {
            it.onSortOptionSelected(
                selectedSortOption
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): SortFilterView {
        val layoutRes = SortFilterLayouts.sortFilterAltItemLayout
        val view = inflater.inflate(layoutRes, container, false)
        if (view !is SortFilterView) {
            throw ClassCastException(
                "Root tag of ${container.resources.getResourceName(layoutRes)} is not " +
                        "${SortFilterView::class.java.canonicalName}"
            )
        }
        return view
    }

    override fun onBindViewEvents(view: View): SharedFlow<SortFilterEvent> {
        view as SortFilterView
        return view.events
    }

    companion object {
        const val EXTRA_SEARCH_SORT_OPTIONS_LIST = "EXTRA_SEARCH_SORT_OPTIONS_LIST"
    }
}
