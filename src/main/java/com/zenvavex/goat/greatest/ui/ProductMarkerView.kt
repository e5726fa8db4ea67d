/*
 * Shows one product marker on a picture: an action image that, when tapped, grows a content panel
 * with the product's image and name, and that panel, when tapped, reports the product to a
 * callback. `bind` fills the views and resets the panel to a collapsed, hidden state.
 * `expandProduct` and `hideProduct` then animate the panel's scale between 0 and 1. Their
 * animation listeners swap the action image's alpha and the panel's visibility, so only one of the
 * two is shown at a time.
 */
package com.zenvavex.goat.greatest.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.greatest.CaptionResourceIds
import com.zenvavex.goat.greatest.databinding.ItemViewBinding
import com.zenvavex.goat.greatest.domain.models.PictureItemEntity
import com.zenvavex.goat.greatest.domain.models.ProductTemplateEntity
import com.bumptech.glide.Glide

class ProductMarkerView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Inflated with this view as the parent, so the item layout becomes this FrameLayout's
    // content.
    private var binding: ItemViewBinding = ItemViewBinding.inflate(LayoutInflater.from(context),
        this)

    // Does nothing unless the panel is visible. The action image is hidden while the panel
    // shrinks, then fades back in once the panel is gone.
    fun hideProduct() {
        if (binding.contentLayout.visibility == View.VISIBLE) {
            binding.contentLayout.animate().scaleX(0f).scaleY(0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        binding.actionImage.alpha = 0f
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        binding.actionImage.animate().alpha(1f)
                        binding.contentLayout.visibility = View.GONE
                    }
                })
        }
    }

    fun bind(
        marker: PictureItemEntity.ProductMarker,
        productTemplateClicked: (ProductTemplateEntity, View) -> Unit,
    ) {
        val productTemplate = marker.productTemplate
        Glide.with(this).load(productTemplate.gridPictureUrl).into(binding.iconImage)
        binding.labelText.text = productTemplate.name
        // The slug is set as the transition name on the same icon view that `onProductClick` hands
        // to the callback, so a shared-element transition can target it.
        binding.iconImage.transitionName = productTemplate.slug

        binding.contentLayout.setOnClickListener {
            onProductClick(productTemplateClicked, productTemplate, this, it)
        }

        // The container grows out of the marker's horizontal position on screen
        binding.contentLayout.pivotX = DisplayUtils.getScreenWidth(context) * marker.x
        binding.contentLayout.pivotY =
            resources.getDimensionPixelSize(CaptionResourceIds.captionId).toFloat()
        // Cancelled first so a running scale or fade from an earlier binding cannot overwrite the
        // reset values below.
        binding.contentLayout.animate().cancel()
        binding.actionImage.animate().cancel()
        binding.contentLayout.visibility = View.GONE
        binding.actionImage.alpha = 1f
        binding.contentLayout.scaleX = 0f
        binding.contentLayout.scaleY = 0f

        binding.actionImage.setOnClickListener {
            expandProduct(this, it)
        }
    }

    private fun onProductClick(
        productTemplateClicked: (ProductTemplateEntity, View) -> Unit,
        product: ProductTemplateEntity,
        productMarker: ProductMarkerView,
        view: View,
    ) {
        // The icon image is passed on instead of the tapped view, since it carries the transition
        // name set in `bind`.
        val photo = productMarker.binding.iconImage

        productTemplateClicked.invoke(product, photo)
    }

    private fun expandProduct(productMarker: ProductMarkerView, view: View) {
        productMarker.binding.contentLayout.animate().scaleX(1f).scaleY(1f).setDuration(250)
            .setListener(ContainerShowListener(productMarker))
    }

    // Runs at the start of the grow animation: it makes the panel visible before it scales up and
    // hides the action image.
    class ContainerShowListener(private val productMarker: ProductMarkerView) :
        AnimatorListenerAdapter() {

        override fun onAnimationStart(animation: Animator) {
            val productContainer = productMarker.binding.contentLayout

            productContainer.visibility = View.VISIBLE

            productMarker.binding.actionImage.alpha = 0f
        }
    }
}
