/*
 * Renders one search-result product card in an Epoxy list. Epoxy fills the four attributes, then
 * bind hands them to ProductHolder.bind, which fills the image, title, date, price, click handler
 * and transition name in turn through views resolved with bindView. usedFilterSelected drives most
 * branches. It picks which of two image views is shown and which URL loads, and it sets the date
 * color and the price wording. It also decides whether the image gets a transition name. A tap
 * reports the product, its list position and productImage to the ProductClickListener.
 */
package com.zenvavex.goat.search.ui.products

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.android.createGlideListener
import com.zenvavex.goat.android.TimeFormatter
import com.zenvavex.goat.android.extensions.dpToPx
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.search.LayoutResources
import com.zenvavex.goat.search.SearchColors
import com.zenvavex.goat.search.SearchDimens
import com.zenvavex.goat.search.SearchDrawables
import com.zenvavex.goat.search.SearchIds
import com.zenvavex.goat.search.SearchStrings
import com.zenvavex.goat.search.domain.model.SearchProduct as SearchProduct2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.text.SimpleDateFormat

@EpoxyModelClass
abstract class BaseProductModel : EpoxyModelWithHolder<BaseProductModel.ProductHolder>() {
    @EpoxyAttribute
    lateinit var product: SearchProduct2

    @EpoxyAttribute
    lateinit var clickListener: ProductClickListener

    @EpoxyAttribute
    @JvmField
    var usedFilterSelected: Boolean = false

    /**
     * Stays -1 until set; ProductsEpoxyController sets it to the item's list index, which a click
     * passes on unchanged.
     */
    @EpoxyAttribute
    var position = -1

    override fun bind(holder: ProductHolder) {
        super.bind(holder)
        holder.bind(product, position, clickListener, usedFilterSelected)
    }

    override fun getDefaultLayout(): Int = LayoutResources.productItem
    class ProductHolder : ViewBindingHolder() {
        private val productTitle: TextView by bindView(SearchIds.productTitle)
        private val releaseDate: TextView by bindView(SearchIds.releaseDate)
        private val productImage: ImageView by bindView(SearchIds.productImage)
        private val usedProductImage: ImageView by bindView(SearchIds.usedProductImage)
        private val errorImage: ImageView by bindView(SearchIds.errorImage)
        private val productPrice: TextView by bindView(SearchIds.productPrice)
        private val productRetailPrice: TextView by bindView(SearchIds.productRetailPrice)
        private val productLayout: ConstraintLayout by bindView(SearchIds.productLayout)

        fun bind(product: SearchProduct2, position: Int, listener: ProductClickListener, usedFilterSelected: Boolean) {
            bindImage(product, usedFilterSelected)
            bindTitle(product.name)
            bindListingDate(product, usedFilterSelected)
            bindPrice(product.lowestPriceString, product.isUnderRetail, product.retailPriceString, product.numberOfRelatedListings, usedFilterSelected)
            bindClick(product, position, listener)
            // The image gets a transition name only when the used filter is off; SearchFragment
            // skips shared-element options when it is null.
            productImage.transitionName = if (!usedFilterSelected) product.slug else null
        }

        private fun bindClick(product: SearchProduct2, position: Int, listener: ProductClickListener) {
            productLayout.setOnClickListener { listener.onProductClick(product, position, productImage) }
        }

