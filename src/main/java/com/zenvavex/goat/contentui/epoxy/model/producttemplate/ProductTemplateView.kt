/*
 * Shows one product template as a clickable card with a title, an optional release year and an
 * image loaded with Glide. Epoxy sets the @ModelProp properties and then calls onViewBound, which
 * names the image after the slug and binds the image, year and title. The binding exists only
 * after onFinishInflate, so all binding and clicks depend on inflation having run first. A
 * progress view covers the image while it loads.
 */
package com.zenvavex.goat.contentui.epoxy.model.producttemplate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.zenvavex.goat.android.createGlideListener
import com.zenvavex.goat.cms.feedmodels.ProductTemplate2
import com.zenvavex.goat.contentui.databinding.ProductTemplateBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import android.graphics.drawable.Drawable

class ProductTemplateView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(
        context,
        attrs
    ), View.OnClickListener {

    /**
     * A getter on binding, so it is valid only after onFinishInflate.
     */
    private val productTemplateImageView: ImageView
        get() = binding.productTemplatePhotoImageView
    private val errorImageView: ImageView
        get() = binding.productTemplateErrorImageView

    /**
     * lateinit: onViewBound and onClick throw if they run before Epoxy sets it.
     */
    @set:ModelProp
    lateinit var productTemplate: ProductTemplate2

    @set:ModelProp
    var listener: ProductTemplateListener? = null

    @set:ModelProp
    var fashionProduct: Boolean = false

    private lateinit var binding: ProductTemplateBinding

    private fun bindTitle(name: String) {
        binding.title.text = name
    }

    private fun bindImage(url: String) {
        // Hiding the image first keeps a recycled card from showing the previous template's
        // picture while the new one loads.
        showPlaceholder()

        // Skips the memory cache and stores only the source data on disk, so each bind decodes the
        // image again.
        Glide.with(context)
            .load(url)
            .apply(
                RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
            )
            // The placeholder goes once the load ends; createGlideListener, called after it, then
            // shows the image or the error image.
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    hidePlaceholder()
                    // Here and in onResourceReady, returning false leaves the event unconsumed, so
                    // Glide still calls the next listener and updates the target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    hidePlaceholder()
                    return false
                }
            })
            .addListener(createGlideListener(productTemplateImageView, errorImageView))
            .into(productTemplateImageView)
    }

    private fun bindYear(year: String?) {
        binding.subtitle.text = year
        // A null or blank year hides the subtitle instead of leaving an empty line.
        binding.subtitle.isVisible = !year.isNullOrBlank()
    }

    private fun showPlaceholder() {
        productTemplateImageView.visibility = View.INVISIBLE
        binding.progress.visibility = View.VISIBLE
    }

    private fun hidePlaceholder() {
        productTemplateImageView.visibility = View.VISIBLE
        binding.progress.visibility = View.INVISIBLE
    }

    override fun onClick(v: View) {
        // With no listener set, the tap is ignored.
        listener?.onProductTemplateClicked(productTemplate, productTemplateImageView)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        this.binding = ProductTemplateBinding.bind(this)
        // The whole card, not just the image, receives taps.
        binding.root.setOnClickListener(this)
    }

    @AfterPropsSet
    fun onViewBound() {
        // Tag and transitionName both come from the slug, so each card's image is identified by
        // its template.
        productTemplateImageView.tag = productTemplate.slug
        productTemplateImageView.transitionName = productTemplate.slug
        bindImage(productTemplate.smallUrl)
        bindYear(productTemplate.releaseDateYear)
        bindTitle(productTemplate.name)
    }
}
