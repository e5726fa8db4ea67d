/*
 * Renders one numbered product row: a photo, a name, a release year and a two-digit rank, with the
 * divider shown only on the last row. bind fills in the content and wires a click that passes the
 * template together with its photo view, whose tag and transition name are the template slug. Rows
 * on pages other than the first start fully transparent, and setContentVisible later fades them in
 * or hides them again.
 */
package com.zenvavex.goat.contentui.epoxy.model.numberedproducttemplate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.cms.feedmodels.ProductTemplate2
import com.zenvavex.goat.contentui.R
import com.zenvavex.goat.contentui.databinding.ContentItemBinding
import com.bumptech.glide.Glide

class ProductItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    
    private val binding = ContentItemBinding.inflate(LayoutInflater.from(context), this, true)
    
    fun setContentVisible(isVisible: Boolean) {
        if (isVisible) {
            // The four views share one animation instance, so they fade together. Alpha is then
            // set to 1 so the content stays visible after the animation ends.
            val fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in_slow)
            binding.title.startAnimation(fadeIn)
            binding.productTemplatePhotoImageView.startAnimation(fadeIn)
            binding.subtitle.startAnimation(fadeIn)
            binding.caption.startAnimation(fadeIn)
            binding.title.alpha = 1f
            binding.productTemplatePhotoImageView.alpha = 1f
            binding.subtitle.alpha = 1f
            binding.caption.alpha = 1f
        } else {
            binding.title.alpha = 0f
            binding.productTemplatePhotoImageView.alpha = 0f
            binding.subtitle.alpha = 0f
            binding.caption.alpha = 0f
        }
    }
    
    fun bind(
        number: Int,
        productTemplate: ProductTemplate2,
        isLastProduct: Boolean,
        isItemOnFirstPage: Boolean,
        productTemplateClicked: (ProductTemplate2, View) -> Unit
    ) {
        Glide.with(this)
            .load(productTemplate.smallUrl)
            .into(binding.productTemplatePhotoImageView)
        binding.subtitle.text = productTemplate.name
        // A missing year shows as empty text.
        binding.caption.text = productTemplate.releaseDateYear ?: ""
        // Pads the rank to two digits, so 3 shows as 03 and 12 stays 12.
        binding.title.text = "%02d".format(number)
        binding.bottomDividerView.visibility = if (isLastProduct) View.VISIBLE else View.GONE
        
        binding.root.setOnClickListener {
            productTemplateClicked.invoke(productTemplate, binding.productTemplatePhotoImageView)
        }
        binding.productTemplatePhotoImageView.apply {
            tag = productTemplate.slug
            transitionName = productTemplate.slug
        }
        if (!isItemOnFirstPage) {
            binding.title.alpha = 0f
            binding.productTemplatePhotoImageView.alpha = 0f
            binding.subtitle.alpha = 0f
            binding.caption.alpha = 0f
        }
    }
}
