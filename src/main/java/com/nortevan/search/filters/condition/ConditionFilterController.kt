/*
 * A Conductor controller for the condition filter screen. It inflates ConditionFilterView and
 * exposes that view's event stream through onBindViewEvents. A chosen facet is handed to the
 * controller that opened this one. The facet is stored in the args bundle, and the presenter is
 * built lazily from those args on first access, so it is never built before the args are read.
 * create is the entry point, and its target must be both a Controller and a
 * SearchProductsContentCoordinator.
 */
package com.nortevan.search.filters.condition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.search.Facet
import com.nortevan.search.filters.condition.conductor.ConditionConductorLayoutIds
import com.nortevan.search.products_content.SearchProductsContentCoordinator
import kotlinx.coroutines.flow.SharedFlow

class ConditionFilterController : MviController<State, Event, ConditionFilterView>,
    ConditionFilterCoordinator {

    override val presenter: ConditionFilterViewModel by lazy {
        // This reads the facet that the private constructor stored under the same key. The
        // controller then passes itself in as the coordinator.
        val facet = args.getSerializable("EXTRA_SEARCH_FACET") as Facet
        ConditionPresenterFactory.createPresenterFactory(this, facet).createPresenter()
    }

    constructor() : super()

    /**
     * Keeps the facet in the args bundle and records the caller as target, which onFilterSelected
     * later uses.
     */
    private constructor(target: Controller, facet: Facet) : super(Bundle().apply {
        putSerializable("EXTRA_SEARCH_FACET", facet)
    }) {
        targetController = target
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): ConditionFilterView {
        val id = ConditionConductorLayoutIds.ID
        // If the layout's root is not a ConditionFilterView, the exception names the layout
        // resource.
        return inflater.inflate(id, container, false) as? ConditionFilterView
            ?: throw ClassCastException(
                "Root tag of ${container.resources.getResourceName(id)} is not " +
                        "${ConditionFilterView::class.java.canonicalName}"
            )
    }

    /**
     * A target that is not a SearchProductsContentCoordinator, or no target at all, means the
     * selection is ignored.
     */
    override fun onFilterSelected(filter: Facet) {
        (targetController as? SearchProductsContentCoordinator)?.filterOptionUpdated(filter)
    }

    override fun onBindViewEvents(view: View): SharedFlow<Event> {
        return (view as ConditionFilterView).events
    }

    companion object {
        fun <C> create(coordinator: C, facet: Facet): ConditionFilterController
            where C : Controller, C : SearchProductsContentCoordinator {
            return ConditionFilterController(coordinator, facet)
        }
    }
}
