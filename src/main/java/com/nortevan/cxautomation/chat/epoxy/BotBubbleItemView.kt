/*
 * Shows one bot message in a bubble, with an optional secondary header line. Inflation binds the
 * views and records the bubble's original layout params. Setting showHeader toggles the header
 * text. applyHeaderMargins, called after showHeader is set, picks the bubble's margins from that
 * flag.
 */
package com.nortevan.cxautomation.chat.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.nortevan.cxautomation.chat.databinding.BotBubbleItemBinding

class BotBubbleItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    lateinit var binding: BotBubbleItemBinding

    private lateinit var defaultBubbleParams: ViewGroup.LayoutParams

    var showHeader: Boolean = false
        set(value) {
            // Touches binding, so setting this before inflation finishes throws.
            binding.secondaryText.visibility = if (value) VISIBLE else GONE
            field = value
        }

    fun applyHeaderMargins() {
        // Without a header, the bubble gets back the layout params it was inflated with.
        if (showHeader) {
            val params: ViewGroup.MarginLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            // Margins are in pixels: 28 above and 8 below.
            params.setMargins(0, 28, 0, 8)
            binding.bubble.layoutParams = params
        } else {
            binding.bubble.layoutParams = defaultBubbleParams
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = BotBubbleItemBinding.bind(this)
        defaultBubbleParams = binding.bubble.layoutParams
    }

    fun setBotMessage(botMessage: CharSequence) {
        binding.primaryText.text = botMessage
    }
}