        private fun bindImage(product: SearchProduct2, usedFilterSelected: Boolean) {
            // Exactly one of the two image views is visible, and Glide below targets that same
            // view.
            usedProductImage.visibility = if (!usedFilterSelected) View.GONE else View.VISIBLE
            productImage.visibility = if (usedFilterSelected) View.GONE else View.VISIBLE

            // With the used filter on, gridDisplayPictureUrl loads into usedProductImage; with it
            // off, gridPictureUrl loads into productImage.
            val imageUrl = if (!usedFilterSelected) product.gridPictureUrl else product.gridDisplayPictureUrl

            // DATA keeps the fetched source data in the disk cache; the listener gets the same
            // target view plus errorImage.
            Glide.with(context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(SearchDrawables.searchDrawableSecond)
                .listener(
                    createGlideListener(if (usedFilterSelected) usedProductImage else productImage, errorImage)
                )
                .into(if (usedFilterSelected) usedProductImage else productImage)
        }

        private fun bindTitle(title: String) {
            productTitle.text = title
        }

        private fun bindPrice(
            price: String?,
            isUnderRetailPrice: Boolean,
            retailPrice: String?,
            numberOfListings: String?,
            usedFilterSelected: Boolean
        ) {
            with(productPrice) {
                // INVISIBLE, unlike GONE, keeps both price rows' space in the layout.
                if (price.isNullOrBlank()) {
                    productPrice.visibility = View.INVISIBLE
                    productRetailPrice.visibility = View.INVISIBLE
                } else {
                    productPrice.visibility = View.VISIBLE
                    text = price

                    // The retail price is shown struck through only when the product is under
                    // retail and a retail string exists.
                    if (isUnderRetailPrice && !retailPrice.isNullOrBlank()) {
                        with(productRetailPrice) {
                            productRetailPrice.visibility = View.VISIBLE
                            text = retailPrice
                            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        }
                        setPadding(0, 0, 0, context.resources.getDimensionPixelSize(SearchDimens.productPriceBottomPadding))
                    } else {
                        productRetailPrice.visibility = View.GONE
                        productPrice.setTextColor(productPrice.context.resources.getColor(SearchColors.searchColorFirst))
                        // With the retail row GONE, extra bottom padding equal to its last
                        // laid-out height plus 2dp takes its place. For example, a 40px row gives
                        // base + 40px + 2dp. The height is 0 if the row was never laid out.
                        setPadding(0, 0, 0, context.resources.getDimensionPixelSize(SearchDimens.productPriceBottomPadding) + productRetailPrice.height + 2.dpToPx)
                    }
                    // This runs after text = price and overrides it: with the used filter on, a
                    // listing count of "3" or null gets the usedPriceFormat wording, while exactly
                    // "1" keeps the bare price.
                    if (usedFilterSelected && numberOfListings != "1") {
                        text = this@ProductHolder.context.getString(SearchStrings.usedPriceFormat, price)
                    }
                }
            }
        }

        private fun bindListingDate(product: SearchProduct2, usedFilterSelected: Boolean) {
            when {
                product.isFashionProduct -> {
                    // Fashion products show seasonYear as plain text, or hide the row when it is
                    // null.
                    product.seasonYear?.let {
                        releaseDate.text = it.toString()
                        releaseDate.visibility = View.VISIBLE
                    } ?: run {
                        releaseDate.visibility = View.GONE
                    }
                }

                else -> {
                    // Other products format releaseDate with the pattern
                    // TimeFormatter.formatReleaseDate returns for that date; a null date hides the
                    // row.
                    val date = product.releaseDate
                    if (date != null) {
                        val dateFormat = SimpleDateFormat(
                            TimeFormatter.formatReleaseDate(
                                releaseDate.context,
                                date
                            )
                        )

                        releaseDate.visibility = View.VISIBLE
                        releaseDate.text = dateFormat.format(date.toDate())
                    } else {
                        releaseDate.visibility = View.GONE
                    }
                }
            }

            // The color and shadow below are applied whether or not the row is visible.
            releaseDate.setTextColor(ContextCompat.getColor(
                context,
                if (usedFilterSelected) SearchColors.searchColorThird else SearchColors.searchColorFirst
            ))

            // A 0.5 radius adds a thin black shadow for GOAT_CLEAN; a radius of 0 removes the
            // shadow layer for every other condition.
            releaseDate.setShadowLayer(if (product.shoeCondition == ShoeCondition.GOAT_CLEAN) 0.5f else 0f, 0f, 0f, Color.BLACK)
        }
    }
}
