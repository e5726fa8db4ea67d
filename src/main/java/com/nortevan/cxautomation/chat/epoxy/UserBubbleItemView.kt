package com.nortevan.cxautomation.chat.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.nortevan.cxautomation.chat.databinding.UserBubbleItemBinding

/**
 * User-side text bubble. setUserMessage and applyBubbleMargin are bound separately.
 */
internal class UserBubbleItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    lateinit var binding: UserBubbleItemBinding
    var lastBubbleTypeChatBot = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = UserBubbleItemBinding.bind(this)
    }

    fun setUserMessage(selectedUserResponse: CharSequence) {
        binding.messageText.text = selectedUserResponse
    }

    /**
     * Adds a 28-pixel top gap, in raw pixels, when the previous bubble came from the chatbot.
     * Otherwise the top margin of the current params is reset to zero.
     */
    fun applyBubbleMargin() {
        if (lastBubbleTypeChatBot) {
            val marginLayoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 28, 0, 0)
            }

            binding.bubbleView.layoutParams = marginLayoutParams
        } else {
            (binding.bubbleView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.topMargin = 0
                binding.bubbleView.layoutParams = it
            }
        }
    }
}
