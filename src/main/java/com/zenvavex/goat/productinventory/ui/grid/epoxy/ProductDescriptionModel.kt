/*
 * Epoxy model for one grid row that shows a product description, a product title and a tappable
 * learn-more text. Epoxy fills the attributes before binding, and bind copies them into the
 * holder's three TextViews.
 */
package com.zenvavex.goat.productinventory.ui.grid.epoxy

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.enums.api.Condition
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.productinventory.ProductInventoryIds
import com.zenvavex.goat.productinventory.ProductInventoryLayouts as ProductInventoryLayouts2

@EpoxyModelClass
abstract class ProductDescriptionModel : EpoxyModelWithHolder<ProductDescriptionModel.ProductDescriptionHolder>() {

    @EpoxyAttribute
    lateinit var description: String

    @EpoxyAttribute
    lateinit var productTitle: String

    @EpoxyAttribute
    @JvmField
    var condition: Condition? = null

    @EpoxyAttribute
    lateinit var learnMore: Spannable

    override fun getDefaultLayout(): Int = ProductInventoryLayouts2.productDescription

    /**
     * Each lateinit attribute must be set before bind runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    override fun bind(holder: ProductDescriptionHolder) {
        super.bind(holder)
        holder.descriptionText.text = description
        holder.productTitleText.text = productTitle
        // Without LinkMovementMethod, clickable spans in learnMore are drawn but do not react to
        // taps.
        holder.learnMore.movementMethod = LinkMovementMethod.getInstance()
        holder.learnMore.text = learnMore
    }

    /**
     * The three views are looked up by ID through bindView delegates once Epoxy hands the holder
     * its item view.
     */
    class ProductDescriptionHolder : ViewBindingHolder() {
        val descriptionText by bindView<TextView>(ProductInventoryIds.descriptionText)
        val productTitleText by bindView<TextView>(ProductInventoryIds.productTitleText)
        val learnMore by bindView<TextView>(ProductInventoryIds.learnMore)

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // Fails fast when the item is not laid out by a GridLayoutManager
            val layoutParams = itemView.layoutParams
            itemView.layoutParams = layoutParams as GridLayoutManager.LayoutParams
        }
    }
}
