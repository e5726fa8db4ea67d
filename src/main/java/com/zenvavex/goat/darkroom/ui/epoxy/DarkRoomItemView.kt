/*
 * Renders one picture in a zoomable image with its product count, likes and author, and passes
 * taps on to a DarkRoomItemListener. Setting picture loads the medium image through Glide into a
 * CustomTarget and fills the text views through setPictureInfo. Once the image has loaded, the
 * code zooms it, places the product-count badge and starts any postponed enter transition of the
 * activity. Child views are found lazily on first use, so they must already be inflated by then.
 * onFinishInflate records the image's default bottom margin and sets up click and touch handling,
 * while caption and credits take effect only when updateCaptionCredits is called.
 */
package com.zenvavex.goat.darkroom.ui.epoxy

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.zenvavex.goat.android.buildCaptionWithCredits
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.android.extensions.dpToPx
import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.darkroom.ui.DarkRoomIconResourceIds
import com.zenvavex.goat.darkroom.ui.DarkRoomIds
import com.zenvavex.goat.darkroom.ui.DarkRoomPluralResourceIds
import com.zenvavex.goat.darkroom.ui.DarkRoomStringResourceIds
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ortiz.touchview.OnTouchImageViewListener
import com.ortiz.touchview.TouchImageView

class DarkRoomItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private var zoomEnabled : Boolean? = null
    /**
     * Holds the current Glide target so that the next non-null picture cancels the earlier load
     * before starting its own.
     */
    private var imageTarget: CustomTarget<Drawable>? = null
    /**
     * Captured in onFinishInflate and restored by updateCaptionCredits when there is no caption
     * text.
     */
    private var defaultImageBottomMargin = 0
    private val styleImage by lazy { findViewById<TouchImageView>(DarkRoomIds.styleImage) }
    private val pictureAuthor by lazy { findViewById<TextView>(DarkRoomIds.pictureAuthor) }
    private val styleProductCount by lazy { findViewById<TextView>(DarkRoomIds.styleProductCount) }
    private val styleProductCountContainer by lazy { findViewById<FrameLayout>(DarkRoomIds.styleProductCountContainer) }

    /**
     * The badge and the likes label are hidden through alpha 0, so a later animate().alpha(1f)
     * fades them in from transparent.
     */
    private fun setPictureInfo(picture: Picture) {
        val productCount = picture.totalItemCount
        // A count of 0 hides the badge with GONE, and onMove then leaves its alpha alone.
        if (productCount > 0) {
            styleProductCountContainer.visibility = VISIBLE
            styleProductCountContainer.animate().alpha(1f)
            styleProductCount.text = productCount.toString()
        } else {
            styleProductCountContainer.visibility = GONE
            styleProductCountContainer.alpha = 0f
        }
        // A negative count only makes the label transparent; it still takes part in layout and
        // still receives clicks.
        if (picture.likesCount >= 0) {
            styleLikesCount.animate().alpha(1f)
            // The count is both the plural quantity and the format argument; for example, 1 picks
            // the singular form and prints 1.
            styleLikesCount.text = resources.getQuantityString(
                DarkRoomPluralResourceIds.resourceId, picture.likesCount, picture.likesCount
            )
            styleLikesCount.isSelected = picture.isLiked
        } else {
            styleLikesCount.alpha = 0f
        }
        val author = picture.author
        if (author.isNullOrBlank()) {
            pictureAuthor.visibility = GONE
        } else {
            pictureAuthor.visibility = VISIBLE
            pictureAuthor.text = context.getString(DarkRoomStringResourceIds.resourceId, author)
        }
    }

    private val styleLikesCount by lazy { findViewById<TextView>(DarkRoomIds.styleLikesCount) }
    private val captionCreditsTextView by lazy { findViewById<TextView>(DarkRoomIds.captionCredits) }
    var caption: CharSequence? = null
    var credits: CharSequence? = null

    /**
     * Assigning null only clears the field, and the image, texts and any pending load stay as they
     * are. A non-null value restarts the image load and fills the texts right away, before the
     * image arrives.
     */
    var picture: Picture? = null
        set(value) {
            if(value == null) {
                field = value
                return
             }

            // The medium URL also serves as the shared-element transition name, so a transition
            // can pair this image with a view that carries the same name.
            styleImage.transitionName = value.mediumUrl
            imageTarget?.let { Glide.with(this).clear(it) }
            imageTarget = Glide.with(this)
                .load(value.mediumUrl)
                .error(DarkRoomIconResourceIds.resourceId)
                .dontAnimate()
                .into(object : CustomTarget<Drawable>() {
                    override fun onLoadCleared(placeholder: Drawable?) {}
                    override fun onResourceReady(
                        resource: Drawable, transition: Transition<in Drawable>?
                    ) {
                        styleImage.setImageDrawable(resource)

                        // Posting defers the measuring until after work already queued on the UI
                        // thread, such as layout for the new drawable.
                        styleImage.post {
                            //In case the image isn't the right aspect, ensure its width/height
                            //ratio is at least set to the aspect
                            var aspect =
                                styleImage.measuredWidth / styleImage.measuredHeight.toFloat()
                            // Compares the view's ratio with the picture's; for example, a
                            // 1080x1920 view gives 0.5625, and a picture aspect of 0.5 gives
                            // 1.125.
                            val productAspect = aspect / value.aspect
                            aspect = value.aspect
                            // Above 1, the image is zoomed by that factor, centred horizontally
                            // and anchored at the top, and aspect falls back to the view's own
                            // ratio. Otherwise aspect stays the picture's.
                            if (productAspect > 1) {
                                styleImage.setZoom(productAspect, 0.5f, 0f)
                                aspect = styleImage.measuredWidth / styleImage.measuredHeight.toFloat()
                            }

                            //There's a possibility that the picture goes off screen and I want the
                            //product count to be at the bottom right
                            if(styleImage.isZoomEnabled) {
                                // Treats the image as vertically centred with a height of
                                // width/aspect, so the badge's bottom sits 20dp above the image's
                                // bottom edge. For example, width 1080, aspect 1.5 and height 1920
                                // give 360 + 960 = 1320, minus the badge height, minus 20dp.
                                styleProductCountContainer.y =
                                    (styleImage.measuredWidth / aspect) / 2 +
                                            styleImage.measuredHeight / 2 -
                                            styleProductCountContainer.measuredHeight -
                                            //To add a bit more padding (for cases where there's no
                                            //padding)
                                            DisplayUtils.dpToPx(context, 20)

                            }
                            val context = context
                            // The transition is resumed both here and in onLoadFailed, so a
                            // postponed transition is not left waiting. A context that is not an
                            // Activity skips this step.
                            if (context is Activity) {
                                context.startPostponedEnterTransition()
                            }
                        }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)

                        styleImage.setImageDrawable(errorDrawable)

                        val context = context
                        if (context is Activity) {
                            context.startPostponedEnterTransition()
                        }
                    }
                })
            setPictureInfo(value)
            field = value
        }

    var onClickListener: DarkRoomItemListener? = null

    /**
    Shows the caption and credits under the image and adds the space they need below it.
     */
    fun updateCaptionCredits() {
        //Update the caption with credits
        val captionWithCredit =
            buildCaptionWithCredits(context, caption?.toString(), credits?.toString())
        // Non-empty text shows the label with 44dp of bottom padding and gives the image a 72dp
        // bottom margin to make room for it.
        if (captionWithCredit.isNotEmpty()) {
            captionCreditsTextView.visibility = VISIBLE
            captionCreditsTextView.text = captionWithCredit
            captionCreditsTextView.setPadding(0, 0, 0, 44.dpToPx)
            val marginLayoutParams =
                styleImage.layoutParams as LayoutParams
            val margin = 72.dpToPx

            marginLayoutParams.bottomMargin = margin
            styleImage.layoutParams = marginLayoutParams
            // When only credits are present, the text is aligned to the end; otherwise it is
            // aligned to the start.
            if (caption.isNullOrEmpty()) {
                captionCreditsTextView.gravity = Gravity.END
            } else {
                captionCreditsTextView.gravity = Gravity.START
            }
        } else {
            // Restores the margin captured in onFinishInflate; if called before that, the margin
            // is 0.
            captionCreditsTextView.visibility = GONE
            val marginLayoutParams =
                styleImage.layoutParams as LayoutParams
            marginLayoutParams.bottomMargin = defaultImageBottomMargin
            styleImage.layoutParams = marginLayoutParams
        }
    }

    override fun onClick(v: View) {
        // Taps are ignored until a non-null picture is set, and views are matched by identity.
        val picture = picture ?: return
        if (v === styleLikesCount) {
            onClickListener?.onLikesClicked(picture)
        } else if (v === styleProductCountContainer) {
            // The badge reports a hotspot tap (true) and the image reports a plain tap (false).
            onClickListener?.onPictureClicked(picture, true)
        } else if (v === styleImage) {
            onClickListener?.onPictureClicked(picture, false)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onFinishInflate() {
        super.onFinishInflate()

        defaultImageBottomMargin = (styleImage.layoutParams as LayoutParams).bottomMargin
        styleLikesCount.setOnClickListener(this)
        styleImage.setOnClickListener(this)
        styleProductCountContainer.setOnClickListener(this)
        // With zoom enabled, a gesture qualifies if it has two or more pointers, or if the image
        // can scroll both left and right, because && binds tighter than ||. For a qualifying DOWN
        // or MOVE event, the listener asks the parent not to intercept and returns false; every
        // other event returns true.
        styleImage.setOnTouchListener{v, event ->
            //For multi-touch or horizontally scrollable gestures, keep the parent from
            //intercepting them while the gesture lasts
            var allowTouchImageControl = true
            if(styleImage.isZoomEnabled) {
                if (event.pointerCount >= 2 || v.canScrollHorizontally(1) && v.canScrollHorizontally(
                        -1
                    )
                ) {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                            parent.requestDisallowInterceptTouchEvent(true)
                            allowTouchImageControl = false
                        }
                        MotionEvent.ACTION_UP -> {
                            // Interception is allowed again only if the UP event itself still
                            // qualifies.
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
            return@setOnTouchListener allowTouchImageControl
        }

        styleImage.setOnTouchImageViewListener(object : OnTouchImageViewListener {
            override fun onMove() {
                if (styleProductCountContainer.visibility == GONE) {
                    return
                }
                // The badge is opaque at base zoom or when zoom is disabled, and fades out while
                // the image is zoomed in.
                val alpha = if (!styleImage.isZoomed || !styleImage.isZoomEnabled) 1f else 0f
                styleProductCountContainer.animate().alpha(alpha)
            }
        })
    }


    //null leaves the zoom setting unset
    fun setZoomEnabled(value: Boolean?) {
        if(value == null) {
            zoomEnabled = null
            return
        }

        // Disabling turns off image zoom and gives this view full width and wrap-content height.
        // Passing true only stores the flag and leaves the image's zoom setting unchanged.
        if(!value) {
            styleImage.setZoomEnabled(false)
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        zoomEnabled = value
    }
}
