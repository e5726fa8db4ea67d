/*
 * Conductor controller that hosts the price filter. It keeps the facet in its args bundle and
 * builds its view model through PriceFilterComponent, passing itself as the coordinator. It
 * inflates a PriceFilterView whose event flow feeds the MVI base class. Filters applied by the
 * view model are relayed to the target controller set at construction.
 */
package com.nortevan.search.filters.price

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.search.Facet
import com.nortevan.search.filters.price.ui.PriceFilterLayouts
import com.nortevan.search.products_content.SearchProductsContentCoordinator
import kotlinx.coroutines.flow.SharedFlow

class PriceFilterFragment(
    args: Bundle
) : MviController<PriceFilterState, PriceFilterEvent, PriceFilterView>(args),
    PriceFilterCoordinator {

    companion object {
        /**
         * The bound requires the coordinator to be a Controller that also implements
         * SearchProductsContentCoordinator, which applyFilter depends on to deliver updates.
         */
        fun <C> newInstance(coordinator: C, facet: Facet): PriceFilterFragment
                where C : Controller, C : SearchProductsContentCoordinator {
            return PriceFilterFragment(coordinator, facet = facet)
        }
    }

    /**
     * Stores the facet under EXTRA_SEARCH_FACET, so the public Bundle constructor can rebuild the
     * fragment with the same facet.
     */
    private constructor(targetController: Controller, facet: Facet) : this(
        Bundle().apply {
            putSerializable("EXTRA_SEARCH_FACET", facet)
        }
    ) {
        setTargetController(targetController)
    }

    /**
     * Built on first use, and the cast fails if args hold no Facet under EXTRA_SEARCH_FACET.
     */
    override val presenter: PriceFilterViewModel by lazy {
        PriceFilterComponent.create(
            this,
            this.args.getSerializable("EXTRA_SEARCH_FACET") as Facet
        ).createPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?,
    ): PriceFilterView {
        val view = inflater.inflate(PriceFilterLayouts.priceFilter, container, false)

        // The layout root must be a PriceFilterView, and the error message names the layout
        // resource when it is not.
        if (view !is PriceFilterView) {
            val resName = container.resources.getResourceName(PriceFilterLayouts.priceFilter)
            throw ClassCastException(
                "Root tag of $resName is not ${PriceFilterView::class.java.canonicalName}")
        }

        return view
    }

    override fun onBindViewEvents(view: View): SharedFlow<PriceFilterEvent> {
        return (view as PriceFilterView).events
    }

    /**
     * Does nothing when there is no target, or when the target does not implement
     * SearchProductsContentCoordinator.
     */
    override fun applyFilter(filter: Facet) {
        (targetController as? SearchProductsContentCoordinator)?.filterOptionUpdated(filter)
    }

}
