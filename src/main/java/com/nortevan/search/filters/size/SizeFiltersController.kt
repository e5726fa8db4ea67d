/*
 * Conductor controller for the size filter screen. The facet is stored in the args Bundle, so a
 * controller rebuilt through the Bundle constructor still has it. The presenter is built lazily
 * from that facet, with this controller passed in as its coordinator. Sizes reported back through
 * onSizesSelected are forwarded to the target controller.
 */
package com.nortevan.search.filters.size

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.search.Facet
import com.nortevan.search.products_content.SearchProductsContentCoordinator
import kotlinx.coroutines.flow.SharedFlow

class SizeFiltersController(
    args: Bundle,
) : MviController<SizeFilterState, SizeFilterEvent, SizeFiltersView>(args), SizeFilterCoordinator {

    /**
     * Writes the facet under the same key that presenterLazy reads. If the two keys differ, the
     * cast there throws because the lookup returns null.
     */
    constructor(
        targetController: Controller,
        facet: Facet,
    ) : this(
        args = Bundle().also { bundle: Bundle ->
            bundle.putSerializable("EXTRA_SEARCH_FACET", facet)
        },
    ) {
        setTargetController(targetController)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?,
    ): SizeFiltersView {
        val layout = SizeFilterLayouts.sizeFilters
        val view = inflater.inflate(layout, container, false)
        // The layout's root element must itself be a SizeFiltersView. Otherwise creation fails
        // with a message naming the layout resource.
        if (view !is SizeFiltersView) {
            val resourceName = container.resources.getResourceName(layout)
            throw ClassCastException(
                "Root tag of $resourceName is not ${SizeFiltersView::class.java.canonicalName}",
            )
        }
        return view
    }

    override fun onBindViewEvents(view: View): SharedFlow<SizeFilterEvent> {
        // The cast holds because onCreateView only ever returns a SizeFiltersView.
        return (view as SizeFiltersView).events
    }

    override val presenter: SizeFilterStore
        get() = presenterLazy.value

    /**
     * The presenter and its injected graph are created on the first read of presenter, not when
     * the controller is constructed.
     */
    private val presenterLazy: Lazy<SizeFilterStore> = lazy {
        val search = args.getSerializable("EXTRA_SEARCH_FACET") as Facet
        SizeFilterPresenterFactory.create(
            facet = search,
            sizeFilterCoordinator = this,
        ).createPresenter()
    }

    /**
     * If the target controller is missing or doesn't implement SearchProductsContentCoordinator,
     * the selection is silently dropped.
     */
    override fun onSizesSelected(filter: Facet, sizeList: List<String>) {
        (targetController as? SearchProductsContentCoordinator)?.filterOptionUpdated(
            filter = filter,
            sizeList = sizeList,
        )
    }

    companion object SizeFiltersControllerCompanion {
        /**
         * The type bounds make the target both a Controller and a
         * SearchProductsContentCoordinator, so the cast in onSizesSelected succeeds for
         * controllers built here.
         */
        fun <C> create(
            coordinator: C,
            facet: Facet,
        ): SizeFiltersController
            where C : Controller, C : SearchProductsContentCoordinator {
            return SizeFiltersController(coordinator, facet)
        }
    }
}
