/*
 * Shows the grid of inventory products and turns user actions into ProductInventoryEvent values.
 * onFinishInflate binds the layout and wires a two-column RecyclerView to a
 * ProductGridEpoxyController, whose callbacks push events into eventFlow. render then updates the
 * progress bar, the title and the controller's data from each state. The events flow merges
 * back-image clicks with eventFlow, and it reads binding, so events must not be read before
 * inflation finishes.
 */
package com.nortevan.productinventory.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.recyclerview.itemdecorations.GridSpacingDecoration
import com.nortevan.buybar.used.UsedStrings
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.productinventory.presentation.ProductInventoryEvent
import com.nortevan.productinventory.presentation.ProductInventoryGridState
import com.nortevan.productinventory.ui.databinding.GridProductBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.view.clicks

class GridProductView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ViewRenderer<ProductInventoryGridState, ProductInventoryEvent> {

    /**
     * The one-slot extra buffer lets tryEmit, called from plain non-suspending callbacks, hand
     * over an event without suspending while the collector is busy.
     */
    private val eventFlow = MutableSharedFlow<ProductInventoryEvent>(extraBufferCapacity = 1)

    /**
     * Set in onFinishInflate; calling render or reading events earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: GridProductBinding

    private lateinit var epoxyController: ProductGridEpoxyController

    /**
     * The progress bar follows isLoading even when the list is empty; a null or empty product list
     * returns before the title or the grid are touched, so both keep whatever they last showed.
     */
    override fun render(state: ProductInventoryGridState) {
        binding.progressBar.isVisible = state.isLoading
        if (state.products.isNullOrEmpty()) return

        // A single product opens directly instead of showing the grid
        if (state.products?.size == 1)
            // Sends the only product's slug with the second argument true; a null slug is sent as
            // an empty string, and the grid data is not updated in this case.
            eventFlow.tryEmit(ProductInventoryEvent.SingleProductClicked(state.products?.get(0)?.slug.orEmpty(), true))
        else {
            // VINTAGE and ID each have their own title; any other value, including null, falls
            // back to the used-products title.
            binding.title.text = context.getString(when (state.specialType) {
                SpecialType.VINTAGE -> UsedStrings.vintageProductsTitle
                SpecialType.ID -> UsedStrings.idProductsTitle
                else -> UsedStrings.usedProductsTitle
            })
            // The controller rebuilds its models from the whole state, header included.
            epoxyController.setData(state)
        }
    }

    /**
     * Built lazily so binding.image exists when first read; Eagerly starts collecting the merged
     * flow at that moment, and with no replay, events emitted before a subscriber arrives are not
     * delivered to it.
     */
    override val events: SharedFlow<ProductInventoryEvent> by lazy {
        merge(
            binding.image.clicks().map { ProductInventoryEvent.BackClicked },
            eventFlow.asSharedFlow()
        ).shareIn(
            MainScope(),
            SharingStarted.Eagerly
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = GridProductBinding.bind(this)

        // Both listener callbacks only translate into events; navigation is left to whoever
        // collects events.
        epoxyController = ProductGridEpoxyController(object : ProductGridEpoxyController.Listener {

            override fun onLearnMoreClick() {
                // The policy URL is resolved from a string resource at the moment of the click.
                eventFlow.tryEmit(ProductInventoryEvent.ReturnsLearnMoreClicked(context.getString(UsedStrings.returnPolicyUrl)))
            }

            override fun onProductClick(productSlug: String) {
                eventFlow.tryEmit(ProductInventoryEvent.SingleProductClicked(productSlug))
            }
        })

        // Two spans per row; the lookup below lets position 0 take a whole row.
        val manager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = HeaderSpanSizeLookup()
        }
        with(binding.recyclerView) {
            layoutManager = manager
            addItemDecoration(
                GridSpacingDecoration(
                    context.resources.getDimensionPixelOffset(R.dimen.recyclerViewSpacing),
                    context.resources.getDimensionPixelOffset(R.dimen.recyclerViewBottomPadding),
                    1
                )
            )
            adapter = epoxyController.adapter
        }
    }

    // The header spans the full width of the grid
    class HeaderSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        /**
         * Position 0 returns 2 and so fills both columns, while every other position returns 1,
         * giving two items per row, e.g. positions 1 and 2 share the first row under the header.
         */
        override fun getSpanSize(position: Int): Int {
            return if (position == 0) 2 else 1
        }
    }
}
