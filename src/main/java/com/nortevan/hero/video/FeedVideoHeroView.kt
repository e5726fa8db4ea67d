/*
 * A video hero container, able to go fullscreen, binds its layout once inflation finishes and
 * fills its text on each bind in one of two layouts. With fromBrowseTab set, it hides the hero
 * title and subtitle and shows one browse title and a call-to-action label on a secondary
 * background. Otherwise it passes title and subtitle to setTitle and setSubtitle. Set title,
 * subtitle, buttonLink and fromBrowseTab before onViewBinded runs, because it reads them only
 * then. Taps on the whole view and on the call-to-action go through onClick to
 * videoHeroClickListener.
 */
package com.nortevan.hero.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.nortevan.hero.HeroColorIds
import com.nortevan.hero.HeroStrings
import com.nortevan.hero.HeroTextHost
import com.nortevan.hero.databinding.FeedVideoHeroBinding
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videoplayer.PlayerViewListener
import com.nortevan.videoplayer.container.FullscreenPlayerContainer
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.view.feed.FeedVideoView

class FeedVideoHeroView(
    context: Context,
    attrs: AttributeSet?
) : FullscreenPlayerContainer(context, attrs), View.OnClickListener, HeroTextHost {

    private lateinit var binding: FeedVideoHeroBinding
    /**
     * These getters read the lateinit binding, so any access before onFinishInflate throws
     * UninitializedPropertyAccessException.
     */
    override val heroTitleTextView: TextView get() = binding.heroTitle
    override val heroSubtitleTextView: TextView get() = binding.heroSubtitle
    override val playerView: FeedVideoView get() = binding.video
    override lateinit var videoStatesStorage: VideoStatesStorage
    override lateinit var playerViewListener: PlayerViewListener
    var videoHeroClickListener: VideoHeroClickListener? = null

    var title: String? = null
    var subtitle: String? = null
    var buttonLink: String? = null
    var fromBrowseTab = false

    private val heroBrowseTitleTextView: TextView get() = binding.titleLabel
    private val heroCtaTextView: TextView get() = binding.subtitleLabel

    override fun onClick(v: View?) {
        videoHeroClickListener?.onVideoHeroClicked()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onClick ignores which view was tapped, so a tap on the container and a tap on the
        // call-to-action raise the same event.
        setOnClickListener(this)
        binding = FeedVideoHeroBinding.bind(this)
    }

    override fun onViewBinded() {
        super.onViewBinded()
        if (fromBrowseTab) {
            // Browse tab shows a single title with a call-to-action instead of title and subtitle
            heroTitleTextView.visibility = View.GONE
            heroSubtitleTextView.visibility = View.GONE
            heroBrowseTitleTextView.text = title
            heroBrowseTitleTextView.isVisible = !title.isNullOrBlank()

            // The check ignores case, so a link such as "Collection/abc" gets the collection text,
            // and a null link falls to the default.
            val ctaText = if (buttonLink?.startsWith("collection", ignoreCase = true) == true) {
                HeroStrings.collectionCtaText
            } else {
                HeroStrings.defaultCtaText
            }
            heroCtaTextView.text = heroCtaTextView.resources.getString(ctaText)
            // The label shows only when both values are non-blank, so a title with a null link
            // hides the call-to-action.
            heroCtaTextView.isVisible = !buttonLink.isNullOrBlank() && !title.isNullOrBlank()
            heroCtaTextView.setOnClickListener(this)
            // This comes after setOnClickListener, which makes the view clickable, so with no
            // listener the label is made unclickable again.
            heroCtaTextView.isClickable = videoHeroClickListener != null

            binding.rootView.setBackgroundColor(
                ContextCompat.getColor(context, HeroColorIds.secondaryColor)
            )
        } else {
            // This path leaves the browse label and call-to-action as they were, so it does not
            // hide what an earlier browse bind showed.
            setTitle(title)
            setSubtitle(subtitle)
        }
    }

    fun setProps(props: FeedVideoProps) {
        playerView.props = props
    }

    fun setVideoMarginBottom(marginBottom: Int?) {
        // Null keeps the current margin, while zero is applied.
        marginBottom ?: return
        // The cast assumes the parent gives MarginLayoutParams and throws ClassCastException for
        // any other type.
        val lp = playerView.layoutParams as ViewGroup.MarginLayoutParams
        lp.bottomMargin = marginBottom
        // The params are assigned back so the view requests a new layout with the changed margin.
        playerView.layoutParams = lp
    }
}
