/*
 * Shows one product as a tappable card with an image, title, item number, sale and struck-through
 * retail prices, and a release date or season year. The binding is attached in onFinishInflate, so
 * this view must be inflated from layout. A caller then sets product and darkModeEnabled and calls
 * onViewBound, which rewrites every field. Taps go to productClickListener with the product and
 * whether its image view is VISIBLE.
 */
package com.nortevan.common.ui

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvavex.goat.android.createGlideListener
import com.zenvavex.goat.android.TimeFormatter
import com.zenvavex.goat.android.extensions.dpToPx
import com.zenvavex.goat.cms.feedmodels.ExtendedProductTemplate
import com.zenvavex.goat.enums.api.ShoeCondition
import com.bumptech.glide.Glide
import com.nortevan.common.ui.databinding.ProductViewBinding
import com.nortevan.search.SearchFilterField
import java.text.SimpleDateFormat

class ProductView(context : Context, attrs : AttributeSet?) : ConstraintLayout(context, attrs), View.OnClickListener {

    private lateinit var binding: ProductViewBinding

    var productClickListener: ProductClickListener? = null

    lateinit var product: ExtendedProductTemplate
    var darkModeEnabled : Boolean = false

    private val errorImage : ImageView
        get() = binding.gridErrorImageView

    private val itemNumber : TextView
        get() = binding.itemNumberTextView

    private val productImage : ImageView
        get() = binding.gridImageView

    private val productPrice : TextView
        get() = binding.priceTextView

    private val productRetailPrice : TextView
        get() = binding.retailPriceTextView

    private val productTitleTextView: TextView
        get() = binding.productTitleTextView

    override fun onClick(v: View) {
        // product is lateinit, so a tap before a product is assigned throws instead of reporting a
        // click.
        productClickListener?.onProductClick(product, productImage.visibility == VISIBLE)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Children exist only after inflation, so the binding is attached here; every view getter
        // below reads through it.
        binding = ProductViewBinding.bind(this)
        setOnClickListener(this)
    }

    fun onViewBound() {
        bindProduct()
    }

    private fun bindProduct() {
        // darkModeEnabled picks the resource id, which is then resolved to one colour int. That
        // colour is applied to the title, item number, prices and date.
        val primaryTextColor = if (darkModeEnabled) {
            ProductResourceIds.productTextColor
        } else {
            ProductResourceIds.productBackgroundColor
        }.let {
            ContextCompat.getColor(context, it)
        }

        // True when any applied filter is a product-condition filter whose value contains "used"
        // as a case-sensitive substring. A null appliedFilters list gives false.
        val hasUsedFilter = product.appliedFilters?.any { filter ->
            filter.filterName == SearchFilterField.PRODUCT_CONDITION && filter.filterValue.contains("used")
        } ?: false

        // The used-item photo appears only when three things hold: the product is used, the search
        // filtered for used items, and a used image URL exists. Otherwise the grid picture is
        // loaded.
        val imageUrl = if (product.productCondition == ShoeCondition.USED && hasUsedFilter && product.usedProductImageUrl != null) {
            product.usedProductImageUrl
        } else {
            product.gridPictureUrl
        }

        Glide
            .with(context)
            .load(imageUrl)
            .listener(createGlideListener(productImage, errorImage))
            .into(productImage)

        productTitleTextView.text = product.name
        // The slug becomes both the transition name and the tag, so shared-element transitions and
        // tag lookups can match this image to its product.
        productImage.transitionName = product.slug
        productImage.setTag(product.slug)
        bindPrices(
            product.lowestPriceDisplayString,
            product.isUnderRetail,
            product.retailPriceDisplayString,
            primaryTextColor
        )
        bindReleaseDate(binding.releaseDate, product, primaryTextColor)
        // A null numberText removes the item number view from layout (GONE) and leaves its text
        // empty.
        product.numberText.let { numberText ->
            itemNumber.visibility = if (numberText == null) GONE else VISIBLE
            itemNumber.text = numberText
        }
        productTitleTextView.setTextColor(primaryTextColor)
        itemNumber.setTextColor(primaryTextColor)
    }

    private fun bindPrices(
        salePriceDisplayString: String?,
        isUnderRetail: Boolean,
        retailPriceDisplayString: String?,
        color: Int
    ) {
        // Raffle products, and products with a null or blank sale price, get both price views set
        // to INVISIBLE. They keep their space instead of collapsing.
        if (!salePriceDisplayString.isNullOrBlank() && !product.isRaffleProduct) {
            productPrice.visibility = VISIBLE
            productPrice.text = salePriceDisplayString
            productRetailPrice.visibility = VISIBLE

            if (isUnderRetail && !retailPriceDisplayString.isNullOrBlank()) {
                productRetailPrice.visibility = VISIBLE
                productRetailPrice.text = retailPriceDisplayString
                // Strike-through is OR'd into the existing paint flags so other text flags stay
                // intact.
                productRetailPrice.paintFlags = productRetailPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                productRetailPrice.setTextColor(color)
                productPrice.setTextColor(color)
                productPrice.setPadding(0, 0,0,0)
            } else {
                productRetailPrice.visibility = GONE
                productPrice.setTextColor(color)
                // With no retail line, the bottom padding is the retail view's height plus 2dp,
                // giving the sale price the space that row would fill. The height is read at bind
                // time and is 0 before layout.
                productPrice.setPadding(0, 0,0, productRetailPrice.height + 2.dpToPx)
            }
        } else {
            productPrice.visibility = INVISIBLE
            productRetailPrice.visibility = INVISIBLE
        }
    }

    private fun bindReleaseDate(
        counterNumber: TextView,
        product: ExtendedProductTemplate,
        color: Int
    ) {

        // Fashion and apparel show the season year as an integer; a null seasonYear hides this
        // view. Other products show the release date using the pattern from
        // TimeFormatter, or hide the view when there is no date.
        if (product.isFashionProduct || product.isApparelProduct) {
            product.seasonYear?.let {
                counterNumber.visibility = VISIBLE
                counterNumber.text = it.toString()
                counterNumber.setTextColor(color)
            } ?: run {
                counterNumber.visibility = INVISIBLE
            }
        } else {
            product.releaseDate?.let {
                val pattern = TimeFormatter.formatReleaseDate(
                    counterNumber.context,
                    it
                )

                // SimpleDateFormat here uses the device's default locale with the pattern
                // TimeFormatter chose for this date.
                val sdf = SimpleDateFormat(pattern)

                counterNumber.visibility = VISIBLE
                counterNumber.text = sdf.format(it.toDate())
                counterNumber.setTextColor(color)
            } ?: run {
                counterNumber.visibility = INVISIBLE
            }
        }
    }
}
