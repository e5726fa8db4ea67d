/*
 * Binds one CollectionProductTemplateEntity onto a product grid cell: image, title, price with an
 * optional struck-through retail price, item number or release date, want button and
 * related-listings count. The caller sets product, isUsedCollection, isDarkModeEnabled and
 * itemPosition, then calls onViewBound. That runs bindProduct, which picks one text color from the
 * dark-mode flag and passes it to the helper binders. isUsedCollection switches the cell between
 * two layouts: which image view and URL are used, whether the want button or the listings count
 * shows, and how the price text reads. Clicks on the want button or the root go to
 * productClickListener.
 */
package com.nortevan.collections.epoxy

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvavex.goat.android.TimeFormatter
import com.zenvavex.goat.android.extensions.dpToPx
import com.zenvavex.goat.enums.api.ShoeCondition
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.nortevan.collections.CollectionProductTemplateEntity
import com.nortevan.collections.R
import com.nortevan.collections.databinding.CollectionProductViewBinding
import java.text.DateFormat
import java.text.SimpleDateFormat

class CollectionProductView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), View.OnClickListener {

    /**
     * Assigned in onFinishInflate; every getter below reads through it, so using any of them
     * before inflation finishes throws for an uninitialized lateinit.
     */
    private lateinit var binding: CollectionProductViewBinding
    private val listingsNumber: TextView
        get() = binding.listingsNumber
    private val gridImageView: ImageView
        get() = binding.gridImageView
    private val usedGridImageView: ImageView
        get() = binding.usedGridImageView
    private val itemNumberTextView: TextView
        get() = binding.itemNumberTextView
    private val priceTextView: TextView
        get() = binding.priceTextView
    private val productTitleTextView: TextView
        get() = binding.productTitleTextView
    private val retailPriceTextView: TextView
        get() = binding.retailPriceTextView
    private val wantButton: TextView
        get() = binding.wantButton
    private val feedItemRoot: CollectionProductView
        get() = binding.feedItemRoot

    /**
     * True switches the cell to the used layout: display picture in usedGridImageView, listings
     * count shown, want button hidden, and a lowest-price label when there is more than one
     * listing.
     */
    var isUsedCollection: Boolean = false

    var productClickListener: ItemClickListener? = null

    /**
     * Must be assigned before onViewBound or any click, because bindProduct and onClick read it
     * directly.
     */
    lateinit var product: CollectionProductTemplateEntity

    /**
     * Passed back unchanged to onProductClicked.
     */
    var itemPosition = 0

    var isDarkModeEnabled: Boolean = false

    private fun bindListingsNumber(product: CollectionProductTemplateEntity) {
        val numberOfRelatedLists = product.numberOfRelatedListings
        // The count shows only in a used collection whose count is not "1"; for example "4" shows
        // it and "1" hides it. The text is set even when the view is hidden.
        listingsNumber.visibility =
            if (isUsedCollection && hasMoreThanOneListing(numberOfRelatedLists)) View.VISIBLE else View.GONE

        listingsNumber.text =
            listingsNumber.context.getString(R.string.goat_product_listings_number, numberOfRelatedLists)
        // GOAT_CLEAN gets a 0.5 black shadow; a radius of 0 removes any shadow already on the
        // view.
        val shadowRadius = if (product.shoeCondition == ShoeCondition.GOAT_CLEAN) 0.5f else 0f
        listingsNumber.setShadowLayer(shadowRadius, 0f, 0f, Color.BLACK)
    }

