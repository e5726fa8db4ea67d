/*
 * Hosts the year filter screen as a Conductor controller. The companion create puts the facet, the
 * optional extra facet and the sort options into the args bundle, and records the caller as
 * target. On first use, the presenter is built from those args through YearFilterFactory, with
 * this controller as its coordinator. The view comes from YearConductorLayouts and its event flow
 * is handed to the MviController base, while the two coordinator callbacks relay selections back
 * to the target.
 */
package com.nortevan.search.filters.year

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.search.Facet
import com.nortevan.search.SortOptions
import com.nortevan.search.filters.year.conductor.YearConductorLayouts
import com.nortevan.search.products_content.SearchProductsContentCoordinator
import kotlinx.coroutines.flow.SharedFlow

internal class YearFilterController : MviController<YearFilterState, YearFilterEvent, YearFilterView>, YearFilterCoordinator {
    /**
     * Conductor calls this Bundle constructor when it recreates the controller, so every input
     * must come from args.
     */
    constructor(args: Bundle) : super(args)

    private constructor(
        targetController: Controller,
        facet: Facet,
        additionalFilter: Facet?,
        sortOptionsList: ArrayList<SortOptions>,
    ) : super(
        bundle =
            Bundle().apply {
                putSerializable("EXTRA_SEARCH_FACET", facet)
                putSerializable("EXTRA_SEARCH_ADDITIONAL_FACET", additionalFilter)
                putSerializable("EXTRA_SEARCH_SORT_OPTIONS_LIST", sortOptionsList)
            },
    ) {
        this.targetController = targetController
    }

    /**
     * Lazy, so args are read only when the presenter is first needed; the keys must match the ones
     * written above, and a missing facet makes the non-null cast throw.
     */
    override val presenter by lazy {
        YearFilterFactory
            .create(
                facet = args.getSerializable("EXTRA_SEARCH_FACET") as Facet,
                additionalFilter = args.getSerializable("EXTRA_SEARCH_ADDITIONAL_FACET") as Facet?,
                sortOptionsList = args.getSerializable("EXTRA_SEARCH_SORT_OPTIONS_LIST") as ArrayList<SortOptions>,
                yearFilterCoordinator = this,
            ).createPresenter()
    }

    /**
     * Because of as?, a null target or one that isn't a SearchProductsContentCoordinator turns the
     * call into a no-op.
     */
    override fun onSortOptionSelected(selectedSortOption: SortOptions?) {
        (targetController as? SearchProductsContentCoordinator)?.onSortOptionSelected(selectedSortOption = selectedSortOption)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?,
    ): YearFilterView {
        val layoutRes = YearConductorLayouts.layout
        // Inflated without attaching, since Conductor attaches the view itself; a wrong root type
        // fails here with the layout's resource name.
        return inflater.inflate(layoutRes, container, false) as? YearFilterView
            ?: throw ClassCastException(
                "Root tag of ${container.resources.getResourceName(
                    layoutRes,
                )} is not ${YearFilterView::class.java.canonicalName}",
            )
    }

    override fun onFilterSelected(
        filter: Facet,
        selectedSortOption: SortOptions?,
    ) {
        (targetController as? SearchProductsContentCoordinator)?.filterOptionUpdated(
            filter = filter,
            selectedSortOption = selectedSortOption,
        )
    }

    override fun onBindViewEvents(view: View): SharedFlow<YearFilterEvent> = (view as YearFilterView).events

    companion object {
        /**
         * The generic bounds require the caller to be both a Controller and a
         * SearchProductsContentCoordinator, so the relays reach it for instances built here.
         */
        fun <C> create(
            coordinator: C,
            facet: Facet,
            additionalFilter: Facet?,
            sortOptionsList: ArrayList<SortOptions>,
        ): YearFilterController
                where
                C : Controller,
                C : SearchProductsContentCoordinator =
            YearFilterController(
                targetController = coordinator,
                facet = facet,
                additionalFilter = additionalFilter,
                sortOptionsList = sortOptionsList,
            )
    }
}
