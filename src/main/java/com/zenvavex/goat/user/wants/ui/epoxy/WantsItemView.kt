/*
 * Shows one want as a row: image, condition and size text, lowest price, top offer, last sold
 * price with a trend icon, and buy and offer buttons. The controller sets want and
 * wantsClickListener, then calls afterPropsSet to fill the views from the want. Clicks on the
 * image, the two buttons, the content area or the first label are turned into WantActions calls.
 * clear() resets the image and the last-sold label.
 */
package com.zenvavex.goat.user.wants.ui.epoxy

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.android.extensions.boxConditionRes
import com.zenvavex.goat.android.extensions.shoeConditionRes
import com.zenvavex.goat.user.profile.models.PriceTrend
import com.zenvavex.goat.user.wants.presentation.Want2
import com.zenvavex.goat.user.wants.ui.WantsDrawables
import com.zenvavex.goat.user.wants.ui.WantsStrings
import com.zenvavex.goat.user.wants.ui.databinding.WantsItemViewBinding
import com.bumptech.glide.Glide

class WantsItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(
    context,
    attrs
), View.OnClickListener {
  private lateinit var binding: WantsItemViewBinding
  /**
   * Must be set before afterPropsSet or onClick runs, or reading it throws.
   */
  lateinit var want: Want2
  var wantsClickListener: WantActions? = null
  private val productImageView: ImageView get() = binding.iconImage
  /**
   * Fashion products leave out the box part, so it reads "shoe / sku" instead of "shoe / box /
   * sku". The box text is formatted through BOX_CONDITION_ID, and the last part is
   * productTemplateSku even though it is held in a local named size.
   */
  private val subTitle: String
    get() {
      val boxCondition =
          context.getString(
              WantsStrings.BOX_CONDITION_ID,
              context.getString(want.boxCondition.boxConditionRes()))
      val size = want.productTemplateSku
      val shoeCondition =
          context.getString(want.shoeCondition.shoeConditionRes())
      return if (want.isFashionProduct) {
        "$shoeCondition / $size"
      } else {
        "$shoeCondition / $boxCondition / $size"
      }
    }
  private val wantsBuyButton: Button get() = binding.actionButton
  private val wantsOfferButton: Button get() = binding.secondaryButton

  private fun setProductImage(imageUrl: String?) {
    // The placeholder icon shows until Glide has loaded the image into the view.
    Glide.with(context).load(imageUrl).placeholder(
        WantsDrawables.ICON_PRIMARY_ID)
        .into(productImageView)
  }

  /**
   * Needs both the binding from onFinishInflate and a set want.
   */
  fun afterPropsSet() {
    val v = want.isResellable
    val offerable = want.isOfferable
    val size =
        resources.getString(WantsStrings.SIZE_ID) + " " + want.convertedSize +
            " / " + want.productTemplateName

    // Only resellable wants get a trend icon. 0 stands for no drawable when passed to
    // setCompoundDrawablesRelativeWithIntrinsicBounds below.
    val drawableResId = if (v) {
      when (want.lastSoldPriceHasPositiveTrend) {
        PriceTrend.Positive -> {
          WantsDrawables.PRICE_TREND_POSITIVE_ID
        }
        PriceTrend.Negative -> {
          WantsDrawables.PRICE_TREND_NEGATIVE_ID
        }
        else -> {
          0
        }
      }
    } else {
      0
    }
    setProductImage(want.productImage)
    wantsBuyButton.visibility =
        if (want.isOutOfStock) View.GONE else View.VISIBLE
    // When the want is not offerable, a "-" is shown in place of the top offer.
    binding.ninthLabel.text =
        if (offerable) want.topOffer else "-"
    binding.fifthLabel.text = want.lowestPrice
    binding.eighthLabel.text = size
    // && binds tighter than ||, so this is (resellable and offerable) or auction. For example, a
    // non-resellable auction want still gets an enabled offer button.
    wantsOfferButton.isEnabled = v && offerable || want.forAuction
    // Auction wants never show the non-resellable note, whatever isResellable says.
    if (want.forAuction) {
      binding.wantsNonResellableDescription.visibility = View.GONE
    } else {
      binding.wantsNonResellableDescription.visibility =
          if (!v) View.VISIBLE else View.GONE
    }
    binding.seventhLabel.text = subTitle
    // When lastSoldPrice is null this label stays as cleared here: empty and hidden.
    binding.fourthLabel.text = null
    binding.fourthLabel.visibility = View.GONE
    want.lastSoldPrice?.let { lastSoldPrice ->
      with(binding.fourthLabel) {
        visibility =
            if ((!v || !offerable) && !want.forAuction) {
              View.GONE
            } else {
              View.VISIBLE
            }
        text = resources.getString(WantsStrings.LAST_SOLD_ID, lastSoldPrice)
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawableResId, 0, 0, 0)
      }
    }
  }

  /**
   * Undoes the image and last-sold label set by afterPropsSet.
   */
  fun clear() {
    with(productImageView) {
      setImageDrawable(null)
    }
    with(binding.fourthLabel) {
      text = null
      visibility = View.GONE
    }
  }

  override fun onClick(v: View?) {
    when (v) {
      productImageView -> {
        wantsClickListener?.onProductClicked(
            if (want.productSlug != null) want.productSlug!! else want.productTemplateSlug,
            want.shoeCondition, want.productSlug, want.productSlug != null)
      }
      wantsBuyButton -> {
        wantsClickListener?.onWantClicked(want)
      }
      wantsOfferButton -> {
        wantsClickListener?.onWantEdited(want)
      }
      // The content area and the first label both lead to removeWant.
      binding.contentLayout,
      binding.firstLabel -> {
        wantsClickListener?.removeWant(want.id)
      }
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = WantsItemViewBinding.bind(this)
    productImageView.setOnClickListener(this)
    binding.contentLayout.setOnClickListener(this)
    wantsBuyButton.setOnClickListener(this)
    wantsOfferButton.setOnClickListener(this)
    binding.firstLabel.apply {
      // The OR adds the underline and keeps any paint flags already set.
      paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
      setOnClickListener(this@WantsItemView)
    }
  }
}
