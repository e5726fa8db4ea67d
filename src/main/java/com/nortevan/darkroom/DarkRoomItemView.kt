/*
 * Shows one zoomable picture with its like count, caption, credits line and a product hotspot
 * badge, and passes likes and taps to a DarkRoomListener. The view binding is created in
 * onFinishInflate, so every view accessor needs inflation first. The picture property must be
 * assigned before bindPicture, setFitToImage or any click handler runs, since all of them read it.
 * bindPicture fills the text views, then places the hotspot after layout using the measured image
 * size. setImageUrl loads the bitmap on its own path through Coil.
 */
package com.nortevan.darkroom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import coil.Coil
import coil.request.ImageRequest
import com.github.chrisbanes.photoview.PhotoView
import com.nortevan.darkroom.databinding.DarkRoomItemBinding
import com.zenvavex.goat.cms.feedmodels.Picture
import com.nortevan.utils.android.extensions.dpToPx

class DarkRoomItemView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    var listener: DarkRoomListener? = null
    var caption: String? = null
    var credits: String? = null

    /**
     * Has no value until assigned. The click handlers and every bind step read it, so touching
     * them earlier throws.
     */
    lateinit var picture: Picture

    private lateinit var binding: DarkRoomItemBinding

    private val captionCredits: TextView get() = binding.captionCredits
    private val imageHeight get() = styleImage.measuredHeight
    private val imageWidth get() = styleImage.measuredWidth
    private val styleImage: PhotoView get() = binding.darkRoomStyleImage

    internal val darkRoomLikes: TextView get() = binding.darkRoomLikes
    internal val hotSpotContainer: FrameLayout get() = binding.darkRoomHotspotContainer

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = DarkRoomItemBinding.bind(this)
        styleImage.setZoomable(true)
        darkRoomLikes.setOnClickListener(::onLikesClick)

        styleImage.setOnClickListener(::onPictureClick)
    }

    private fun onLikesClick(view : View) {
        listener?.onLikeClick(picture)
    }

    private fun onPictureClick(view: View) {
        listener?.onItemClick(picture, false)
    }

    fun setZoomGesturesEnabled(enabled: Boolean) {
        styleImage.isEnabled = enabled
    }

    /**
     * Uses the picture's own caption, while bindCredits uses the caption and credits fields, which
     * callers set separately. A null picture caption leaves the text as it was.
     */
    private fun bindCaption() {
        picture.caption?.let {
            binding.darkRoomCaption.text = context.getString(R.string.dark_room_caption, it)
        }
    }

    private fun bindCredits() {
        val captionText = formatCaptionCredits(context, caption, credits)

        // Hidden entirely when the formatted text is blank, so it takes no space.
        captionCredits.visibility = if (captionText.isNotBlank()) View.VISIBLE else View.GONE
        captionCredits.text = captionText
    }

    private fun bindLikes() {
        val likes = picture.likeCount
        // A missing count means no update at all, not even hiding the label.
        likes ?: return
        // The plural form is chosen by likes and the same number is formatted in, e.g. a count of
        // 1 picks the singular string.
        val likesText = resources.getQuantityString(R.plurals.dark_room_likes, likes, likes)
        darkRoomLikes.run {
            if (likesText.isNotEmpty()) {
                animate().alpha(1f)
                text = likesText
                // Selected state mirrors whether the picture is liked.
                isSelected = picture.isLiked
            } else {
                // An empty formatted string hides the label by transparency while keeping its
                // space.
                alpha = 0f
            }
        }
    }

    private fun bindHotspots() {
        // Pictures without products get no hotspot, and the container's alpha and click handler
        // are left unchanged.
        if (picture.productCount <= 0)  return
        styleImage.run {
            // Posted so the measured sizes are read after layout; before that they can be zero.
            post {
                if (styleImage.d() && styleImage.isEnabled) {
                    // use the wider of the view's and the picture's aspect ratio
                    val ratio = imageWidth.toFloat() / imageHeight
                    val aspectRatio = if (ratio > picture.aspectRatio) ratio else picture.aspectRatio
                    // Bottom edge of the picture centred in the view. Example: a 1000x2000 view
                    // and picture ratio 0.75 give ratio 0.5 and aspectRatio 0.75. The top is then
                    // 1000 + 1000/0.75/2 ≈ 1666.7, so the badge sits its own height plus the
                    // margin above that.
                    val cartItemTop = imageHeight / 2 + imageWidth / aspectRatio / 2
                    hotSpotContainer.y = cartItemTop - hotSpotContainer.measuredHeight - HOTSPOT_MARGIN
                }
            }
        }
        hotSpotContainer.run {
            animate().alpha(1f)
            setOnClickListener(::onHotSpotClick)
        }
        binding.darkRoomHotspotCount.text =  picture.productCount.toString()
    }

    private fun onHotSpotClick(view: View) {
        listener?.onItemClick(picture, true)
    }

    fun setFitToImage(fit: Boolean) {
        val constraints = ConstraintSet()
        constraints.g(this)
        val viewId = styleImage.id
        val ratio = picture.aspectRatio.toString()

        // The picture's aspect ratio, as text, sizes the image to the picture. Null removes any
        // ratio, so the image follows its other constraints.
        constraints.setDimensionRatio(viewId, if (fit) ratio else null)
        constraints.c(this)
    }

    private fun onScaleChanged(view: PhotoView, darkRoomItemView: DarkRoomItemView, scaleFactor: Float, focusX: Float, focusY: Float) {
        // Once zoomed past 1.1x the hotspot fades out, and it fades back in when zoomed back.
        val alpha = if (view.scale > 1.1f) 0f else 1f
        darkRoomItemView.hotSpotContainer.animate().alpha(alpha)
    }

    fun bindPicture() {
        val picture = picture
        styleImage.transitionName = picture.transitionName
        bindLikes()
        bindCaption()
        bindCredits()
        bindHotspots()
        // The scale listener is attached only when there is a hotspot to fade.
        if (picture.productCount > 0) {
            styleImage.setOnScaleChangeListener { scaleFactor: Float, focusX: Float, focusY: Float ->
                onScaleChanged(styleImage, this, scaleFactor, focusX, focusY)
            }
        }
    }

    fun setImageUrl(url: String) {
        val imageLoader = Coil.imageLoader(styleImage.context)
        val request = ImageRequest.Builder(styleImage.context)
            .d(url)
            .target(styleImage)
            .f(R.drawable.dark_room_default_image)
        // Loading is asynchronous; the image appears when the request completes.
        imageLoader.enqueue(request.build())
    }

    companion object {
        /**
         * Converted to pixels once, when the companion is first used.
         */
        private val HOTSPOT_MARGIN = 16.dpToPx()
    }
}
