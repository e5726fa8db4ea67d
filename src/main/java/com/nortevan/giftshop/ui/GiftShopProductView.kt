/*
 * Binds one gift shop product tile. The caller sets productInfo and, if it has one, currency, then
 * calls initialize. That fills in the price, name and release year, picks a full- or half-width
 * aspect ratio and image height range, and starts a Glide image load. The nested request listener
 * hides the progress bar when the load ends. On success it also sends taps on the image to the
 * same slug callback the whole view uses. The listener is read at tap time, so it can be set
 * before or after initialize.
 */
package com.nortevan.giftshop.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zenvavex.goat.android.extensions.dpToPx
import com.zenvavex.goat.cms.feedmodels.ProductTemplate2
import com.zenvavex.goat.currency.v2.extensions.formatWithFormatter
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.nortevan.giftshop.GiftShopSubsection.DisplayWidth2
import com.nortevan.giftshop.GiftShopSubsection.Product
import com.nortevan.giftshop.ui.databinding.GiftShopProductViewBinding
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Locale
import java.util.TimeZone

class GiftShopProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    interface ProductViewListener {
        fun onProductClick(slug: String)
    }

    /**
     * The quoted 'Z' is matched as a literal character, so this UTC time zone is what makes parsed
     * timestamps count as UTC.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    var productViewListener: ProductViewListener? = null

    private lateinit var binding: GiftShopProductViewBinding

    /**
     * Must be non-null before initialize, which dereferences it with !!.
     */
    var productInfo: Product? = null

    /**
     * When null, the price stays hidden even if the product has a lowest price.
     */
    var currency: CurrencyEntity.Currency? = null

    /**
     * Parses the UTC timestamp but takes the year in the device zone, so it can differ near New
     * Year: 2020-01-01T02:00:00.000Z gives 2019 in a zone five hours behind UTC.
     */
    private fun parseReleaseYear(product: ProductTemplate2): String? {
        return try {
            product.releaseDateYear?.let { dateString ->
                dateFormat.parse(dateString)?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()?.year?.toString()
            }
        } catch (e: Exception) {
            // A missing date already gives null through the let chain, and a string that does not
            // match the pattern also ends as null here instead of throwing.
            null
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = GiftShopProductViewBinding.bind(this)
    }

    /**
     * Call only after inflation, because binding is assigned in onFinishInflate, and after
     * productInfo is set.
     */
    fun initialize() {
        val product = productInfo!!.productTemplate
        val isFullWidth = productInfo!!.displayWidth == DisplayWidth2.FULL
        val releaseYear = parseReleaseYear(product)

        binding.ratioViewPointSix.isVisible = isFullWidth.not()
        binding.ratioViewPointSevenFive.isVisible = isFullWidth
        // Shown only when both a price amount and a currency exist, and otherwise the text falls
        // back to an empty string.
        binding.itemPrice.isVisible = productInfo!!.lowestPrice?.amount != null && currency != null
        binding.itemPrice.text = productInfo!!.lowestPrice?.amount?.let { currency?.formatWithFormatter(it) } ?: ""
        binding.priceText.text = product.name

        // Full width allows 280 to 312 dp of image height and half width allows 140 to 156 dp,
        // matching the ratio view chosen above.
        binding.productImage.maxHeight = if (isFullWidth) 312.dpToPx else 156.dpToPx
        binding.productImage.minimumHeight = if (isFullWidth) 280.dpToPx else 140.dpToPx
        binding.productImage.isVisible = true
        // The progress bar stays visible until the Glide listener hides it, on either success or
        // failure.
        binding.progressBar.isVisible = true

        if (releaseYear.isNullOrEmpty()) {
            binding.releaseDateTextView.isGone = true
        } else {
            binding.releaseDateTextView.text = releaseYear
            binding.releaseDateTextView.isVisible = true
        }

        // The slug is captured now, so a later change to productInfo only reaches clicks after
        // initialize runs again.
        setOnClickListener { productViewListener?.onProductClick(product.slug) }

        Glide.with(context)
            .load(product.smallUrl)
            .placeholder(R.drawable.gift_shop_product_placeholder)
            .listener(ProductImageRequestListener(binding, this, product))
            .into(binding.productImage)

    }

    /**
     * Keeps the binding and the view so the callbacks can update this tile once the asynchronous
     * load finishes.
     */
    class ProductImageRequestListener(
        private val binding: GiftShopProductViewBinding,
        private val view: GiftShopProductView,
        private val product: ProductTemplate2
    ) : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            binding.progressBar.isGone = true
            binding.productImage.setOnClickListener { view.productViewListener?.onProductClick(product.slug) }
            // Returning false lets Glide still place the drawable into the image view itself.
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean,
        ): Boolean {
            binding.progressBar.isGone = true
            // Returning false leaves the target's own failure handling in place.
            return false
        }
    }
}
