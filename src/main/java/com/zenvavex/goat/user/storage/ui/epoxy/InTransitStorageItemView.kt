/*
 * Shows one OwnProduct as an in-transit storage row, built like the consigned row but with no
 * buttons and no resellable check. onFinishInflate creates the binding and listens only on the
 * product image, so it must run before any other member reads binding. Callers set ownedProduct,
 * then call bindContent to fill the image, title, subtitle, prices and a last-sale label. In this
 * row, only isOfferable decides whether that label shows. The one tap handled is on the image,
 * which becomes an onImageClick with the product's slugs and shoe condition.
 */
package com.zenvavex.goat.user.storage.ui.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.android.extensions.boxConditionRes
import com.zenvavex.goat.android.extensions.shoeConditionRes
import com.zenvavex.goat.owns.models.domain.OwnProduct
import com.zenvavex.goat.user.profile.models.PriceTrend
import com.zenvavex.goat.user.storage.ui.StorageImages
import com.zenvavex.goat.user.storage.ui.StringIds
import com.zenvavex.goat.user.storage.ui.databinding.InTransitStorageItemBinding
import com.bumptech.glide.Glide

class InTransitStorageItemView constructor(
  context: Context,
  attrs: AttributeSet?
) : ConstraintLayout(context, attrs),
  View.OnClickListener {

  /**
   * Assigned in onFinishInflate; the getters below throw UninitializedPropertyAccessException if
   * read before that.
   */
  lateinit var binding: InTransitStorageItemBinding

  lateinit var ownedProduct: OwnProduct
  var storageClickListener: StorageClickListener? = null
  private val productImageView: ImageView get() = binding.iconImage
  private val lastSale: TextView get() = binding.valueText

  /**
   * Size, an optional count and template name follow the subtitleString text; quantity 3 adds "
   * (3)", while 1 adds nothing.
   */
  private val title: String
    get() = context.getString(StringIds.subtitleString) + " " + ownedProduct.convertedSize +
        (if (ownedProduct.quantity > 1) " (${ownedProduct.quantity})" else "") +
        " / " + ownedProduct.productTemplateName

  /**
   * For fashion products the box condition and other-issues parts are skipped, leaving shoe
   * condition and SKU only.
   */
  private val subTitle: String
    get() {
      val shoeCondition = context.getString(ownedProduct.shoeCondition.shoeConditionRes())
      val boxCondition = context.getString(
        StringIds.titleString,
        context.getString(ownedProduct.boxCondition.boxConditionRes())
      )
      val otherIssues = if (ownedProduct.hasOtherIssues) {
        " / ${context.getString(StringIds.errorString)}"
      } else {
        ""
      }
      return if (ownedProduct.isFashionProduct) {
        "$shoeCondition / ${ownedProduct.sku}"
      } else {
        "$shoeCondition / $boxCondition$otherIssues / ${ownedProduct.sku}"
      }
    }

  private fun setProductImage(imageUrl: String) {
    Glide.with(context)
      .load(imageUrl)
      .placeholder(StorageImages.placeholder)
      .into(productImageView)
  }

  fun bindContent() {
    val offerable = ownedProduct.isOfferable
    val hasPositiveTrend = ownedProduct.lastSoldPriceHasPositiveTrend
    // An unknown or absent trend yields 0, so no icon is drawn beside the last-sale text.
    val trendIcon = when (hasPositiveTrend) {
      PriceTrend.Positive -> StorageImages.trendUp
      PriceTrend.Negative -> StorageImages.trendDown
      else -> 0
    }

    setProductImage(ownedProduct.productImage)
    binding.secondInfoText.text = title
    binding.firstInfoText.text = subTitle
    // A dash stands in for the top offer when the product is not offerable.
    binding.fourthInfoText.text = if (offerable) ownedProduct.topOffer else "-"
    binding.detailText.text = ownedProduct.lowestPrice

    // A null lastSoldPrice leaves lastSale as cleared here: hidden and empty.
    lastSale.text = null
    lastSale.visibility = View.GONE
    ownedProduct.lastSoldPrice?.let { deliverable ->
      lastSale.visibility = if (offerable) {
        View.VISIBLE
      } else {
        View.GONE
      }
      lastSale.text = lastSale.context.getString(StringIds.hintString, deliverable)
      lastSale.setCompoundDrawablesRelativeWithIntrinsicBounds(trendIcon, 0, 0, 0)
    }
  }

  /**
   * Clears only the image and last-sale label; other fields stay until rebound.
   */
  fun clearContent() {
    productImageView.setImageDrawable(null)
    lastSale.text = null
    lastSale.visibility = View.GONE
  }

  override fun onClick(view: View?) {
    when {
      // Taps on any other view are ignored, though only the image has this listener attached.
      view == productImageView -> {
        storageClickListener?.onImageClick(
          ownedProduct.productTemplateSlug,
          ownedProduct.shoeCondition,
          ownedProduct.productSlug
        )
      }
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = InTransitStorageItemBinding.bind(this)
    productImageView.setOnClickListener(this)
  }
}
