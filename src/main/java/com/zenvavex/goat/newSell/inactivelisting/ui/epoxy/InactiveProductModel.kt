/*
 * Binds one stored product to the listing cell layout. It loads the product's main picture, shows
 * its size and template name, and builds a single uppercase description from the SKU, the shoe and
 * box condition labels and an other-issues marker. Both pendingItem and clickSubject are lateinit
 * and are read in bind, so they must be set before the model is bound. Clicking the cell emits a
 * SelectItem intent with the product slug on the shared subject, and the view model handles it
 * from there.
 */
package com.zenvavex.goat.newSell.inactivelisting.ui.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.R
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.legacy.response.storage.StorageProductResponse
import com.zenvavex.goat.newSell.inactivelisting.ui.InactiveListingsViewModel
import com.bumptech.glide.Glide
import io.reactivex.subjects.PublishSubject
import java.util.Locale

abstract class InactiveProductModel : EpoxyModelWithHolder<InactiveProductModel.ProductHolder>() {
    lateinit var pendingItem: StorageProductResponse.Product

    lateinit var clickSubject: PublishSubject<InactiveListingsViewModel.Intent>

    /**
     * Only "new" and "used" map to their own label; any other condition string falls back to
     * R.string.empty.
     */
    private fun getIdForShoeCondition(): Int {
        return when {
            pendingItem.shoeCondition.string == "new" -> R.string.goat_product_new
            pendingItem.shoeCondition.string == "used" -> R.string.goat_product_used
            else -> R.string.empty
        }
    }

    /**
     * Four box condition strings have their own labels, and any other value falls back to
     * R.string.empty.
     */
    private fun getIdForBoxCondition(): Int {
        return when (pendingItem.boxCondition.string) {
            "no_original_box" -> R.string.goat_product_no_box
            "good_condition" -> R.string.goat_product_in_box
            "missing_lid" -> R.string.goat_product_missing_lid
            "badly_damaged" -> R.string.goat_product_badly_damaged
            else -> R.string.empty
        }
    }

    override fun getDefaultLayout(): Int = R.layout.cell_listing

    override fun bind(holder: ProductHolder) {
        super.bind(holder)
        val context = holder.productImage.context
        // If the picture fails to load, the product_no_image drawable is shown in its place.
        Glide.with(context).load(pendingItem.mainPictureUrl)
                .error(R.drawable.product_no_image)
                .into(holder.productImage)

        holder.productName.text =
            context.getString(R.string.product_info, pendingItem.size.toString(), pendingItem.productTemplate.name)
        val sku = pendingItem.productTemplate.sku.orEmpty()
        val shoeCondition = context.getString(getIdForShoeCondition())
        val boxCondition = context.getString(getIdForBoxCondition())
        // The other-issues label is added only when hasAnyIssues is true; otherwise an empty
        // string goes in, and the blank filter below drops it.
        val otherOd = when {
            pendingItem.hasAnyIssues() -> {
                context.getString(R.string.OtherIssues)
            }
            else -> {
                ""
            }
        }

        // Blank parts are removed before joining. For example, a product with no SKU and no issues
        // keeps only its two condition labels, shown as "SHOE / BOX" in uppercase.
        holder.productDescription.text = listOf<String>(sku, shoeCondition, boxCondition, otherOd)
                .filter { it.isNotBlank() }
                .joinToString(" / ")
                .uppercase(Locale.getDefault())

        // The listener captures this model's pendingItem, so a click reports the slug of the
        // product that was last bound.
        holder.itemView.setOnClickListener {
            clickSubject.onNext(
                InactiveListingsViewModel.Intent.SelectItem(pendingItem.slug)
            )
        }
    }

    /**
     * Each view is resolved from the cell layout through the bindView delegates, keyed by resource
     * id.
     */
    inner class ProductHolder : ViewBindingHolder() {
        val productImage: ImageView by bindView(R.id.cell_listing_product_image)
        val productName: TextView by bindView(R.id.cell_listing_product_name)
        val productDescription: TextView by bindView(R.id.cell_listing_product_description)

        override fun bindView(itemView: View) {
            super.bindView(itemView)
        }
    }
}
