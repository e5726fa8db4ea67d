/*
 * Shows one video carousel section: a title, an action label, and a horizontal Epoxy carousel of
 * videos. After inflation it binds its views, configures the carousel and wires the label.
 * setVideoCarousel then feeds the section to a nested VideoCarouselEpoxyController, which calls
 * back into this view as VideoClickListener. This view turns item and label clicks into
 * VideoCarouselListener calls that carry the current section.
 */
package com.zenvavex.goat.stylesnew.ui.epoxy

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.zenvavex.goat.cms.feedmodels.FeedSection
import com.zenvavex.goat.cms.feedmodels.VideoItem
import com.zenvavex.goat.stylesnew.ui.UiDimenIds
import com.zenvavex.goat.stylesnew.ui.databinding.VideoCarouselBinding
import com.zenvavex.goat.stylesnew.ui.listeners.VideoCarouselListener
import com.zenvavex.goat.stylesnew.ui.listeners.VideoClickListener

class VideoCarouselContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), VideoClickListener {

    private val videoCarouselView: Carousel
        get() = binding.carousel

    private val videoCollectionTitle: TextView
        get() = binding.titleView

    private val videoCarouselAction: TextView
        get() = binding.subtitleView

    /**
     * Created during construction with this view as its click listener. Its adapter is attached to
     * the carousel only in onFinishInflate.
     */
    private val epoxyController = VideoCarouselEpoxyController(this)

    /**
     * Set only by setVideoCarousel. A label or item click before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var videoCarousel: FeedSection.VideoCarousel

    private lateinit var binding: VideoCarouselBinding

    var videoCarouselListener: VideoCarouselListener? = null


    override fun onFinishInflate() {
        super.onFinishInflate()
        // The three view getters read binding, so none of them can be used before this line runs.
        binding = VideoCarouselBinding.bind(this)

        videoCarouselView.apply {
            // Sizes items so about 1.45 fit across, leaving part of the next video visible.
            setNumViewsToShowOnScreen(1.45f)
            setItemSpacingRes(UiDimenIds.secondResId)
            val horizontalPaddingPixels = resources.getDimensionPixelSize(UiDimenIds.firstResId)
            setPadding(horizontalPaddingPixels, 0, horizontalPaddingPixels, 0)
            // With clipping off, items scroll through the horizontal padding instead of being cut
            // at its edge.
            clipToPadding = false
            setAdapter(epoxyController.adapter)
        }


        videoCarouselAction.setOnClickListener {
            this.videoCarouselListener?.onVideoCarouselSelected(videoCarousel)
        }

        videoCarouselView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_SETTLING)
                    videoCarouselListener?.onMoreClick()
            }
        })
    }

    fun setVideoCarousel(carousel: FeedSection.VideoCarousel) {
        // The controller rebuilds one row per video from the new section. The section is stored
        // last, for use by later clicks.
        epoxyController.setData(carousel)
        videoCollectionTitle.text = carousel.text
        videoCarouselAction.text = carousel.buttonLabel
        this.videoCarousel = carousel
    }

    override fun onVideoClick(video: VideoItem) {
        videoCarouselListener?.onVideoSelected(videoCarousel, video)
    }
}
