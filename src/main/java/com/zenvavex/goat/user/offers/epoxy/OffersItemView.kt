/*
 * Renders one offer row and turns taps on it into OfferClickListener calls. onFinishInflate must
 * run first: it creates the binding that every view getter reads, and it registers the row as
 * click listener on the image, title, content container and expiration label. Once offer is
 * assigned, bindOffer fills the texts, image, trend icon and expiration color. setAuctionEndDate
 * and setExpirationDate control the countdown labels, and clearViews resets state between uses.
 */
package com.zenvavex.goat.user.offers.epoxy

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.android.extensions.boxConditionRes
import com.zenvavex.goat.android.extensions.shoeConditionRes
import com.zenvavex.goat.user.offers.models.domain.Offer
import com.zenvavex.goat.user.offers.ui.OffersDimenIds
import com.zenvavex.goat.user.offers.ui.OffersDrawableRes
import com.zenvavex.goat.user.offers.ui.OffersStringRes
import com.zenvavex.goat.user.offers.ui.databinding.OffersItemBinding
import com.zenvavex.goat.user.profile.models.PriceTrend
import com.bumptech.glide.Glide

class OffersItemView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs), View.OnClickListener {

    /**
     * Must be set before bindOffer, the computed text getters or any click, since all of them read
     * it; reading it unset throws.
     */
    lateinit var offer: Offer
    lateinit var binding: OffersItemBinding

    /**
     * When null, taps are ignored, because onClick calls it only through safe calls.
     */
    var offerClickListener: OfferClickListener? = null
        set(value) {
            field = value
        }

    /**
     * These getters look up the bound views on every access under offer-specific names; for
     * instance, the status text holds the last sale.
     */
    private val offersProductImageView: ImageView
        get() = binding.iconImage

    private val offersExpirationDateTextView: TextView
        get() = binding.expiryText

    private val offersLastSale: TextView
        get() = binding.statusText

    private val offersAuctionEndDateTextView: TextView
        get() = binding.offerSubtitle

    private val offersDefaultInfoContainer: ConstraintLayout
        get() = binding.contentLayout

    private val editOffersTextView: TextView
        get() = binding.offerTitle

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = OffersItemBinding.bind(this)

        // Adds the underline flag to the title's existing paint flags.
        with(editOffersTextView) {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        with(offersProductImageView) {
            setOnClickListener(this@OffersItemView)
        }

        with(editOffersTextView) {
            setOnClickListener(this@OffersItemView)
        }

        with(offersDefaultInfoContainer) {
            setOnClickListener(this@OffersItemView)
        }

        with(offersExpirationDateTextView) {
            setOnClickListener(this@OffersItemView)
        }
    }

    private fun setProductImage(imageUrl: String?) {
        Glide
            .with(context)
            .load(imageUrl)
            .placeholder(OffersDrawableRes.PRODUCT_IMAGE_PLACEHOLDER)
            .into(offersProductImageView)
    }

    fun bindOffer() {
        binding.footerText.setText(footerText)
        setProductImage(offer.productImage)
        binding.ctaText.setText(subtitle)
        binding.badgeText.setText(offer.topOffer)
        binding.detailText.setText(offer.lowestPrice)
        binding.counterText.setText(offer.yourPrice)

        offersExpirationDateTextView.setTextColor(expirationDateColor)

        // Cleared first so that a row reused for an offer without a last sold price shows no
        // leftover sale text.
        offersLastSale.text = null
        offer.lastSoldPrice?.let { lastSale ->
            offersLastSale.text =
                this@OffersItemView.resources.getString(OffersStringRes.LAST_SALE, lastSale)
        }

        // Puts the trend arrow at the start of the last-sale line; an id of 0 leaves that side
        // without a drawable.
        offersLastSale.setCompoundDrawablesRelativeWithIntrinsicBounds(
            lastSoldPriceIcon,
            0,
            0,
            0
        )
    }

