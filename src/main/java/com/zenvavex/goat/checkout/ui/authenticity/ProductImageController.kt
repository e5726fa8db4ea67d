/*
 * Shows a single product image: a URL from args is loaded with Glide, and a null or empty URL
 * falls back to the authenticity badge drawable. Tapping the name text or the divider pops this
 * controller and then calls the listener. The listener lives only in a field, not in args, so a
 * controller rebuilt through the Bundle constructor has none and the close callback is skipped.
 */
package com.zenvavex.goat.checkout.ui.authenticity

import android.os.Bundle
import android.view.View
import com.zenvavex.goat.checkout.CheckoutDrawables
import com.zenvavex.goat.checkout.CheckoutLayouts
import com.zenvavex.goat.checkout.databinding.ItemDetailBinding
import com.zenvavex.goat.conductor.BaseLceController
import com.bumptech.glide.Glide

internal class ProductImageController: BaseLceController {

  override val layoutRes = CheckoutLayouts.PRODUCT_IMAGE

  companion object {

    private const val productImageUrlKey = "com.zenvavex.goat.checkout.ui.authenticity.ProductImageUrl"

  }

  private lateinit var binding: ItemDetailBinding

  private var listener: ProductImageListener? = null

  @Suppress("unused")
  constructor(): super()

  constructor(args: Bundle): super(args)

  /**
   * The URL is stored even when null; onViewCreated treats null and empty alike.
   */
  constructor(
      productImageUrl: String?,
      listener: ProductImageListener?
  ): this(Bundle().apply { putString(productImageUrlKey, productImageUrl) }) {
    this.listener = listener
  }

  override fun onViewCreated(view: View) {
    binding = ItemDetailBinding.bind(view)

    val url = args.getString(productImageUrlKey)
    if (url.isNullOrEmpty().not()) {
      Glide.with( applicationContext!! )
        .load( url )
        .into( binding.badgeImage )
    } else {
      binding.badgeImage.setImageResource(CheckoutDrawables.AUTHENTICITY_BADGE)
    }

    // The controller pops itself first and then notifies the listener, if one was given.
    val clickListener = View.OnClickListener {
      router.popController(this)
      listener?.onClose()
    }

    binding.nameText.setOnClickListener(clickListener)
    binding.dividerView.setOnClickListener(clickListener)
  }

}
