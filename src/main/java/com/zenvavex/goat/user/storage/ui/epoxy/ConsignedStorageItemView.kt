/*
 * Shows one OwnProduct as a consigned-storage row and reports taps to a StorageClickListener.
 * onFinishInflate creates the binding and registers this view as click listener on both buttons,
 * the image, the info container and the edit text, so it must run before any other member touches
 * binding. Callers then set ownedProduct and call bindContent, which fills image, title, subtitle
 * and prices, and uses isResellable and isOfferable to decide what shows or is enabled. onClick
 * turns the tapped child into one listener callback, and a null listener drops the tap.
 */
package com.zenvavex.goat.user.storage.ui.epoxy

import android.content.Context
import android.graphics.Paint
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
import com.zenvavex.goat.user.storage.ui.databinding.ConsignedStorageItemBinding
import com.bumptech.glide.Glide

class ConsignedStorageItemView constructor(
  context: Context,
  attrs: AttributeSet?
) : ConstraintLayout(context, attrs),
  View.OnClickListener {

  lateinit var binding: ConsignedStorageItemBinding

  /**
   * Must be set before bindContent or any click, since both read it with no null check.
   */
  lateinit var ownedProduct: OwnProduct
  var storageClickListener: StorageClickListener? = null
  private val productImageView: ImageView get() = binding.iconImage
  private val infoContainer: ConstraintLayout get() = binding.container
  private val edit: TextView get() = binding.titleText
  private val lastSale: TextView get() = binding.valueText

  /**
   * Example: size 10, quantity 2, name X gives the subtitleString text plus " 10 (2) / X"; a
   * quantity of 1 or less omits the " (2)" part.
   */
  private val title: String
    get() = context.getString(StringIds.subtitleString) + " " + ownedProduct.convertedSize +
        (if (ownedProduct.quantity > 1) " (${ownedProduct.quantity})" else "") +
        " / " + ownedProduct.productTemplateName

  /**
   * Fashion products show only shoe condition and SKU; others also get the box condition formatted
   * into the titleString template, plus the errorString part only when hasOtherIssues is true.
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
    // Glide shows StorageImages.placeholder until the image at the URL has loaded.
    Glide.with(context)
      .load(imageUrl)
      .placeholder(StorageImages.placeholder)
      .into(productImageView)
  }

  fun bindContent() {
    val resellable = ownedProduct.isResellable
    val offerable = ownedProduct.isOfferable
    val hasPositiveTrend = ownedProduct.lastSoldPriceHasPositiveTrend
    // Any trend other than Positive or Negative maps to 0, which the compound-drawable call treats
    // as no start icon.
    val trendIcon = when (hasPositiveTrend) {
      PriceTrend.Positive -> StorageImages.trendUp
      PriceTrend.Negative -> StorageImages.trendDown
      else -> 0
    }

    setProductImage(ownedProduct.productImage)
    binding.secondInfoText.text = title
    binding.firstInfoText.text = subTitle
    // Products that cannot take offers show a dash instead of the top offer.
    binding.fourthInfoText.text = if (offerable) ownedProduct.topOffer else "-"
    binding.detailText.text = ownedProduct.lowestPrice

    // A null lastSoldPrice leaves lastSale as cleared here: hidden and empty.
    lastSale.text = null
    lastSale.visibility = View.GONE
    ownedProduct.lastSoldPrice?.let { deliverable ->
      lastSale.visibility = if (resellable && offerable) {
        View.VISIBLE
      } else {
        View.GONE
      }
      lastSale.text = lastSale.context.getString(StringIds.hintString, deliverable)
      lastSale.setCompoundDrawablesRelativeWithIntrinsicBounds(trendIcon, 0, 0, 0)
    }

    // A product that cannot be resold gets a disabled action button and a visible subtitleText; a
    // resellable one gets the reverse.
    binding.actionButton.isEnabled = resellable
    binding.subtitleText.visibility = if (resellable) {
      View.GONE
    } else {
      View.VISIBLE
    }
  }

  /**
   * Resets only the image and the last-sale label; the other texts keep their values until the
   * next bindContent.
   */
  fun clearContent() {
    productImageView.setImageDrawable(null)
    lastSale.text = null
    lastSale.visibility = View.GONE
  }

  override fun onClick(view: View?) {
    when {
      view == binding.actionButton -> {
        storageClickListener?.onInfoClick(ownedProduct)
      }
      view == binding.secondaryButton -> {
        storageClickListener?.onItemClick(ownedProduct)
      }
      view == productImageView -> {
        storageClickListener?.onImageClick(
          ownedProduct.productTemplateSlug,
          ownedProduct.shoeCondition,
          ownedProduct.productSlug
        )
      }
      // The info container and the underlined edit text both lead to onEditClick.
      view == infoContainer || view == edit -> {
        storageClickListener?.onEditClick(ownedProduct)
      }
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = ConsignedStorageItemBinding.bind(this)
    binding.actionButton.setOnClickListener(this)
    binding.secondaryButton.setOnClickListener(this)
    productImageView.setOnClickListener(this)
    infoContainer.setOnClickListener(this)
    edit.setOnClickListener(this)
    // OR-ing in the underline flag keeps any paint flags already set on the text.
    edit.paintFlags = edit.paintFlags or Paint.UNDERLINE_TEXT_FLAG
  }
}
