/*
 * Hosts the product template grid as an MVI controller. Its arguments bundle carries the template
 * slug, title, US size and special type ordinal. Its target controller receives want and
 * navigation calls. The factory builds the bundle and sets the target. The presenter is then built
 * lazily from both on first access, so the target must already be set and must implement
 * ProductWantView. The inflated layout root supplies the event flow that MviController hands to
 * the presenter.
 */
package com.nortevan.productinventory.conductor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.enums.api.SpecialType
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.productinventory.conductor.ProductInventoryController.Args.productTemplateSlugKey
import com.nortevan.productinventory.conductor.ProductInventoryController.Args.productTemplateTitleKey
import com.nortevan.productinventory.conductor.ProductInventoryController.Args.specialTypeKey
import com.nortevan.productinventory.conductor.ProductInventoryController.Args.usSizeKey
import com.nortevan.productinventory.presentation.ProductWantView
import com.nortevan.productinventory.presentation.ProductInventoryEvent
import com.nortevan.productinventory.presentation.ProductInventoryGridState
import com.nortevan.productinventory.ui.GridProductView
import kotlinx.coroutines.flow.SharedFlow

/**
 * Conductor controller for the product inventory grid
 *
 * @see ProductInventoryComponent
 */
class ProductGridController(args: Bundle) : MviController<ProductInventoryGridState, ProductInventoryEvent, GridProductView>(args) {

    /**
     * Built once, on first use. The slug key must be present or the !! throws. A missing title
     * becomes an empty string, and a missing size reads as 0f. The stored int is used as an index
     * into SpecialType.values(), so it must be a valid ordinal: a missing key gives index 0, while
     * -1 or a value past the last ordinal throws ArrayIndexOutOfBoundsException.
     */
    private val presenterLazy by lazy {
        val productTemplateSlug = args.getString(productTemplateSlugKey)!!
        val productTemplateTitle = args.getString(productTemplateTitleKey).orEmpty()
        val usSize = args.getFloat(usSizeKey)
        val specialType = SpecialType.values()[args.getInt(specialTypeKey, 0)]
        ProductInventoryComponent.createComponent(
            productTemplateSlug,
            productTemplateTitle,
            usSize,
            specialType,
            targetController as ProductWantView
        ).view
    }
    /**
     * Each read returns the lazily built presenter, so the component is created only when
     * MviController first asks for it.
     */
    override val presenter: Presenter<ProductInventoryGridState, ProductInventoryEvent>
        get() = presenterLazy

    /**
     * Create with the given target controller.
     */
    private constructor(productTemplateSlug: String, productTemplateTitle: String, usSize: Float, specialTypeOrdinal: Int, targetController: Controller) : this(
        Bundle()
            .apply {
                putString(productTemplateSlugKey, productTemplateSlug)
                putString(productTemplateTitleKey, productTemplateTitle)
                putInt(specialTypeKey, specialTypeOrdinal)
                putFloat(usSizeKey, usSize)
            }
    ) {
        // Set after the bundle is passed up, so the lazy presenter reads it later rather than
        // during construction.
        this.targetController = targetController
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): GridProductView {
        val view = inflater.inflate(R.layout.product_key_variation_grid, container, false)
        // Fails fast, naming the layout resource, when the inflated root is not the grid view type
        // that onBindViewEvents casts to.
        if (view !is GridProductView) {
            throw ClassCastException(
                "Root tag of ${container.resources.getResourceName(
                    R.layout.product_key_variation_grid
                )} is not ${GridProductView::class.java.canonicalName}"
            )
        }

        return view
    }

    override fun onBindViewEvents(view: View): SharedFlow<ProductInventoryEvent> {
        return (view as GridProductView).events
    }
    companion object Factory{
        /**
         * Create the controller with a target
         */
        fun <C> create(
            productTemplateSlug: String,
            productTemplateTitle: String,
            usSize: Float,
            specialTypeOrdinal: Int,
            coordinator: C
        ): ProductGridController? where C : Controller, C : ProductWantView {
            // The type bounds make the compiler require a Controller that is also a
            // ProductWantView, which matches the cast the presenter makes on targetController.
            return ProductGridController(productTemplateSlug, productTemplateTitle, usSize, specialTypeOrdinal, coordinator!!)
        }
    }
}
