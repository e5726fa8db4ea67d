/*
 * Shows a three-position rating slider and reports which option the user released on.
 * bindRatingOptions fills the title and the three labels from stepDataResponse. While the thumb
 * moves, the label for the current position is highlighted. On release, an animated thumb plays;
 * when it ends, the position is mapped back to a label's text, the matching option goes to
 * ratingSliderSlideListener, and the slider returns to zero. stepDataResponse must be assigned
 * before bindRatingOptions runs and before any drag ends.
 */
package com.nortevan.cxautomation.chat.epoxy

import android.content.Context
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.nortevan.cxautomation.chat.ChatDrawables
import com.nortevan.cxautomation.chat.ChatWindowResources
import com.nortevan.cxautomation.chat.StepDataResponse
import com.nortevan.cxautomation.chat.databinding.RatingItemBinding

internal class RatingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), SeekBar.OnSeekBarChangeListener {

    /**
     * Set in onFinishInflate, so it cannot be read before the layout has been inflated.
     */
    lateinit var binding: RatingItemBinding
    lateinit var stepDataResponse: StepDataResponse
    /**
     * Notified only when a released position matches an option; while null, releases only animate
     * and reset.
     */
    var ratingSliderSlideListener: UserOptionSelectionListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = RatingItemBinding.bind(this)
        // The view handles its own seek events, which drives both the label colors and the release
        // flow.
        binding.ratingSeekBar.setOnSeekBarChangeListener(this)
    }

    fun bindRatingOptions() {
        binding.feedbackText.text = stepDataResponse.ratingTitle
        // Needs at least three userOptions: index 0, 1 and 2 feed the labels that slider positions
        // 1, 2 and 3 select.
        binding.titleText.text = stepDataResponse.userOptions[0].description
        binding.subtitleText.text = stepDataResponse.userOptions[1].description
        binding.minLabelText.text = stepDataResponse.userOptions[2].description
    }

    // Highlights the label of the current rating and resets the other two
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Position 0 and any other value match no branch, so the colors set last stay in place.
        when (progress) {
            1 -> {
                binding.titleText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ChatWindowResources.ratingLabelSelected
                    )
                )
                binding.subtitleText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ChatWindowResources.ratingLabelUnselected
                    )
                )
                binding.minLabelText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ChatWindowResources.ratingLabelUnselected
                    )
                )
            }

            2 -> {
                binding.subtitleText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ChatWindowResources.ratingLabelSelected
                    )
                )
                binding.titleText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ChatWindowResources.ratingLabelUnselected
                    )
                )
                binding.minLabelText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ChatWindowResources.ratingLabelUnselected
                    )
                )
            }

            3 -> {
                binding.minLabelText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ChatWindowResources.ratingLabelSelected
                    )
                )
                binding.titleText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ChatWindowResources.ratingLabelUnselected
                    )
                )
                binding.subtitleText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ChatWindowResources.ratingLabelUnselected
                    )
                )
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // While dragging, the static thumb replaces whatever thumb the last release animation
        // left.
        binding.ratingSeekBar.thumb = resources.getDrawable(ChatDrawables.ratingSliderThumb)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // The cast requires the animated thumb resource to be an AnimatedVectorDrawable; any other
        // drawable type throws here.
        val drawable = ContextCompat.getDrawable(context, ChatDrawables.ratingSliderThumbAnimated) as AnimatedVectorDrawable
        binding.ratingSeekBar.setThumb(drawable)
        drawable.start()
        drawable.registerAnimationCallback(object : Animatable2.AnimationCallback() {
            override fun onAnimationEnd(animatedDrawable: Drawable?) {
                super.onAnimationEnd(animatedDrawable)
                binding.ratingSeekBar.thumb = ContextCompat.getDrawable(context, ChatDrawables.ratingSliderThumb)
                // The position is read when the animation ends, not at release, and each label's
                // text is mapped back to its option; for example, position 2 gives the subtitle
                // text, which is then matched against the option descriptions.
                val ratingLabelText = when (seekBar!!.progress) {
                    1 -> binding.titleText.text.toString()
                    2 -> binding.subtitleText.text.toString()
                    3 -> binding.minLabelText.text.toString()
                    else -> ""
                }
                // If no description matches, the method returns before notifying the listener and
                // without resetting the slider.
                val option = stepDataResponse.userOptions.firstOrNull { it.description == ratingLabelText } ?: return
                ratingSliderSlideListener?.onRatingSelected(
                    stepDataResponse.orderNumber.toString(),
                    option,
                    seekBar.progress,
                    stepDataResponse.nextStep ?: ""
                )
                // Setting the position to 0 calls onProgressChanged with 0, which matches no
                // branch, so the last highlighted label keeps its color.
                seekBar.progress = 0
            }
        })
    }
}
