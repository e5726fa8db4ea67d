/*
 * Minimal header with only a title, which sends a close callback when tapped.
 */
package com.nortevan.share.epoxy

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.nortevan.share.ShareCloseListener
import com.nortevan.share.databinding.ShareLightweightHeaderBinding
import kotlin.jvm.JvmOverloads

class ShareLightweightHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private lateinit var binding: ShareLightweightHeaderBinding

    @CallbackProp
    var clickListener: ShareCloseListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ShareLightweightHeaderBinding.bind(this)
        // Wired once at inflation because there are no model props to react to; the callback reads
        // clickListener at tap time, so a null listener makes taps no-ops.
        binding.title.setOnClickListener { clickListener?.onClose() }
    }
}
