/*
 * Shows a hero picture, loaded with Glide, under a progress bar, fits the image to the picture's
 * aspect ratio through a ConstraintSet, and forwards taps to a HeroListener. Callers set the
 * public fields and then call refresh(), which renders one of two layouts: a browse-tab layout
 * with its own title, call-to-action label and background colour, or the plain title and subtitle
 * through HeroTextHost. Changing the fields alone does not redraw anything. The binding is only
 * created in onFinishInflate, so heroPicture, refresh, setImageMarginBottom and the text views all
 * need the view to be inflated first.
 */
package com.nortevan.hero

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.zenvavex.goat.cms.feedmodels.SimplePictureItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.nortevan.hero.databinding.HeroImageViewBinding

class HeroImageView(context: Context, attrs: AttributeSet?) : ConstraintLayout(
    context, attrs
), HeroTextHost, View.OnClickListener {
    /**
     * Besides receiving taps, this decides clickability the next time refresh() runs.
     */
    var heroListener: HeroListener? = null
    /**
     * Chooses which branch refresh() renders.
     */
    var fromBrowseTab = false

    /**
     * These three are only read by refresh().
     */
    var title: String? = null
    var subtitle: String? = null
    var buttonLink: String? = null

    /**
     * Assigned in onFinishInflate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: HeroImageViewBinding

    private val heroBrowseTitleTextView: TextView
        get() = binding.titleLabel

    var heroPicture: SimplePictureItem? = null
        set(heroPicture) {
            // A null value only clears the field; the current image, progress bar and ratio stay
            // as they were.
            if (heroPicture == null) {
                field = null
                return
            }

            // The spinner is shown before the request starts and is hidden by either callback
            // below, whether the load succeeds or fails.
            binding.progressBar.visibility = VISIBLE
            Glide.with(this)
                .load(heroPicture.mediumUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(HeroDrawableIds.heroDrawable)
                .into(object : DrawableImageViewTarget(heroImageView) {
                    // super puts the drawable into heroImageView; the spinner is hidden only after
                    // that.
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        super.onResourceReady(resource, transition)
                        hideProgressBar()
                    }

                    // Failure also hides the spinner, so it does not spin forever; super shows
                    // errorDrawable when one is given.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        hideProgressBar()
                    }
                })

            // Clones this layout's current constraints, changes only the image's dimension ratio,
            // and applies them back. A numeric aspect of 1.5 becomes the ratio string "1.5".
            val constraintSet = ConstraintSet()
            constraintSet.clone(this)
            constraintSet.setDimensionRatio(heroImageView.id, heroPicture.aspect.toString())
            constraintSet.applyTo(this)

            // The field is stored after the load is requested, so onClick can pass the picture on.
            field = heroPicture
        }

    val heroImageView: ImageView get() = binding.picture
    override val heroTitleTextView: TextView get() = binding.titleText
    override val heroSubtitleTextView: TextView get() = binding.subtitleText
    private val heroCtaTextView: TextView get() = binding.subtitleLabel

    private fun hideProgressBar() {
        binding.progressBar.visibility = GONE
    }

    /**
     * Serves both the root view and the CTA label, because refresh registers this for the label
     * too. It does nothing until both a picture and a listener are set, and it passes the tapped
     * view so the listener can tell the two apart.
     */
    override fun onClick(v: View) {
        val heroPictureFinal = heroPicture ?: return
        val listenerFinal = heroListener ?: return

        listenerFinal.onHeroItemSelected(heroPictureFinal, v)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // setOnClickListener also makes the view clickable; refresh() later narrows that to
        // whether a listener exists.
        this.setOnClickListener(this)
        binding = HeroImageViewBinding.bind(this)
    }

    /**
     * Null leaves the margin unchanged. The cast needs the image's layout params to be
     * MarginLayoutParams, and reassigning them asks for a new layout.
     */
    fun setImageMarginBottom(marginBottom: Int?) {
        if (marginBottom != null) {
            val imageView = heroImageView
            val lp = imageView.layoutParams as ViewGroup.MarginLayoutParams
            lp.bottomMargin = marginBottom
            imageView.layoutParams = lp
        }
    }

    fun refresh() {
        isClickable = heroListener != null

        // The browse layout hides the regular title and subtitle and never shows the subtitle.
        if (fromBrowseTab) {
            heroTitleTextView.visibility = GONE
            heroSubtitleTextView.visibility = GONE

            val heroBrowseTitleTextView = heroBrowseTitleTextView
            heroBrowseTitleTextView.text = title
            // A blank title such as "  " hides the label as well as leaving it empty.
            heroBrowseTitleTextView.visibility = if (title.isNullOrBlank()) GONE else VISIBLE

            val heroCtaTextView = heroCtaTextView
            // Case-insensitive prefix check: "Collection/12" selects collectionCta. A null
            // buttonLink gives null == true, which is false, so it falls back to defaultCta.
            val ctaStringId = if (buttonLink?.startsWith("collection", true) == true) {
                HeroStrings.collectionCta
            } else {
                HeroStrings.defaultCta
            }
            heroCtaTextView.text = heroCtaTextView.resources
                .getString(ctaStringId)
            // The CTA needs both a non-blank link and a non-blank title.
            heroCtaTextView.visibility = if (buttonLink.isNullOrBlank() || title.isNullOrBlank()) {
                GONE
            } else {
                VISIBLE
            }
            heroCtaTextView.setOnClickListener(this)
            // Set after setOnClickListener, which would otherwise leave the label clickable.
            heroCtaTextView.isClickable = heroListener != null


            binding.rootView.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    HeroColorIds.secondaryColor
                )
            )
        } else {
            // This only sets text; it leaves the visibility of the regular and browse views as it
            // is.
            setTitle(title)
            setSubtitle(subtitle)
        }
    }
}
