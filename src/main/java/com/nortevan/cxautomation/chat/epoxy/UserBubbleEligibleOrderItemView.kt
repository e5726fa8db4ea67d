/*
 * Shows the user's chosen eligible order as a chat bubble. bindOrder loads the order image with
 * Glide, fills in the title and order status, and sets the bubble's top spacing based on whether
 * the previous bubble came from the chatbot. The layout params captured at inflation are kept so a
 * recycled view can drop a gap added by an earlier bind.
 */
package com.nortevan.cxautomation.chat.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.nortevan.cxautomation.chat.ChatDrawables
import com.nortevan.cxautomation.chat.databinding.UserBubbleEligibleOrderItemBinding
import com.nortevan.eligibleorders.EligibleOrdersOptions

internal class UserBubbleEligibleOrderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    lateinit var binding: UserBubbleEligibleOrderItemBinding
    lateinit var eligibleOrder: EligibleOrdersOptions
    var lastBubbleTypeChatBot = false
    private var defaultBubbleParams: ViewGroup.LayoutParams? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = UserBubbleEligibleOrderItemBinding.bind(this)
        // Captured once, before any bind replaces the params, so the default layout can be
        // restored later.
        defaultBubbleParams = binding.bubbleView.layoutParams
    }

    fun bindOrder() {
        val imageUrl = eligibleOrder.imgUrl
        // DiskCacheStrategy.DATA caches the downloaded source data, not the transformed image.
        Glide.with(this)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(ChatDrawables.orderProductImageDefault)
            .into(binding.iconImage)
        // A null URL still goes through the Glide call, but the icon is hidden.
        binding.iconImage.visibility = if (imageUrl == null) View.GONE else View.VISIBLE
        binding.titleText.text = eligibleOrder.title
        binding.detailText.text = eligibleOrder.orderStatus
        if (lastBubbleTypeChatBot) {
            val marginLayoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                // The 28 is applied as raw pixels, not dp, so the visible gap varies with screen
                // density.
                setMargins(0, 28, 0, 0)
            }
            binding.bubbleView.layoutParams = marginLayoutParams
        } else {
            // Restores the inflated params so that a view reused after a chatbot-follow bind loses
            // the extra gap.
            defaultBubbleParams?.let { binding.bubbleView.layoutParams = it }
        }
    }
}
