/*
 * Epoxy grid cell for a recommended product, showing its image, name and price. bind copies the
 * product's slug and image URL, plus the model's position and listener, into the holder. It then
 * fills the texts and starts a Glide image load. The root click handler, wired once in bindView,
 * later reports those stored values along with the image view, which carries the slug as its
 * transition name.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.android.createGlideListener
import com.zenvavex.goat.commons.CardBrandIcons
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.forsale.ForSaleLayouts
import com.zenvavex.goat.forsale.IdRes
import com.zenvavex.goat.forsale.pdp.ui.display.ProductDisplayViewState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

abstract class ProductTemplateGridModel : EpoxyModelWithHolder<ProductTemplateGridModel.ProductTemplateGridHolder>() {

    var product: ProductDisplayViewState.RecommendedProduct? = null
    var listener: ProductTemplateGridListener? = null
    /**
     * This value is passed to the listener as the index on click.
     */
    var position: Int = 0

    override fun getDefaultLayout(): Int {
        return ForSaleLayouts.productTemplateGrid
    }

    override fun bind(holder: ProductTemplateGridHolder) {
        super.bind(holder)
        with(holder.productTemplateGridImageView) {
            // A null product skips this whole block, so the holder's fields and views keep
            // whatever an earlier bind set.
            product?.let { product ->
                holder.slug = product.slug
                holder.position = position
                holder.imageUrl = product.imageUrl
                holder.listener = listener
                holder.productTemplateGridPriceTextView.text = product.price
                holder.productTemplateGridNameTextView.text = product.name
                // The slug as transition name lets a shared element transition pair this image
                // with a view that uses the same name.
                transitionName = product.slug
                // Images skip the disk cache. The placeholder shows until the load finishes, and
                // the Glide listener receives both the image view and the error image view.
                Glide
                        .with(holder.context)
                        .load(product.imageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(CardBrandIcons.defaultProductImage)
                        .listener(createGlideListener(holder.productTemplateGridImageView, holder.productTemplateErrorImageView))
                        .into(holder.productTemplateGridImageView)
            }
        }
    }

    inner class ProductTemplateGridHolder : ViewBindingHolder() {
        private val productTemplateGridRootViewGroup by bindView<ConstraintLayout>(IdRes.productTemplateGridRootViewGroup)
        val productTemplateGridPriceTextView by bindView<TextView>(IdRes.productTemplateGridPriceTextView)
        val productTemplateGridImageView by bindView<ImageView>(IdRes.productTemplateGridImageView)
        val productTemplateErrorImageView by bindView<ImageView>(IdRes.productTemplateErrorImageView)
        val productTemplateGridNameTextView by bindView<TextView>(IdRes.productTemplateGridNameTextView)

        var slug: String? = null
        var imageUrl: String? = null
        var position: Int = 0
        var listener: ProductTemplateGridListener? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            productTemplateGridRootViewGroup.setOnClickListener { onProductClick(it) }
        }

        private fun onProductClick(view: View) {
            // These values are copied into locals so the null checks below work on stable values.
            val slug = slug
            val position = position
            val imageUrl = imageUrl

            // A click does nothing without both a listener and a slug. A null image URL is sent as
            // an empty string.
            listener?.let { listener ->
                slug?.let { slug ->
                    listener.onProductClick(slug, position, imageUrl.orEmpty(), productTemplateGridImageView)
                }
            }
        }
    }

    interface ProductTemplateGridListener {
        fun onProductClick(slug: String, index: Int, imageUrl: String, productImage: View)
    }
}
