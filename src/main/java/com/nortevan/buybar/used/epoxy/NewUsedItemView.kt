/*
 * Shows a new or used listing with a thumbnail, a condition title and a price, and loops a loading
 * animation on the badge until the thumbnail arrives. Each setItem overload shows the badge and
 * clears any earlier loop. It then registers a callback that restarts the animation whenever it
 * ends, starts it and asks Glide for the image. When Glide reports the image ready, that
 * overload's listener hides the badge and stops the loop, while a failed load leaves the loop
 * running. resetAnimation lets the owner stop the loop at any time.
 */
package com.nortevan.buybar.used.epoxy

import android.content.Context
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.android.extensions.apparelConditionRes
import com.zenvavex.goat.android.extensions.boxConditionRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.nortevan.buybar.models.domain.BuyBarUsedDataItem
import com.nortevan.buybar.used.UsedStrings
import com.nortevan.buybar.used.BuybarDrawableIds
import com.nortevan.buybar.used.databinding.NewUsedItemBinding

class NewUsedItemView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private lateinit var binding: NewUsedItemBinding
    private var loadingAnimation: AnimatedVectorDrawable? = null
    /**
     * The restart is posted to the main looper instead of being run inside onAnimationEnd, so it
     * happens after the end callback has returned.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun stopAnimation() {
        loadingAnimation?.clearAnimationCallbacks()
        loadingAnimation?.stop()
    }

    fun setButtonClickListener(listener: OnClickListener?) {
        binding.root.setOnClickListener(listener)
    }

    fun resetAnimation() {
        stopAnimation()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = NewUsedItemBinding.bind(this)

        // The cast yields null if the resource is not an AnimatedVectorDrawable; every later use
        // goes through ?., so the badge then simply shows no animation.
        loadingAnimation = context.resources.getDrawable(BuybarDrawableIds.drawableId, null) as? AnimatedVectorDrawable
        binding.badgeView.setImageDrawable(loadingAnimation)
    }

    fun setItem(item: BuyBarUsedDataItem.NewUsedDataItem.NewUsedShoesDataItem) {
        binding.badgeView.visibility = VISIBLE
        // Stopping first also clears the callback from an earlier bind, so rebinding does not
        // leave two restart callbacks on the same drawable.
        stopAnimation()

        loadingAnimation?.registerAnimationCallback(object : Animatable2.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                handler.post {
                    loadingAnimation?.start()
                }
            }
        })

        // Started only after the callback is registered, so the very first pass already loops.
        loadingAnimation?.start()

        Glide.with(this)
            .load(item.image)
            .listener(ShoeImageListener(binding, this))
            .into(binding.thumbnailView)

        (if (item.isGoatClean) {
            // A clean item always shows the goatClean string in place of its box condition.
            UsedStrings.goatClean
        } else {
            // A null condition clears the title, so it does not keep the text it last showed.
            item.condition?.boxConditionRes()
        })?.let { binding.titleView.setText(it) } ?: run { binding.titleView.text = null }

        binding.priceView.text = item.price
    }

    fun setItem(item: BuyBarUsedDataItem.NewUsedDataItem.NewUsedApparelDataItem) {
        binding.badgeView.visibility = VISIBLE
        stopAnimation()

        loadingAnimation?.registerAnimationCallback(object : Animatable2.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                handler.post {
                    loadingAnimation?.start()
                }
            }
        })

        loadingAnimation?.start()

        Glide.with(this)
            .load(item.image)
            .listener(ApparelImageListener(binding, this))
            .into(binding.thumbnailView)

        (if (item.isGoatClean) {
            UsedStrings.goatClean
        } else {
            // Apparel conditions map through apparelConditionRes rather than the box mapping used
            // for shoes.
            item.condition?.apparelConditionRes()
        })?.let { binding.titleView.setText(it) }

        binding.priceView.text = item.price
    }

    /**
     * A nested rather than inner class, so it gets the binding and view passed in; it can still
     * call the outer class's private stopAnimation.
     */
    class ShoeImageListener(private val binding: NewUsedItemBinding, private val view: NewUsedItemView) :
        RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false here and in onResourceReady lets Glide handle the result itself; on
            // failure the badge stays visible and the loop keeps running.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // The thumbnail is ready, so the badge is hidden and its loop stopped; the next
            // setItem shows the badge again.
            binding.badgeView.visibility = View.GONE
            view.stopAnimation()
            return false
        }
    }

    class ApparelImageListener(private val binding: NewUsedItemBinding, private val view: NewUsedItemView) :
        RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            binding.badgeView.visibility = View.GONE
            view.stopAnimation()
            return false
        }
    }
}
