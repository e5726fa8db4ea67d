/*
 * Hosts the category filter screen as an MVI controller. The facet travels in the args bundle, the
 * presenter is built lazily from it with this controller as coordinator, and events from
 * CategoryFilterView feed the presenter. Chosen filters come back through onFilterSelected and go
 * on to the target controller.
 */
package com.nortevan.search.filters.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.search.Facet
import com.nortevan.search.filters.category.conductor.CategoryLayoutIds
import com.nortevan.search.products_content.SearchProductsContentCoordinator
import kotlinx.coroutines.flow.SharedFlow

class CategoryFilterController : MviController<State, Event, CategoryFilterView>, CategoryFilterCoordinator {

    constructor() : super()

    private constructor(controller: Controller, facet: Facet) : super(
        Bundle().apply { putSerializable("EXTRA_SEARCH_FACET", facet) }
    ) {
        targetController = controller
    }

    /**
     * Lazy so the args are read on first use only; a missing or non-Facet entry fails the cast
     * here.
     */
    override val presenter: CategoryFilterStore by lazy {
        val facet = args.getSerializable("EXTRA_SEARCH_FACET") as Facet
        CategoryFilterComponent.create(facet, this).createPresenter()
    }

    /**
     * Inflates without attaching, then checks the root type so a wrong layout fails with a named
     * resource instead of a later cast error.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): CategoryFilterView {
        val layoutResId = CategoryLayoutIds.layoutResId
        val view = inflater.inflate(layoutResId, container, false)
        // The layout's root has to be the typed view
        if (view !is CategoryFilterView) {
            val resourceName = container.resources.getResourceName(layoutResId)
            throw ClassCastException("Root tag of $resourceName is not ${CategoryFilterView::class.java.canonicalName}")
        }
        return view
    }

    /**
     * If there is no target, or the target is not a SearchProductsContentCoordinator, the
     * selection is dropped silently.
     */
    override fun onFilterSelected(filter: Facet) {
        (targetController as? SearchProductsContentCoordinator)?.filterOptionUpdated(filter)
    }

    override fun handleBack(): Boolean {
        return super.handleBack()
    }

    override fun onBindViewEvents(view: View): SharedFlow<Event> = (view as CategoryFilterView).events

    companion object {
        /**
         * The type bounds require the caller to be both a Controller and a
         * SearchProductsContentCoordinator, which is what the cast in onFilterSelected expects.
         */
        fun <C> create(coordinator: C, facet: Facet) where C : Controller, C : SearchProductsContentCoordinator =
            CategoryFilterController(coordinator, facet)
    }
}
