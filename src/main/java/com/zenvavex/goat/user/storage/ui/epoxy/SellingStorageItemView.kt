/*
 * A list row that shows one owned product listed for sale: its image, a size, quantity and name
 * line, a condition and SKU line, offer and price texts, an optional last-sale line and a price
 * status badge. onFinishInflate must run first, because it creates the binding that every view
 * getter reads and registers this view as the click handler for the image, the info container and
 * the edit text. Callers set ownedProduct and then call bindProduct, which fills every field from
 * it; clearProduct resets the image, badge and last-sale line. onClick turns the tapped child into
 * a StorageClickListener call.
 */
package com.zenvavex.goat.user.storage.ui.epoxy

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zenvavex.goat.android.extensions.boxConditionRes
import com.zenvavex.goat.android.extensions.shoeConditionRes
import com.zenvavex.goat.owns.models.domain.OwnProduct
import com.zenvavex.goat.user.profile.models.PriceTrend
import com.zenvavex.goat.user.storage.ui.StorageImages
import com.zenvavex.goat.user.storage.ui.StringIds
import com.zenvavex.goat.user.storage.ui.databinding.SellingStorageItemBinding
import com.bumptech.glide.Glide

internal class SellingStorageItemView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), View.OnClickListener {

    /**
     * Optional; while it is null, taps reach onClick but no callback runs.
     */
    var storageClickListener: StorageClickListener? = null
    /**
     * Must be set before bindProduct, title, subTitle or any tap, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ownedProduct: OwnProduct

    /**
     * Assigned in onFinishInflate; the getters below read it on every access, so none of them may
     * be used before then.
     */
    private lateinit var binding: SellingStorageItemBinding

    private val productImageView get() = binding.iconView
    private val priceIndicatorImageView get() = binding.badgeIconView

    private val infoContainer get() = binding.contentLayout
    private val edit get() = binding.titleView
    private val lastSale get() = binding.amountView

    /**
     * The quantity suffix appears only above 1: size 10 with quantity 3 gives "<label> 10 (3) /
     * <name>", while quantity 1 leaves out " (3)".
     */
    private val title
        get() = run {
            val q =
                if (ownedProduct.quantity > 1) " (${ownedProduct.quantity})" else ""
            "${context.getString(StringIds.subtitleString)} ${ownedProduct.convertedSize}$q / ${ownedProduct.productTemplateName}"
        }

    /**
     * Fashion products show only shoe condition and SKU; others also get the formatted box
     * condition and, when hasOtherIssues is set, the issues label, as in "<shoe> / <box> /
     * <issues> / <sku>".
     */
    private val subTitle
        get() = run {
            val shoeCondition = context.getString(ownedProduct.shoeCondition.shoeConditionRes())
            val boxCondition = context.getString(
                StringIds.titleString,
                context.getString(ownedProduct.boxCondition.boxConditionRes())
            )
            val other = if (ownedProduct.hasOtherIssues) " / ${context.getString(StringIds.errorString)}" else ""
            if (ownedProduct.isFashionProduct) {
                "$shoeCondition / ${ownedProduct.sku}"
            } else {
                "$shoeCondition / $boxCondition$other / ${ownedProduct.sku}"
            }
        }

    /**
     * Glide shows the placeholder until the image at imageUrl has loaded into the product view.
     */
    private fun setProductImage(imageUrl: String) {
        Glide.with(context)
            .load(imageUrl)
            .placeholder(StorageImages.productPlaceholder)
            .into(productImageView)
    }

    fun bindProduct() {

        val offerable = ownedProduct.isOfferable

        // Any other status yields 0, so setImageResource leaves the badge without an image.
        val priceIcon = when (ownedProduct.status) {
            OwnProduct.Status.PAUSED, OwnProduct.Status.IN_REVIEW -> StorageImages.priceAlertIcon
            OwnProduct.Status.LOWEST_PRICE -> StorageImages.lowestPriceIcon
            else -> 0
        }

        // Any other trend yields 0, which gives the last-sale text no start drawable.
        val lastSaleIcon = when (ownedProduct.lastSoldPriceHasPositiveTrend) {
            PriceTrend.Positive -> StorageImages.positiveTrendIcon
            PriceTrend.Negative -> StorageImages.negativeTrendIcon
            else -> 0
        }

        setProductImage(ownedProduct.productImage)

        binding.dateView.text = title
        binding.statusView.text = subTitle
        // The top offer is shown only for offerable products; otherwise a dash is shown.
        binding.detailView.text = if (offerable) ownedProduct.topOffer else "-"
        binding.priceView.text = ownedProduct.lowestPrice
        binding.actionView.text = ownedProduct.yourPrice

        // With no last sold price, lastSale stays as cleared here: hidden and empty.
        lastSale.text = null
        lastSale.isVisible = false
        ownedProduct.lastSoldPrice?.let { lastSoldPrice ->
            with(lastSale) {
                // Even with a last sold price, the line stays hidden unless the product is
                // offerable.
                isVisible = offerable
                text = context.getString(StringIds.hintString, lastSoldPrice)
                setCompoundDrawablesRelativeWithIntrinsicBounds(lastSaleIcon, 0, 0, 0)
            }
        }

        // The badge is made visible on each bind, because clearProduct hides it.
        with(priceIndicatorImageView) {
            setImageResource(priceIcon)
            isVisible = true
        }
    }

    /**
     * Resets only the image, badge and last-sale line; the other texts stay as they are until the
     * next bindProduct overwrites them.
     */
    fun clearProduct() {
        productImageView.setImageDrawable(null)
        priceIndicatorImageView.isVisible = false
        with(lastSale) {
            text = null
            isVisible = false
        }
    }

    /**
     * Compares the tapped view with the three children registered in onFinishInflate; any other
     * view is ignored, and this handler has no branch that calls onItemClick.
     */
    override fun onClick(v: View?) {
        when (v) {
            productImageView -> {
                storageClickListener?.onImageClick(
                    ownedProduct.productTemplateSlug,
                    ownedProduct.shoeCondition,
                    ownedProduct.productSlug
                )
            }
            edit -> {
                storageClickListener?.onEditClick(ownedProduct)
            }
            infoContainer -> {
                storageClickListener?.onInfoClick(ownedProduct)
            }
            else -> {}
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The binding attaches to children that are already inflated, and it must exist before the
        // view getters are used just below.
        binding = SellingStorageItemBinding.bind(this)
        productImageView.setOnClickListener(this)
        infoContainer.setOnClickListener(this)
        with(edit) {
            setOnClickListener(this@SellingStorageItemView)
            // OR-ing in the underline flag keeps the paint flags that are already set.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }
}
