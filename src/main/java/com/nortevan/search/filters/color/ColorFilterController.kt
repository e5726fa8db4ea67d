/*
 * Hosts the color filter screen as a Conductor controller. It inflates a layout whose root must be
 * ColorFilterView, binds that view's event flow to a lazily built store, and passes chosen facets
 * back to its target controller. The facet travels in the args bundle, so a controller created
 * through the public no-argument constructor can still read it. Only the private constructor sets
 * the target. The companion accepts only callers that are both a Controller and a
 * SearchProductsContentCoordinator.
 */
package com.nortevan.search.filters.color

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.search.Facet
import com.nortevan.search.filters.color.conductor.ColorConductorIds
import com.nortevan.search.products_content.SearchProductsContentCoordinator

class ColorFilterController :
    MviController<ColorFilterState, ColorFilterEvent, ColorFilterView>, ColorFilterCoordinator {

    constructor() : super()

    private constructor(targetController: Controller, facet: Facet) :
        super(Bundle().also { args ->
            args.putSerializable("EXTRA_SEARCH_FACET", facet)
        }) {
        this.targetController = targetController
    }

    /**
     * Built on first access, so the args bundle is already in place.
     */
    private val presenterLazy by lazy {
        // If the extra is missing, the lookup yields null and this cast throws.
        val facet = args.getSerializable("EXTRA_SEARCH_FACET") as Facet
        ColorFilterComponent.create(
            colorFilterCoordinator = this,
            facet = facet
        ).createPresenter()
    }

    override val presenter: ColorFilterStore
        get() = presenterLazy

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): ColorFilterView {
        val layoutId = ColorConductorIds.resourceId
        val view = inflater.inflate(layoutId, container, false)
        // The exception names the layout resource, so a wrong root tag can be traced to its file.
        if (view !is ColorFilterView) {
            val resourceName = container.resources.getResourceName(layoutId)
            throw ClassCastException("Root tag of $resourceName is not ${ColorFilterView::class.java.canonicalName}")
        }
        return view
    }

    /**
     * Silently ignored when there is no target or the target is not a
     * SearchProductsContentCoordinator.
     */
    override fun onFilterSelected(filter: Facet) {
        (targetController as? SearchProductsContentCoordinator)?.filterOptionUpdated(filter)
    }

    override fun onBindViewEvents(view: View) = (view as ColorFilterView).events

    companion object ColorFilterControllerCompanion {
        fun <C> toColorController(coordinator: C, facet: Facet): ColorFilterController
            where C : Controller, C : SearchProductsContentCoordinator =
            ColorFilterController(coordinator, facet)
    }
}
