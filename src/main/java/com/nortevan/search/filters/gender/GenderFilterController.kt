/*
 * A Conductor screen for the gender filter. The facet is stored in the args bundle, so the
 * presenter can be rebuilt from args after the controller is recreated. The presenter is built
 * lazily through the Dagger factory, with this controller as its coordinator. The view is inflated
 * from a layout whose root must be a GenderFilterView, and the view's event flow feeds the MVI
 * loop. When the presenter reports a selected filter, it is forwarded to the target controller if
 * that controller is a SearchProductsContentCoordinator.
 */
package com.nortevan.search.filters.gender

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.search.Facet
import com.nortevan.search.filters.gender.conductor.R
import com.nortevan.search.products_content.SearchProductsContentCoordinator
import kotlinx.coroutines.flow.SharedFlow

internal class GenderFilterController : MviController<GenderFilterState, GenderFilterEvent, GenderFilterView>, GenderFilterCoordinator {
    /**
     * Made lazily so that args is read only when the presenter is first needed, not during
     * construction.
     */
    override val presenter: GenderFilterStore by lazy {
        val facet = args.getSerializable("EXTRA_SEARCH_FACET") as Facet
        GenderFilterFactory.create(this, facet).createPresenter()
    }

    /**
     * Conductor uses a public no-argument constructor to recreate the controller, and the saved
     * args then restore the facet.
     */
    constructor() : super()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): GenderFilterView {
        val layoutRes = R.layout.controller_gender_filter
        val view = inflater.inflate(layoutRes, container, false)
        // Fails early with the resource name if the layout root is some other view type, rather
        // than failing later in a cast.
        if (view !is GenderFilterView) {
            val resourceName = container.resources.getResourceName(layoutRes)
            throw ClassCastException("Root tag of $resourceName is not ${GenderFilterView::class.java.canonicalName}")
        }
        return view
    }

    override fun onBindViewEvents(view: View): SharedFlow<GenderFilterEvent> = (view as GenderFilterView).events

    override fun onFilterSelected(filter: Facet) {
        // If there is no target controller, or it is of another type, the selection is dropped.
        val coordinator = targetController as? SearchProductsContentCoordinator
        coordinator?.filterOptionUpdated(filter)
    }

    companion object {

        /**
         * The type bound requires the target to be both a Controller and a
         * SearchProductsContentCoordinator, so onFilterSelected's cast succeeds for controllers
         * built here.
         */
        fun <C> create(coordinator: C, facet: Facet): GenderFilterController
            where C : Controller, C : SearchProductsContentCoordinator {
            return GenderFilterController(coordinator, facet)
        }
    }

    /**
     * Puts the facet in the args bundle under the same key that the presenter later reads.
     */
    private constructor(targetController: Controller, facet: Facet) : super(Bundle().apply {
        putSerializable("EXTRA_SEARCH_FACET", facet)
    }) {
        setTargetController(targetController)
    }
}
