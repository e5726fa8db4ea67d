/*
 * Shows a titled, horizontally scrolling carousel of pictures with a button label.
 * setPictureCarousel feeds the carousel to a PictureCarouselEpoxyController, styles the carousel,
 * replaces its scroll listener and wires the header button. It then keeps the carousel so that
 * onPictureClick can find the tapped picture's position and slug. All events go out through
 * stylesCarouselListener, which may be null; in that case nothing is reported.
 */
package com.zenvavex.goat.stylesnew.ui.epoxy

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.android.extensions.dpToPx
import com.zenvavex.goat.cms.feedmodels.FeedSection.PictureCarousel
import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.stylesnew.ui.VideoViewIds
import com.zenvavex.goat.stylesnew.ui.listeners.CarouselListener
import com.zenvavex.goat.stylesnew.ui.listeners.PictureClickListener

class PictureCarouselContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), PictureClickListener {
    private val carousel: Carousel by lazy {
        findViewById<Carousel>(VideoViewIds.carousel)
    }
    private val picturesTitleTextView by lazy {
        findViewById<TextView>(VideoViewIds.picturesTitleTextView)
    }
    private val buttonLabelTextView by lazy {
        findViewById<TextView>(VideoViewIds.buttonLabelTextView)
    }
    var stylesCarouselListener: CarouselListener? = null
    /**
     * Assigned last in setPictureCarousel; a tap before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentPictureCarousel: PictureCarousel

    private val carouselEpoxyController = PictureCarouselEpoxyController(this)

    /**
     * Holds the listener added by the last bind, so the next bind can remove it.
     */
    private var moreScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * As the user taps on a picture, pass the carousel's pictures, the tapped picture's position,
     * the collection slug and the picture's URL to [stylesCarouselListener]
     */
    override fun onPictureClick(picture: Picture) {
        val styles = currentPictureCarousel.pictures
        // The position is found by equality; a picture missing from the stored carousel gives -1.
        val index = styles.indexOf(picture)
        stylesCarouselListener?.onCollectionPictureClick(
            styles,
            index,
            currentPictureCarousel.collectionSlug,
            picture.mediumUrl
        )
    }

    /**
     * Initialize the carousel with the pictures from the [PictureCarousel] object,
     * set the specific style for the carousel container, its header and the click action listeners
     * for its header and its items (pictures)
     */
    fun setPictureCarousel(pictureCarousel: PictureCarousel) {
        carouselEpoxyController.setData(pictureCarousel)

        // 1.45 views per screen leaves the next picture partly visible, which suggests the row can
        // scroll.
        carousel.setNumViewsToShowOnScreen(1.45f)
        carousel.setItemSpacingDp(10)
        val carouselPadding = 20.dpToPx
        carousel.setPadding(carouselPadding, 0, carouselPadding, 0)
        // With clipping off, items are drawn inside the 20 dp side padding while they scroll,
        // instead of being cut at its edge.
        carousel.setClipToPadding(false)
        carousel.setAdapter(carouselEpoxyController.adapter)

        // A view can be bound again; without this removal, each bind would stack another listener,
        // and onMoreClick would fire once for each.
        moreScrollListener?.let { carousel.removeOnScrollListener(it) }
        val moreListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // SETTLING starts after any fling, so onMoreClick fires on every fling, not only
                // at the end of the list.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    stylesCarouselListener?.onMoreClick()
                }
            }
        }
        carousel.addOnScrollListener(moreListener)
        moreScrollListener = moreListener

        picturesTitleTextView.text = pictureCarousel.text
        buttonLabelTextView.text = pictureCarousel.buttonLabel
        buttonLabelTextView.setOnClickListener {
            // The lambda captures the carousel passed to this call, so each rebind points the
            // button at the new data.
            stylesCarouselListener?.onCarouselSelected(pictureCarousel)
        }

        currentPictureCarousel = pictureCarousel
    }
}
