/*
 * Conductor screen for filtering search results by brand. create() stores the facet in the
 * arguments bundle and sets the target controller. The presenter is built lazily from that bundle,
 * with this controller as its coordinator. The inflated BrandFilterView supplies the events that
 * drive the MVI loop. Coordinator callbacks scroll the brand list back to the top after a short
 * delay, or pass an applied facet to the target controller.
 */
package com.nortevan.search.brand

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.search.BrandFilterView
import com.nortevan.search.Facet
import com.nortevan.search.filters.brand.conductor.BrandFilterConductorLayoutIds
import com.nortevan.search.products_content.SearchProductsContentCoordinator
import kotlinx.coroutines.flow.SharedFlow

class BrandFilterController :
    MviController<BrandFilterState, BrandFilterEvent, BrandFilterView>,
    BrandFilterCoordinator
{
    companion object
    {
        // Requires the coordinator to be both a Controller and a SearchProductsContentCoordinator,
        // so the cast in applyFilter succeeds for controllers built here.
        fun <C> create(
            coordinator: C,
            facet: Facet
        ): BrandFilterController where C : Controller, C : SearchProductsContentCoordinator =
            BrandFilterController(
                targetController = coordinator,
                facet = facet
            )
    }

    // The cast throws unless the bundle holds a Facet under this key, as the private constructor
    // puts it there.
    override val presenter: BrandFilterStore by lazy {
        val facet: Facet = args.getSerializable("EXTRA_SEARCH_FACET") as Facet
        BrandFilterPresenterHost
            .create(
                facet = facet,
                brandFilterCoordinator = this
            )
            .createPresenter()
    }

    /**
     * Required constructor for Conductor.
     */
    @Suppress("Unused")
    constructor() : super()

    // Shared by scheduleScrollToTop, which posts to it, and onDestroyView, which clears it.
    private val scrollHandler = Handler(Looper.getMainLooper())

    private constructor(
        targetController: Controller,
        facet: Facet
    ) : super(
        Bundle().apply {
            putSerializable("EXTRA_SEARCH_FACET", facet)
        }
    ) {
        // applyFilter later casts this to SearchProductsContentCoordinator.
        this.targetController = targetController
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): BrandFilterView
    {
        val resourceId = BrandFilterConductorLayoutIds.brandFilterConductorLayout
        val v = inflater.inflate(resourceId, container, false)
        // The layout root must itself be a BrandFilterView, because onBindViewEvents casts the
        // view without checking.
        if (v !is BrandFilterView) {
            val resourceName = container.resources.getResourceName(resourceId)
            throw ClassCastException("Root tag of $resourceName is not ${BrandFilterView::class.java.canonicalName}")
        }
        return v
    }

    //region BrandFilterCoordinator implementation

    override fun scheduleScrollToTop()
    {
        // Runs on the main thread 100 ms later; skipped if the view no longer exists then.
        scrollHandler.postDelayed({
            (view as? BrandFilterView)?.brandTableRecyclerView?.scrollToPosition(0)
        }, 100L)
    }

    // Does nothing if there is no target controller or it is not a
    // SearchProductsContentCoordinator.
    override fun applyFilter(filter: Facet)
    {
        (targetController as? SearchProductsContentCoordinator)
            ?.filterOptionUpdated(filter)
    }

    //endregion

    //region View binding

    override fun onBindViewEvents(view: View): SharedFlow<BrandFilterEvent> = (view as BrandFilterView).events

    override fun onDestroyView(view: View)
    {
        // A null token removes every pending callback, so a scroll posted within the last 100 ms
        // never runs after the view is torn down.
        scrollHandler.removeCallbacksAndMessages(null)
        super.onDestroyView(view)
    }

    //endregion
}
