/*
 * A typing-indicator bubble: setting showDots to true shows and starts the animated image, and
 * setting it to false hides and stops it.
 */
package com.nortevan.cxautomation.chat.epoxy

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.widget.LinearLayout
import com.nortevan.cxautomation.chat.databinding.ThinkingBubbleItemBinding

internal class ThinkingBubbleItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    lateinit var binding: ThinkingBubbleItemBinding

    /**
     * The setter uses binding, so it must only be assigned after inflation; the animation is
     * updated before the value is stored.
     */
    var showDots: Boolean = false
        set(shouldStartThinking) {
            updateAnimation(shouldStartThinking)
            field = shouldStartThinking
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ThinkingBubbleItemBinding.bind(this)
    }

    private fun updateAnimation(shouldStartThinking: Boolean) {
        // The safe cast means a drawable that cannot animate still has its visibility toggled,
        // with no start or stop.
        val image = binding.thinkingImage.drawable as? Animatable
        binding.thinkingImage.visibility = if (shouldStartThinking) VISIBLE else GONE
        if (shouldStartThinking) {
            image?.start()
        } else {
            image?.stop()
        }
    }
}
