/*
 * Row view for one product. Binding a product loads its thumbnail with Glide, fills in the name
 * and shows or hides the brand. A tap on the row forwards the bound product to the listener set
 * through Epoxy.
 */
package com.zenvavex.goat.shoppabledialog.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.zenvavex.goat.cms.feedmodels.ProductTemplate2
import com.zenvavex.goat.shoppabledialog.ShoppableDialogViewIds
import com.bumptech.glide.Glide

class ShoppableListProductItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Each child view is looked up once on first access and reused on every rebind.
     */
    private val productImage by lazy {
        findViewById<ImageView>(ShoppableDialogViewIds.productImageId)
    }
    private val productName by lazy {
        findViewById<TextView>(ShoppableDialogViewIds.productNameId)
    }
    private val productBrandName by lazy {
        findViewById<TextView>(ShoppableDialogViewIds.productBrandNameId)
    }

    @set:ModelProp
    var product: ProductTemplate2? = null
        set(productTemplate) {
            // A null product only clears the field: the image and texts keep their previous
            // content, and taps are ignored until a product is bound.
            if (productTemplate == null) {
                field = null
                return
            }

            Glide.with(this)
                    .load(productTemplate.thumbUrl)
                    .into(productImage)

            productName.text = productTemplate.name
            // A null or blank brand name hides the brand line with GONE, so it takes no space in
            // the layout.
            if (productTemplate.brandName.isNullOrBlank()) {
                productBrandName.visibility = View.GONE
            } else {
                productBrandName.visibility = View.VISIBLE
                productBrandName.text = productTemplate.brandName
            }

            // The field is stored only after the views are updated, so onClick reports the product
            // now on screen.
            field = productTemplate
        }

    @set:CallbackProp
    var listener: OnProductClickListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The whole row is the click target, registered once inflation has finished.
        setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val selected = product ?: return
        listener?.onProductClick(selected)
    }

    interface OnProductClickListener {
        fun onProductClick(productTemplate: ProductTemplate2)
    }
}
