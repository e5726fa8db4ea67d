/*
 * Hosts the single-product inventory screen as an MVI controller. Its only argument is the product
 * slug, and its target controller is the ProductWantView that receives the screen's calls. The
 * factory stores the slug and sets the target. The presenter is then created from both on first
 * access. The inflated layout root supplies the events that MviController passes to that
 * presenter.
 */
package com.nortevan.productinventory.conductor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.productinventory.conductor.ProductInventoryController.Args.productSlugKey
import com.nortevan.productinventory.presentation.ProductWantView
import com.nortevan.productinventory.presentation.ProductInventoryEvent
import com.nortevan.productinventory.presentation.ProductInventoryState
import com.nortevan.productinventory.ui.ProductInventoryView
import kotlinx.coroutines.flow.SharedFlow

internal class ProductInventoryScreenController(args: Bundle) : MviController<ProductInventoryState, ProductInventoryEvent, ProductInventoryView>(args) {

    /**
     * Lazy, so the slug and targetController are read only on first presenter access, after the
     * constructor has set the target. The slug key must be present. The target must implement
     * ProductWantView, or the cast throws.
     */
    private val presenterLazy = lazy {
        val productSlug = args.getString(productSlugKey)!!
        // This screen needs no template title, size or special type, so an empty title and two
        // nulls are passed in their place.
        ProductInventoryComponent.createComponent(
            productSlug,
            "",
            null,
            null,
            targetController as ProductWantView
        ).createPresenter()
    }
    /**
     * Reading .value triggers the lazy build the first time and returns the same presenter
     * afterwards.
     */
    override val presenter: Presenter<ProductInventoryState, ProductInventoryEvent>
        get() = presenterLazy.value

    /**
     * Create with the given target controller.
     */
    private constructor(productSlug: String?, targetController: Controller) : this(
        Bundle()
            .apply {
                putString(productSlugKey, productSlug)
            }
    ) {
        this.targetController = targetController
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): ProductInventoryView {
        val view = inflater.inflate(R.layout.product_inventory, container, false)
        // Fails fast, naming the layout resource, when the inflated root is not a
        // ProductInventoryView.
        if (view !is ProductInventoryView) {
            throw ClassCastException(
                "Root tag of ${container.resources.getResourceName(
                    R.layout.product_inventory
                )} is not ${ProductInventoryView::class.java.canonicalName}"
            )
        }
        return view
    }

    override fun onBindViewEvents(view: View): SharedFlow<ProductInventoryEvent> {
        // Events come straight from the inflated view, so the view passed in must be the type
        // onCreateView checked.
        return (view as ProductInventoryView).events
    }
    companion object Factory{
        /**
         * Create the controller with a target
         */
        fun <C> create(
            productSlug: String?,
            coordinator: C
        ): ProductInventoryScreenController where C : Controller, C : ProductWantView {
            // The type bounds make the compiler require a Controller that is also a
            // ProductWantView, which matches the presenter's cast of targetController.
            return ProductInventoryScreenController(productSlug, coordinator!!)
        }
    }
}