    /**
     * Resets the row for reuse: the default expiration color, a hidden expiration label with the
     * positive-trend drawable at its end, and no image, last-sale or auction text.
     */
    fun clearViews() {
        offersProductImageView.setImageDrawable(null)
        offersExpirationDateTextView.setTextColor(
            offersExpirationDateTextView.context.resources.getColor(OffersDimenIds.EXPIRATION_TEXT_COLOR)
        )
        offersExpirationDateTextView.visibility = GONE
        offersExpirationDateTextView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            OffersDrawableRes.TREND_POSITIVE,
            0
        )
        offersLastSale.text = null
        offersAuctionEndDateTextView.text = null
    }

    override fun onClick(v: View?) {
        when (v) {
            offersProductImageView -> {
                offerClickListener?.onProductImageClicked(
                    offer.productTemplateSlug, offer.shoeCondition, offer.product?.slug
                )
            }
            // The title and the content container both select the offer by its id.
            editOffersTextView -> {
                offerClickListener?.onOfferSelected(offer.id)
            }
            offersDefaultInfoContainer -> {
                offerClickListener?.onOfferSelected(offer.id)
            }
            // Requests an action with the offer's own value, template slug and size, plus the
            // product slug, which is null when the offer has no product.
            offersExpirationDateTextView -> {
                offerClickListener?.onOfferActionRequested(
                    offer.id,
                    offer.yourOfferValue,
                    offer.product?.slug,
                    offer.productTemplateSlug,
                    offer.productSize
                )
            }
        }
    }

    /**
     * For example, a converted size of 10.5 and a template name X give the size prefix followed by
     * 10.5 / X, with parts separated by single spaces.
     */
    private val footerText: String
        get() {
            val prefix = resources.getString(OffersStringRes.SIZE_PREFIX)
            val shoeSize = offer.convertedSize
            val slash = "/"
            val sku = offer.productTemplateName
            return "$prefix $shoeSize $slash $sku"
        }

    /**
     * Fashion products show condition / sku, and others insert the formatted box condition between
     * the two. The box condition string is looked up in both cases.
     */
    private val subtitle: String
        get() {
            var subtitle = ""
            with(offer) {
                val boxCondition = resources.getString(
                    offer.boxCondition.boxConditionRes()
                )
                val sku = productTemplateSku
                val shoeCond = resources.getString(offer.shoeCondition.shoeConditionRes())
                subtitle = when (isFashionProduct) {
                    true -> "$shoeCond / $sku"
                    false -> "$shoeCond / ${
                        resources.getString(
                            OffersStringRes.BOX_CONDITION,
                            boxCondition
                        )
                    } / $sku"
                }
            }
            return subtitle
        }

    private val lastSoldPriceIcon: Int
        get() {
            // Positive and Negative each pick an arrow; any other trend yields 0, meaning no icon.
            return when (offer.lastSoldPriceHasPositiveTrend) {
                PriceTrend.Positive ->
                    OffersDrawableRes.TREND_POSITIVE
                PriceTrend.Negative ->
                    OffersDrawableRes.TREND_NEGATIVE
                else -> 0
            }
        }

    private val expirationDateColor: Int
        get() {
            return when (offer.isExpiringSoon) {
                true -> context.resources.getColor(OffersDimenIds.EXPIRING_SOON_COLOR, null)
                false -> context.resources.getColor(OffersDimenIds.EXPIRATION_TEXT_COLOR, null)
            }
        }

    fun setAuctionEndDate(auctionEndDate: CharSequence?) {
        // The last sale line is hidden only when auction text follows.
        offersLastSale.visibility = if (auctionEndDate.isNullOrEmpty()) VISIBLE else GONE
        if (auctionEndDate.isNullOrEmpty()) offersAuctionEndDateTextView.visibility = GONE
        else {
            with(offersAuctionEndDateTextView) {
                visibility = VISIBLE
                // The exact text -1 shows the auction-ended message without the date indicator.
                // Any other text is uppercased into the end-date string, with the indicator at its
                // end.
                if (auctionEndDate == "-1") {
                    text = context.getString(OffersStringRes.AUCTION_ENDED)
                } else {
                    text = context.getString(
                        OffersStringRes.AUCTION_END_DATE, auctionEndDate.toString().uppercase()
                    )
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, OffersDrawableRes.DATE_INDICATOR, 0)
                }
            }
        }
    }

    /**
     * Shows the text with the date indicator at its end, or hides the label when the text is null
     * or empty; the controller passes empty expiration text whenever it has auction text.
     */
    fun setExpirationDate(expirationDate: CharSequence?) {
        when (expirationDate.isNullOrEmpty()) {
            true -> offersExpirationDateTextView.visibility = GONE
            false -> {
                with(offersExpirationDateTextView) {
                    visibility = VISIBLE
                    text = expirationDate
                    setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        OffersDrawableRes.DATE_INDICATOR,
                        0
                    )
                }
            }
        }
    }

}
