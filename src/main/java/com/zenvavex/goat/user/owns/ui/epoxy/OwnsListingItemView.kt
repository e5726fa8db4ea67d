/*
 * Shows one owned product that is listed for sale as a row, with its listing price and a status
 * icon, and forwards taps to an OwnsClickListener. The binding is created in onFinishInflate, and
 * the view getters read through it, so they must not be used before inflation. A caller sets
 * ownedProduct, then calls refresh, which rebuilds the texts, image, status icon and last-sale
 * line from it. reset clears the image and hides the status icon and the last-sale line so a
 * reused row starts empty. Unlike the default row, it has no sell button and ignores aliasEnabled.
 */
package com.zenvavex.goat.user.owns.ui.epoxy

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zenvavex.goat.android.extensions.boxConditionRes
import com.zenvavex.goat.android.extensions.shoeConditionRes
import com.zenvavex.goat.owns.models.domain.OwnProduct
import com.zenvavex.goat.user.owns.ui.OwnsImages
import com.zenvavex.goat.user.owns.ui.OwnsStrings
import com.zenvavex.goat.user.owns.ui.databinding.OwnsListingItemViewBinding
import com.zenvavex.goat.user.profile.models.PriceTrend
import com.bumptech.glide.Glide

internal class OwnsListingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), View.OnClickListener {
    /**
     * Must be assigned before refresh, the title or subtitle getters, or any tap; reading it
     * earlier throws.
     */
    lateinit var ownedProduct: OwnProduct
    lateinit var binding: OwnsListingItemViewBinding

    /**
     * Example: convertedSize 9.5, quantity 3 and template name X give the size label followed by "
     * 9.5 (3) / X"; a quantity of 1 drops the count.
     */
    private val title: String
        get() = context.getString(
            OwnsStrings.sizeLabel
        ) + " " + ownedProduct.convertedSize +
                (if (ownedProduct.quantity > 1)
                    " (${ownedProduct.quantity})" else "") +
                    " / " + ownedProduct.productTemplateName

    /**
     * Fashion products give shoe condition / SKU; others give shoe condition / box condition, then
     * other issues when flagged, then / SKU.
     */
    private val subTitle: String
        get() {
            val shoeCondition: String =
                context.getString(ownedProduct.shoeCondition.shoeConditionRes())
            val boxCondition: String = context.getString(
                OwnsStrings.boxConditionFormat,
                context.getString(ownedProduct.boxCondition.boxConditionRes())
            )
            val otherIssues =
                if (ownedProduct.hasOtherIssues) " / " + context.getString(OwnsStrings.otherIssuesLabel) else ""
            return if (ownedProduct.isFashionProduct)
                "$shoeCondition / ${ownedProduct.sku}" else "$shoeCondition / $boxCondition$otherIssues / ${ownedProduct.sku}"
        }

    private val ownsListingProductImageView: ImageView
        get() = binding.leftIcon

    /**
     * Right-hand icon that holds the status drawable chosen in refresh.
     */
    private val ownsListingPriceIndicatorImageView: ImageView
        get() = binding.rightIcon

    private val ownsListingLastSale: TextView
        get() = binding.priceView

    /**
     * When null, taps do nothing, because each callback in onClick is a safe call.
     */
    var ownsClickListener: OwnsClickListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = OwnsListingItemViewBinding.bind(this)

        ownsListingProductImageView.setOnClickListener(this)
        // A tap anywhere on the container reports onSellClick for this listing.
        binding.container.setOnClickListener(this)

        binding.titleView.apply {
            setOnClickListener(this@OwnsListingItemView)
            // ORs in the underline flag so that the title keeps its other paint flags.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    private fun setProductImage(imageUrl: String) {
        Glide.with(context)
            .load(imageUrl)
            .placeholder(OwnsImages.productImageFallback)
            .into(ownsListingProductImageView)
    }

    fun refresh() {
        val isResellable = ownedProduct.isResellable
        val isOfferable = ownedProduct.isOfferable
        // Any trend other than Positive or Negative gives 0, which means no start drawable on the
        // last-sale text.
        val priceIndicator = when (ownedProduct.lastSoldPriceHasPositiveTrend) {
            PriceTrend.Positive -> OwnsImages.priceTrendUp
            PriceTrend.Negative -> OwnsImages.priceTrendDown
            else -> 0
        }
        // Paused and in-review listings share one indicator, lowest-price listings get another,
        // and every other status yields resource 0.
        val priceStatus = when (ownedProduct.status) {
            OwnProduct.Status.PAUSED,
            OwnProduct.Status.IN_REVIEW -> OwnsImages.listingPausedIndicator
            OwnProduct.Status.LOWEST_PRICE -> OwnsImages.lowestPriceIndicator
            else -> 0
        }
        setProductImage(ownedProduct.productImage)
        binding.labelView.text = title
        binding.badgeView.text = subTitle
        binding.detailView.text = ownedProduct.lowestPrice
        // Products that are not offerable show a dash in place of the top offer.
        binding.statusView.text = if (isOfferable) ownedProduct.topOffer else "-"

        // A null lastSoldPrice skips this block, leaving the last-sale view as cleared here:
        // hidden and empty.
        ownsListingLastSale.text = null
        ownsListingLastSale.visibility = GONE
        ownedProduct.lastSoldPrice?.let {
            // Needs both resellable and offerable; unlike the default row, aliasEnabled cannot
            // override this.
            val isLastSalePriceVisible: Boolean = isResellable && isOfferable
            ownsListingLastSale.visibility = if (isLastSalePriceVisible) VISIBLE else GONE
            ownsListingLastSale.setCompoundDrawablesRelativeWithIntrinsicBounds(
                priceIndicator,
                0,
                0,
                0
            )
            ownsListingLastSale.text = ownsListingLastSale.context.getString(OwnsStrings.lastSaleFormat, it)
        }

        // The icon is set visible on every refresh, whatever status was chosen; only reset hides
        // it.
        ownsListingPriceIndicatorImageView.setImageResource(priceStatus)
        ownsListingPriceIndicatorImageView.isVisible = true
        // extraView carries yourPrice, which the default row does not show.
        binding.extraView.apply {
            text = ownedProduct.yourPrice
        }
    }

    /**
     * Clears the image and hides the status icon and last-sale line, so a reused view keeps
     * nothing from its previous product until refresh runs again.
     */
    fun reset() {
        ownsListingProductImageView.setImageDrawable(null)
        ownsListingPriceIndicatorImageView.isVisible = false
        ownsListingLastSale.text = null
        ownsListingLastSale.visibility = GONE
    }

    override fun onClick(v: View?) {
        // Matched by view identity: the title calls onEditClick, the container calls onSellClick,
        // and the image opens the product by template slug, shoe condition and product slug. Taps
        // on any other view are ignored.
        when (v) {
            binding.titleView -> {
                ownsClickListener?.onEditClick(ownedProduct)
            }
            binding.container -> {
                ownsClickListener?.onSellClick(ownedProduct)
            }
            ownsListingProductImageView -> {
                ownsClickListener?.openProduct(
                    ownedProduct.productTemplateSlug,
                    ownedProduct.shoeCondition,
                    ownedProduct.productSlug
                )
            }
        }
    }
}
