/*
 * Renders one search suggestion row with Epoxy. The model's product, clickListener and position
 * must be assigned before bind, which passes them to the ViewHolder. The ViewHolder shows the
 * product name in upper case, loads the product image with Glide and sets the image's transition
 * name to the product slug. A click on the row root reports the product, its position and the
 * image view to onTrendingProductClick. bindView must run before any click can arrive, and
 * bindProduct and setClickListener must both have run before a click, or a lateinit field throws
 * UninitializedPropertyAccessException.
 */
package com.zenvavex.goat.search.ui.suggestions.model

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.search.LayoutResources
import com.zenvavex.goat.search.SearchDrawables
import com.zenvavex.goat.search.SearchIds
import com.zenvavex.goat.search.domain.model.SearchProduct as SearchProduct2
import com.zenvavex.goat.search.domain.model.isUsed
import com.zenvavex.goat.search.ui.suggestions.SuggestionsClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.Locale

abstract class SuggestionItemModel2 : EpoxyModelWithHolder<SuggestionItemModel2.ViewHolder>() {

    override fun getDefaultLayout(): Int = LayoutResources.suggestionItem
    override fun getViewType(): Int = 0

    /**
     * Both lateinit fields must be set before Epoxy calls bind, because bind reads them
     * unconditionally.
     */
    lateinit var product: SearchProduct2
    lateinit var clickListener: SuggestionsClickListener
    /**
     * Stays -1 unless the caller assigns a position, and that value is forwarded to click
     * callbacks unchanged.
     */
    var position = -1

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // The product and position are bound before the listener, but both finish before any click
        // can be delivered.
        holder.bindProduct(product, position)
        holder.setClickListener(clickListener)
    }

    class ViewHolder : ViewBindingHolder(), View.OnClickListener {

        /**********************
         * instance variables *
         **********************/

        private lateinit var product: SearchProduct2
        private lateinit var clickListener: SuggestionsClickListener
        private var position = -1

        private val itemRootView by bindView<LinearLayout>(SearchIds.suggestionItemRoot)
        private val itemTitleTextView by bindView<TextView>(SearchIds.suggestionItemTitle)
        private val itemImageView by bindView<ImageView>(SearchIds.suggestionItemImage)

        /**********************
         * instance functions *
         **********************/

        /**
         * Load the product image
         */
        private fun loadImage(imageUrl: String) {
            // The image view is made visible on every load, so a recycled row never keeps an
            // earlier visibility state.
            itemImageView.visibility = View.VISIBLE
            Glide.with(context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(SearchDrawables.searchDrawableSecond)
                .into(itemImageView)
        }

        /**
         * Set the product title
         */
        private fun setTitle(title: String) {
            // The default locale is used, so the displayed text can differ by device language; for
            // example, Turkish maps "i" to a dotted capital "İ".
            itemTitleTextView.text = title.uppercase(Locale.getDefault())
        }

        /**
         * Set the click listener for the suggestion items
         */
        fun setClickListener(clickListener: SuggestionsClickListener) {
            this.clickListener = clickListener
        }

        /**********************
         * Overridden methods *
         **********************/

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // Only the root layout gets the listener, so a tap anywhere in the row goes to
            // onClick.
            itemRootView.setOnClickListener(this)
        }

        /**
         * Bind the [product] item to the view holder
         */
        fun bindProduct(product: SearchProduct2, position: Int) {
            this.product = product
            setTitle(product.name)

            // Load the product image
            val source = if (product.isUsed) {
                product.gridDisplayPictureUrl
            } else {
                product.gridPictureUrl
            }
            loadImage(source)

            // Set the transition name of the image
            itemImageView.transitionName = product.slug

            // Set the position
            this.position = position
        }

        /**
         * Click listener for view holder of the suggestion items. This click event represents
         * click on the suggestion.
         */
        override fun onClick(v: View) {
            // The image view passed here carries the product slug as its transition name, set in
            // bindProduct.
            clickListener.onTrendingProductClick(product, position, itemImageView)
        }
    }

}
