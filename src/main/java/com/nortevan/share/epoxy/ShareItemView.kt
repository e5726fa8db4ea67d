/*
 * Epoxy row for one share channel that shows the channel's title and icon, plus a shared or
 * not-shared status when imageShare is true. A tap anywhere on the row reports the bound option to
 * a ShareOptionListener.
 */
package com.nortevan.share.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.nortevan.share.R
import com.nortevan.share.ShareOptionListener
import com.nortevan.share.ShareViewOption
import com.nortevan.share.databinding.ShareItemBinding

class ShareItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), View.OnClickListener {
    private lateinit var binding: ShareItemBinding

    @ModelProp
    lateinit var option: ShareViewOption

    /**
     * Defaults to true, so the status line is shown unless a model turns it off.
     */
    @ModelProp
    var imageShare = true

    @CallbackProp
    var clickListener: ShareOptionListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ShareItemBinding.bind(this)
        // The listener is attached once, at inflation; onClick reads the option set by the latest
        // bind, so rebinding needs no new listener.
        binding.item.setOnClickListener(this)
    }

    @AfterPropsSet
    fun onViewBound() {
        binding.primaryText.setText(option.shareOption.title)

        if (imageShare) {

            binding.secondaryText.setText(
                if (option.isShared) {
                    context.getString(R.string.share_shared)
                } else {
                    context.getString(R.string.share_not_shared)
                }
            )
        } else {
            // The secondary text is cleared when not sharing an image.
            binding.secondaryText.text = null
        }

        binding.rightIcon.setImageResource(option.shareOption.icon)
    }

    /**
     * A null clickListener drops the tap silently.
     */
    override fun onClick(v: View) {
        clickListener?.onShareOptionClicked(option)
    }
}
