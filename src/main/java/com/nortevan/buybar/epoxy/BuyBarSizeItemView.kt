/*
 * Renders one clickable cell in the buy bar's size list. The setters and public properties only
 * store values, and nothing is drawn until afterPropsSet runs, so it must be called after every
 * prop is set. onFinishInflate records the layout's original visibilities and text sizes, which
 * lets a reused view that last showed a one-size item return to its regular look. A tap reports
 * sizeIndex to the listener.
 */
package com.nortevan.buybar.epoxy

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.nortevan.buybar.BuyBarColors
import com.nortevan.buybar.BuyBarDimens
import com.nortevan.buybar.databinding.BuyBarSizeItemBinding
import com.nortevan.buybar.models.domain.SizeItem

class BuyBarSizeItemView: ConstraintLayout, View.OnClickListener {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    lateinit var binding: BuyBarSizeItemBinding
    lateinit var sizeItem: SizeItem
    lateinit var sizePrice: String
    private var buyBarExpanded = false
    private var selectedSize: Boolean = false
    private var underRetailPrice: Boolean = false
    lateinit var sizePresentation: String
    var sizeIndex: Int = -1
    var sizesClickListener: SizesClickListener? = null
    /**
     * Captured the first time a one-size item is shown and restored for regular items; it stays
     * null while the view has shown only regular items.
     */
    private var regularLayoutParams: ViewGroup.LayoutParams? = null
    private var regularSizeTextVisibility = View.VISIBLE
    private var regularPriceTextVisibility = View.VISIBLE
    /**
     * Read from TextView.textSize in pixels, which is why they are restored with COMPLEX_UNIT_PX.
     */
    private var regularPriceTextSize = 0F
    private var regularTitleTextSize = 0F

    fun afterPropsSet() {
        val textColor = when {
            underRetailPrice -> BuyBarColors.underRetailPriceText
            selectedSize -> BuyBarColors.selectedPriceText
            else -> BuyBarColors.defaultPriceText
        }
        // The retail price text shows only for the selected, in-stock size that sells under
        // retail.
        val showRetailPrice = underRetailPrice && selectedSize && !sizeItem.outOfStock
        binding.sizeText.text = sizePresentation
        binding.priceText.apply {
            // Keeps only what comes before the first dot, so "$120.50" shows as "$120"; a price
            // with no dot is shown whole.
            text = sizePrice.substringBefore(".")
            setTextColor(ContextCompat.getColor(context, textColor))
        }
        binding.titleText.apply {
            text = sizeItem.retailPricePresentation
            // The flag is both set and cleared because a reused view may still carry the
            // strike-through from an earlier bind.
            paintFlags = if (selectedSize) {
                paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
            visibility = if (showRetailPrice) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        if (underRetailPrice && !selectedSize) {
            binding.titleText.visibility = View.GONE
        }

        if (sizeItem.isOneSizeFashionApparel) {
            // Saved only once, so a second one-size bind cannot replace the regular params with
            // the one-size ones.
            if (regularLayoutParams == null) regularLayoutParams = layoutParams
            val width = resources.getDimension(BuyBarDimens.oneSizeItemWidth).toInt()
            layoutParams = LayoutParams(width, LayoutParams.MATCH_PARENT)

            binding.sizeText.visibility =
                if (buyBarExpanded) View.VISIBLE else View.GONE
            binding.priceText.visibility =
                if (buyBarExpanded) View.GONE else View.VISIBLE
            // Replaces the visibility set above: for one-size items the retail text shows whenever
            // the size is under retail and the bar is collapsed, whatever the selection or stock.
            binding.titleText.visibility =
                if (underRetailPrice && !buyBarExpanded) View.VISIBLE else View.GONE

            // These sizes are in sp, while the regular sizes restored in the else branch are in
            // px.
            val textSize = if (buyBarExpanded) ONE_SIZE_EXPANDED_SP else ONE_SIZE_COLLAPSED_SP
            binding.priceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        } else {
            regularLayoutParams?.let { layoutParams = it }
            binding.sizeText.visibility = regularSizeTextVisibility
            binding.priceText.visibility = regularPriceTextVisibility
            binding.priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, regularPriceTextSize)
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, regularTitleTextSize)
        }
    }

    fun setBuyBarExpanded(buyBarExpanded: Boolean) {
        this.buyBarExpanded = buyBarExpanded
    }

    fun setSelectedSize(selectedSize: Boolean) {
        this.selectedSize = selectedSize
    }

    fun setUnderRetailPrice(underRetailPrice: Boolean) {
        this.underRetailPrice = underRetailPrice
    }

    override fun onClick(v: View?) {
        sizesClickListener?.onSizeClick(sizeIndex)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = BuyBarSizeItemBinding.bind(this)
        // The whole cell is the click target; sizeIndex is -1 until a model sets it.
        binding.root.setOnClickListener(this)
        // Read before any bind changes them, these are the defaults that the else branch of
        // afterPropsSet restores.
        regularSizeTextVisibility = binding.sizeText.visibility
        regularPriceTextVisibility = binding.priceText.visibility
        regularPriceTextSize = binding.priceText.textSize
        regularTitleTextSize = binding.titleText.textSize
    }

    private companion object {
        private const val ONE_SIZE_EXPANDED_SP = 14F
        private const val ONE_SIZE_COLLAPSED_SP = 20F
    }
}