    private fun bindPictureUrl(product: CollectionProductTemplateEntity) {
        // Exactly one of the two image views is visible, and Glide loads into that one:
        // gridDisplayPictureUrl for used collections, gridPictureUrl otherwise. Nothing is kept in
        // the disk cache, and the placeholder shows until the image arrives.
        usedGridImageView.visibility = if (isUsedCollection) View.VISIBLE else View.GONE
        gridImageView.visibility = if (isUsedCollection) View.GONE else View.VISIBLE
        val gridView = if (isUsedCollection) usedGridImageView else gridImageView
        val imageUrl =
            if (isUsedCollection) product.gridDisplayPictureUrl else product.gridPictureUrl
        Glide.with(context)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.product_no_image)
            .into(gridView)
    }

    private fun bindPrice(
        sellingCount: Int,
        lowestPriceDisplayString: String?,
        isUnderRetail: Boolean,
        retailDisplayString: String?,
        wantTextColor: Int,
        numberOfRelatedListings: String?
    ) {
        // The price row shows only for a non-blank lowest price on a non-raffle product. Otherwise
        // both price views become INVISIBLE rather than GONE, so the cell keeps their space.
        if (!lowestPriceDisplayString.isNullOrBlank() && !product.isRaffleProduct) {
            priceTextView.visibility = View.VISIBLE
            priceTextView.startAnimation(CollectionEpoxyController.priceAnimation)
            priceTextView.text = lowestPriceDisplayString
            retailPriceTextView.visibility = VISIBLE
            retailPriceTextView.startAnimation(CollectionEpoxyController.priceAnimation)
            // Under-retail case: the retail price is struck through in the want color, and the
            // lowest price turns red.
            if (isUnderRetail && !retailDisplayString.isNullOrBlank()) {
                retailPriceTextView.visibility = View.VISIBLE
                retailPriceTextView.text = retailDisplayString
                // OR-ing adds the strike flag while keeping the paint flags already set.
                retailPriceTextView.paintFlags =
                    retailPriceTextView.paintFlags or
                            Paint.STRIKE_THRU_TEXT_FLAG
                retailPriceTextView.setTextColor(wantTextColor)
                priceTextView.setTextColor(
                    ContextCompat.getColor(
                        priceTextView.context,
                        R.color.goat_red
                    )
                )
                priceTextView.setPadding(
                    0,
                    0,
                    0,
                    priceTextView.resources.getDimensionPixelSize(R.dimen.gridItemPadding)
                )
            } else {
                // Without a retail price, the bottom padding grows by the retail view's last
                // measured height plus 2dp.
                retailPriceTextView.visibility = View.GONE
                priceTextView.setTextColor(wantTextColor)
                priceTextView.setPadding(
                    0,
                    0,
                    0,
                    resources.getDimensionPixelSize(R.dimen.gridItemPadding) +
                            retailPriceTextView.height + 2.dpToPx
                )
            }
        } else {
            priceTextView.visibility = View.INVISIBLE
            retailPriceTextView.visibility = INVISIBLE
        }

        // This runs after either branch above. For a used collection with a count such as "3", it
        // replaces the price text with lowest_price formatted around the display string.
        if (isUsedCollection && hasMoreThanOneListing(numberOfRelatedListings)) {
            priceTextView.text = context.getString(R.string.lowest_price, lowestPriceDisplayString)
        }
    }

    /**
     * The color is white in dark mode and black otherwise. It feeds the title, item number, price,
     * release date and retail price.
     */
    private fun bindProduct() {
        val wantTextColor = if (isDarkModeEnabled) {
            ContextCompat.getColor(context, R.color.goat_white)
        } else {
            ContextCompat.getColor(context, R.color.goat_black)
        }

        bindPictureUrl(product)

        productTitleTextView.text = product.name
        // Only the non-used image gets the slug as its transition name; the tag is set to the slug
        // in every case.
        gridImageView.transitionName = if (!isUsedCollection) product.slug else null
        gridImageView.tag = product.slug

        bindPrice(
            product.sellingCount,
            product.lowestPriceDisplayString,
            product.isUnderRetail,
            product.retailPriceDisplayString,
            wantTextColor,
            product.numberOfRelatedListings
        )

        // The item number and the release date are alternatives. The release date is bound only
        // when numberText is null; otherwise releaseDateTextView keeps whatever state it had.
        if (product.numberText != null) {
            itemNumberTextView.visibility = VISIBLE
            itemNumberTextView.text = product.numberText
            itemNumberTextView.setTextColor(wantTextColor)
        } else {
            itemNumberTextView.visibility = GONE
            bindReleaseDate(product, wantTextColor)
        }

        bindWantButton(product)
        bindListingsNumber(product)

        productTitleTextView.setTextColor(wantTextColor)
        itemNumberTextView.setTextColor(wantTextColor)
    }

    private fun bindReleaseDate(product: CollectionProductTemplateEntity, wantTextColor: Int) {
        // In light mode on a used collection, the release date is drawn white instead of the
        // passed color.
        var wantTextColorBn = wantTextColor
        if (!isDarkModeEnabled && isUsedCollection) {
            wantTextColorBn = ContextCompat.getColor(context, R.color.goat_white)
        }
        val releaseDateTextView = binding.releaseDateTextView

        if (product.isFashionProduct) {
            // Fashion products show the season year instead of a release date. With no season
            // year, the view is hidden.
            product.seasonYear?.let {
                val seasonYear = it
                releaseDateTextView.visibility = VISIBLE
                releaseDateTextView.text = seasonYear.toString()
                releaseDateTextView.setTextColor(wantTextColorBn)
            } ?: run {
                releaseDateTextView.visibility = View.GONE
            }
        } else {
            // For non-fashion products, TimeFormatter supplies the pattern for a SimpleDateFormat
            // that uses the default locale; a null release date hides the view.
            product.releaseDate?.let {
                val formatString = TimeFormatter.formatReleaseDate(releaseDateTextView.context, it)
                val releaseDateFormat: DateFormat = SimpleDateFormat(formatString)
                releaseDateTextView.visibility = View.VISIBLE
                releaseDateTextView.text = releaseDateFormat.format(it.toDate())
                releaseDateTextView.setTextColor(wantTextColorBn)
            } ?: run {
                releaseDateTextView.visibility = View.GONE
            }
        }
        val shadowRadius = if (product.shoeCondition == ShoeCondition.GOAT_CLEAN) 0.5f else 0f
        releaseDateTextView.setShadowLayer(shadowRadius, 0f, 0f, Color.BLACK)
    }

    private fun bindWantButton(product: CollectionProductTemplateEntity) {
        // Shown only for wantable products outside used collections. isSelected mirrors
        // isWantedByUser, which drives the selector backgrounds and adds the checkmark at the end.
        wantButton.visibility =
            if (product.isWantable && !isUsedCollection) View.VISIBLE else View.GONE
        wantButton.isSelected = product.isWantedByUser
        if (product.isWantedByUser) {
            wantButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_black_checkmark, 0)
        } else {
            wantButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        if (isDarkModeEnabled) {
            wantButton.setBackgroundResource(R.drawable.selector_white_rounded_boarder_button_on_black)
        } else {
            wantButton.setBackgroundResource(R.drawable.selector_black_white_grey_rounded_button)
        }
        // The text is white only in dark mode while unselected; a selected button is always black.
        val colorRes = if (isDarkModeEnabled && !wantButton.isSelected) R.color.goat_white
        else R.color.goat_black
        wantButton.setTextColor(ContextCompat.getColor(wantButton.context, colorRes))
    }

    /**
     * Only the exact string "1" counts as a single listing, so null or any other value returns
     * true.
     */
    private fun hasMoreThanOneListing(numberOfRelatedListings: String?) =
        numberOfRelatedListings != ONE

    override fun onClick(v: View) {
        // Dispatches on the identity of the clicked view. The want button reports id and slug, and
        // the root reports the entity, the view and the position. With no listener, clicks do
        // nothing.
        when (v) {
            wantButton -> {
                productClickListener?.onWantClick(product.id, product.slug)
            }
            feedItemRoot -> {
                productClickListener?.onProductClicked(product, v, itemPosition)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The binding is created once the children exist, and this view is then registered as the
        // click handler for both targets.
        binding = CollectionProductViewBinding.bind(this)
        wantButton.setOnClickListener(this)
        feedItemRoot.setOnClickListener(this)
    }

    /**
     * Public entry point for rebinding after the caller has updated the fields above.
     */
    fun onViewBound() {
        bindProduct()
    }

    companion object {
        const val ONE = "1"
    }
}
