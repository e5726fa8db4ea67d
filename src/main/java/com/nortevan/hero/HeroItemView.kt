/*
 * Shows a hero picture loaded with Glide and forwards taps to a HeroListener; the title and
 * subtitle come from the HeroTextHost defaults. The view is the Glide RequestListener for its own
 * image request, so both request outcomes return here to hide the progress bar. Unlike
 * HeroImageView, it does not change the aspect ratio and has no refresh step. The binding exists
 * only after onFinishInflate.
 */
package com.nortevan.hero

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.cms.feedmodels.SimplePictureItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.nortevan.hero.databinding.HeroItemViewBinding

class HeroItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(
    context, attrs
), HeroTextHost, View.OnClickListener,
    RequestListener<Drawable> {
    /**
     * Clickability does not depend on this; the root stays clickable once onFinishInflate has
     * registered the click listener.
     */
    var heroListener: HeroListener? = null

    private lateinit var binding: HeroItemViewBinding

    override val heroTitleTextView: TextView get() = binding.titleText
    override val heroSubtitleTextView: TextView get() = binding.subtitleText

    var heroPicture: SimplePictureItem? = null
        set(heroPicture) {
            // Null only clears the field; the loaded image and spinner state stay as they were.
            if (heroPicture == null) {
                field = null
                return
            }

            binding.progressBar.visibility = VISIBLE
            // listener(this) sends both outcomes to onLoadFailed and onResourceReady below, and
            // each one hides the spinner shown just before.
            Glide.with(this)
                .load(heroPicture.mediumUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(HeroDrawableIds.heroDrawable)
                .listener(this)
                .into(binding.picture)

            // Stored so that onClick can pass the picture to the listener.
            field = heroPicture
        }

    private fun hideProgressBar() {
        binding.progressBar.visibility = GONE
    }

    /**
     * Does nothing until both a picture and a listener are set.
     */
    override fun onClick(v: View) {
        val heroPictureFinal = heroPicture ?: return
        val listenerFinal = heroListener ?: return

        listenerFinal.onHeroItemSelected(heroPictureFinal, v)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        this.setOnClickListener(this)
        binding = HeroItemViewBinding.bind(this)
    }

    /**
     * Returning false lets Glide go on with its default failure handling on the target.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        hideProgressBar()
        return false
    }

    /**
     * Returning false lets Glide still put the drawable into binding.picture; true would skip
     * that.
     */
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        hideProgressBar()
        return false
    }
}
