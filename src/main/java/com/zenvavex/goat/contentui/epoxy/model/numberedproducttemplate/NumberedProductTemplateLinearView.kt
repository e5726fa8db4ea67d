package com.zenvavex.goat.contentui.epoxy.model.numberedproducttemplate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import com.zenvavex.goat.cms.feedmodels.ProductTemplate2
import com.zenvavex.goat.contentui.databinding.NumberedProductTemplateLinearBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class NumberedProductTemplateLinearView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    
    private lateinit var binding: NumberedProductTemplateLinearBinding
    
    /**
     * The product templates that the view will bind.
     */
    lateinit var productTemplateMap: Map<Int, ProductTemplate2>
    
    /**
     * The flow that will feed the carousel index of the view
     * when it's visible.
     */
    lateinit var itemVisibilityFlow: Flow<Int>
    
    /**
     * The index of the carousel, which indicates which item
     * of the page this view is for.
     */
    private var carouselIndex = 0
    
    private var visibilityJob: Job? = null
    
    /**
     * Must be set before startBinding, since rendering and selection both compare against it.
     */
    fun setCarouselIndex(index: Int) {
        carouselIndex = index
    }
    
    /**
     * Listener that will react to product template clicks.
     */
    var listener: ProductTemplateListener? = null
    
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = NumberedProductTemplateLinearBinding.bind(this)
    }
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (visibilityJob?.isCancelled == true) collectVisibility()
    }
    
    override fun onDetachedFromWindow() {
        visibilityJob?.cancel()
        super.onDetachedFromWindow()
    }
    
    /**
     * Renders the product templates and starts following
     * the carousel's visible index.
     */
    fun startBinding() {
        renderProducts(productTemplateMap) { product, view ->
            listener?.onProductClicked(product, view)
        }
        
        collectVisibility()
    }
    
    private fun collectVisibility() {
        visibilityJob?.cancel()
        // Collects on the main thread because updateSelection changes view alpha.
        visibilityJob = CoroutineScope(Dispatchers.Main).launch {
            /**
             * Any update from this flow indicates a change in the carousel,
             * which in turn tells us if this view is showing its contents
             * or not.
             */
            itemVisibilityFlow.collect {
                updateSelection(it)
            }
        }
    }
    
    private fun renderProducts(
        productTemplates: Map<Int, ProductTemplate2>,
        productTemplateClicked: (ProductTemplate2, View) -> Unit
    ) {
        // Clears rows from any earlier bind so they don't stack on rebinding.
        binding.productsContainerLinearLayout.removeAllViews()
        
        for (productTemplateEntry in productTemplates.entries) {
            val productTemplateView = ProductItemView(context)
            
            // Keys are zero-based, so key 0 is shown as "01".
            val paddingRank = productTemplateEntry.key + 1
            
            // The last row is found by the value's position in the map's iteration order, not by
            // its key.
            val isLast =
                productTemplates.values.indexOf(productTemplateEntry.value) == productTemplates.size - 1
            // Only the first page starts visible; other pages stay hidden until the flow emits
            // their index.
            val isItemOnFirstPage = carouselIndex == 0
            
            productTemplateView.bind(
                number = paddingRank,
                productTemplate = productTemplateEntry.value,
                isLastProduct = isLast,
                isItemOnFirstPage = isItemOnFirstPage,
                productTemplateClicked = { product, productView ->
                    productTemplateClicked(product, productView)
                }
            )
            
            binding.productsContainerLinearLayout.addView(productTemplateView)
        }
    }
    
    
    /**
     * Only the item that is currently on screen
     * shows its content.
     */
    private fun updateSelection(position: Int) {
        // Any other emitted index hides this page. With carouselIndex 2, an emission of 1 hides
        // it.
        val isSelected = position == carouselIndex
        binding.productsContainerLinearLayout.children.forEach {
            (it as ProductItemView).setContentVisible(isSelected)
        }
    }
}
