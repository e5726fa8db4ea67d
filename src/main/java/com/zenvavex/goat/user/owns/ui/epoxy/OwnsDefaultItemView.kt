/*
 * Shows one owned product as a row and forwards taps to an OwnsClickListener. The binding is
 * created in onFinishInflate, and every view getter reads through it, so none of them may be used
 * before inflation finishes. A caller sets ownedProduct, and aliasEnabled if needed, then calls
 * refresh, which rebuilds the texts, image and visibility from that product. reset clears the
 * image and the last-sale line so a reused row shows nothing from its previous product. onClick
 * picks the callback by matching which view was tapped.
 */
package com.zenvavex.goat.user.owns.ui.epoxy

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.android.extensions.boxConditionRes
import com.zenvavex.goat.android.extensions.shoeConditionRes
import com.zenvavex.goat.owns.models.domain.OwnProduct
import com.zenvavex.goat.user.owns.ui.OwnsImages
import com.zenvavex.goat.user.owns.ui.OwnsStrings
import com.zenvavex.goat.user.owns.ui.databinding.OwnsDefaultItemViewBinding
import com.zenvavex.goat.user.profile.models.PriceTrend
import com.bumptech.glide.Glide

internal class OwnsDefaultItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), View.OnClickListener {
    /**
     * Bound to this view's own children in onFinishInflate; the view getters below dereference it,
     * so calling them earlier throws.
     */
    lateinit var binding: OwnsDefaultItemViewBinding
    /**
     * Must be assigned before refresh, the title or subtitle getters, or any tap; reading a
     * lateinit property before that throws.
     */
    lateinit var ownedProduct: OwnProduct

    /**
     * Rebuilt on each read. Example: convertedSize 10, quantity 2 and template name X give the
     * size label followed by " 10 (2) / X"; a quantity of 1 or less drops the bracketed count.
     */
    private val title: String
        get() = context.getString(
            OwnsStrings.sizeLabel
        ) + " " + ownedProduct.convertedSize +
                (if (ownedProduct.quantity > 1)
                    " (${ownedProduct.quantity})" else "") +
                    " / " + ownedProduct.productTemplateName

    /**
     * Fashion products give shoe condition / SKU; all others give shoe condition / formatted box
     * condition, then the other-issues label when hasOtherIssues is set, then / SKU.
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

    private val ownsSellProductImageView: ImageView
        get() = binding.iconView

    private val ownsSellLastSale: TextView
        get() = binding.priceView

    private val ownsSellButton: Button
        get() = binding.actionButton

    /**
     * Set per row by the controller from the page state; in refresh it relaxes the rules for
     * showing the last sale and for enabling the sell button.
     */
    var aliasEnabled: Boolean = false

    /**
     * When null, taps do nothing, because every callback in onClick is a safe call.
     */
    var ownsClickListener: OwnsClickListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = OwnsDefaultItemViewBinding.bind(this)

        binding.titleView.apply {
            setOnClickListener(this@OwnsDefaultItemView)
            // ORs the underline flag into the existing paint flags, so any other flags already on
            // the title are kept.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        ownsSellProductImageView.setOnClickListener(this)
        ownsSellButton.setOnClickListener(this)

        // The whole container reports a sell click, the same as the sell button.
        binding.container.setOnClickListener(this)
    }

    private fun setProductImage(imageUrl: String) {
        // Glide shows the fallback image until the URL finishes loading.
        Glide.with(context)
            .load(imageUrl)
            .placeholder(OwnsImages.productImageFallback)
            .into(ownsSellProductImageView)
    }

    fun refresh() {
        val isResellable = ownedProduct.isResellable
        val isOfferable = ownedProduct.isOfferable
        // A trend other than Positive or Negative maps to 0, which the compound-drawable call
        // below treats as no start icon.
        val priceIndicator = when (ownedProduct.lastSoldPriceHasPositiveTrend) {
            PriceTrend.Positive -> OwnsImages.priceTrendUp
            PriceTrend.Negative -> OwnsImages.priceTrendDown
            else -> 0
        }
        setProductImage(ownedProduct.productImage)
        binding.labelView.text = title
        binding.badgeView.text = subTitle
        binding.detailView.text = ownedProduct.lowestPrice
        // Products that are not offerable show a dash instead of the top offer.
        binding.statusView.text = if (isOfferable) ownedProduct.topOffer else "-"

        // A null lastSoldPrice skips this block, leaving the last-sale view as cleared here:
        // hidden and empty.
        ownsSellLastSale.text = null
        ownsSellLastSale.visibility = GONE
        ownedProduct.lastSoldPrice?.let {
            // With aliasEnabled only isOfferable matters; otherwise the product must be both
            // resellable and offerable. Example: resellable false and offerable true shows the
            // last sale only when aliasEnabled is true.
            val isLastSalePriceVisible: Boolean = when {
                aliasEnabled -> isOfferable
                else -> isResellable && isOfferable
            }

            ownsSellLastSale.visibility = if (isLastSalePriceVisible) VISIBLE else GONE
            ownsSellLastSale.setCompoundDrawablesRelativeWithIntrinsicBounds(
                priceIndicator,
                0,
                0,
                0
            )
            ownsSellLastSale.text = ownsSellLastSale.context.getString(OwnsStrings.lastSaleFormat, it)
        }

        // The sell button is enabled for any resellable product, and for every product when
        // aliasEnabled is set.
        ownsSellButton.isEnabled = aliasEnabled || isResellable
        // subtitleView is shown only for products that are not resellable.
        binding.subtitleView.visibility = if (isResellable) GONE else VISIBLE
    }

    /**
     * Clears the image and last-sale line so a reused view keeps nothing from its previous product
     * until refresh runs again.
     */
    fun reset() {
        ownsSellProductImageView.setImageDrawable(null)
        ownsSellLastSale.text = null
        ownsSellLastSale.visibility = GONE
    }

    override fun onClick(v: View?) {
        // Matched by view identity: the title calls onEditClick, the sell button and the container
        // call onSellClick, and the image opens the product by template slug, shoe condition and
        // product slug. Taps on any other view are ignored.
        when (v) {
            binding.titleView -> {
                ownsClickListener?.onEditClick(ownedProduct)
            }
            ownsSellButton, binding.container -> {
                ownsClickListener?.onSellClick(ownedProduct)
            }
            ownsSellProductImageView -> {
                ownsClickListener?.openProduct(
                    ownedProduct.productTemplateSlug,
                    ownedProduct.shoeCondition,
                    ownedProduct.productSlug
                )
            }
        }
    }
}
