/*
 * A placeholder row whose image plays the loading animation in a loop until told to stop.
 * onFinishInflate binds the views and loads the drawable. onViewBound restarts the loop from a
 * clean state and resetAnimation stops it, so the owner calls the first when the row is bound and
 * the second when the loop should end.
 */
package com.nortevan.buybar.used.epoxy

import android.content.Context
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevan.buybar.used.BuybarDrawableIds
import com.nortevan.buybar.used.databinding.NewUsedPlaceholderItemBinding

class NewUsedPlaceholderItemView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private lateinit var binding: NewUsedPlaceholderItemBinding
    private val handler = Handler(Looper.getMainLooper())

    private var loadingAnimation: AnimatedVectorDrawable? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = NewUsedPlaceholderItemBinding.bind(this)

        loadingAnimation =
            context.resources.getDrawable(BuybarDrawableIds.drawableId, null) as? AnimatedVectorDrawable
        binding.imageView.setImageDrawable(loadingAnimation)
    }

    fun onViewBound() {
        // Clearing callbacks first keeps repeated binds from stacking several restart callbacks.
        stopAnimation()

        loadingAnimation?.registerAnimationCallback(object : Animatable2.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                // Posted to the main looper so the restart runs after onAnimationEnd has returned.
                handler.post {
                    loadingAnimation?.start()
                }
            }
        })

        loadingAnimation?.start()
    }


    fun resetAnimation() {
        stopAnimation()
    }


    private fun stopAnimation() {
        loadingAnimation?.clearAnimationCallbacks()
        loadingAnimation?.stop()
    }
}
