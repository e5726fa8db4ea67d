/*
 * Epoxy header row that loads imageUrl into its icon with Glide and turns taps on the title into a
 * close callback. The binding is created in onFinishInflate, so the view must be inflated from its
 * layout before props are applied.
 */
package com.nortevan.share.epoxy

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.bumptech.glide.Glide
import com.nortevan.share.ShareCloseListener
import com.nortevan.share.databinding.ShareHeaderItemBinding

class ShareHeaderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    private lateinit var binding: ShareHeaderItemBinding

    @ModelProp
    lateinit var imageUrl: String

    @CallbackProp
    var clickListener: ShareCloseListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ShareHeaderItemBinding.bind(this)
    }

    @AfterPropsSet
    fun onViewBound() {
        Glide.with(context)
            .load(imageUrl)
            .into(binding.icon)
        // The lambda reads clickListener when tapped, so a null listener makes the tap a no-op.
        binding.title.setOnClickListener { clickListener?.onClose() }
    }
}
