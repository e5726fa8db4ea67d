/*
 * Renders one product tile and drives its highlighted, dimmed and default looks, along with its
 * tap, long-press drag and selection callbacks. Epoxy sets the @ModelProp fields, and then
 * updateAppearanceAndBind loads the cropped image, sizes and tilts the image view, and picks a
 * look through updateAppearance. A highlighted tile reveals an arrow; during onboarding, the end
 * of that animation schedules notifyItemSelected, while touch-down and a highlighted drag-exit
 * schedule it with no delay. Those two paths detach the image view's listeners first, and only
 * resetState reattaches them. The binding and view fields exist only after onFinishInflate.
 */
package com.nortevan.spaces.collections.epoxy

import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.zenvavex.goat.android.AnimationEvent
import com.zenvavex.goat.android.ItemAnimationListener
import com.zenvavex.goat.android.ItemTouchListener
import com.zenvavex.goat.android.extensions.positionOnScreen
import com.zenvavex.goat.android.extensions.revealView
import com.zenvavex.goat.android.extensions.revealWithDelay
import com.zenvavex.goat.android.screenWidth
import com.bumptech.glide.Glide
import com.nortevan.spaces.collections.SpaceProduct
import com.nortevan.spaces.collections.SpacesCollectionsAnimations
import com.nortevan.spaces.collections.SpacesCollectionsDimens
import com.nortevan.spaces.collections.SpacesCollectionsStrings
import com.nortevan.spaces.collections.databinding.SpacesCollectionsItemBinding

class SpacesCollectionsItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    ItemAnimationListener,
    View.OnDragListener {

    private lateinit var binding: SpacesCollectionsItemBinding
    lateinit var itemImageView: ImageView
    lateinit var itemNameTextView: TextView

    @ModelProp
    lateinit var activeGroupId: String

    @ModelProp
    lateinit var product: SpaceProduct

    @ModelProp
    var itemPosition: Int = 0

    @ModelProp
    var itemDimension: Int = 0

    @ModelProp
    var itemRotation: Float = 0f

    @ModelProp(ModelProp.Option.DoNotHash)
    var clickListener: ItemClickListener? = null

    @ModelProp
    var itemPresentInBucket: Boolean = false

    @ModelProp
    var initOnBoardingAnimation: Boolean = false

    @ModelProp
    var onBoardingAnimSimulationRoundCompleted: Boolean = false

    /**
     * -1 means no tile is highlighted; any other value dims every tile except the highlighted one.
     */
    @ModelProp
    var highlightedPosition: Int = -1

    private val isHighlighted: Boolean
        get() = itemPosition == highlightedPosition

    /**
     * Faded look for tiles that are in the bucket, or that are not highlighted while another tile
     * is: alpha 0.2, hidden arrow, no elevation.
     */
    private fun dimItem() {
        itemImageView.setItemAlpha(DEFAULT_DIM_ITEM_ALPHA_VALUE)
        binding.arrowImage.visibility = View.INVISIBLE
        elevation = DEFAULT_ELEVATION_VALUE
    }

    /**
     * Raises the tile and fades the arrow in with this view as animation listener, so the end of
     * that animation reaches onItemAnimationEnd. It then restores full alpha and, outside
     * onboarding, shows the name with its brand, passing a null brand as empty text.
     */
    private fun animateReveal() {
        val dimension = resources.getDimension(SpacesCollectionsDimens.highlightedItemElevation)
        elevation = dimension

        val productName = product.name()
        val productBrand = product.brand() ?: ""
        binding.arrowImage.revealView(
            DEFAULT_ARROW_REVEAL_TRANSLATION_Y_DISTANCE,
            0f,
            250L,
            0L,
            true,
            animationListener = this
        )
        itemImageView.setItemAlpha(DEFAULT_REVEAL_ITEM_ALPHA_VALUE)
        if (!initOnBoardingAnimation) {
            with(itemNameTextView) {
                visibility = if (isHighlighted) View.VISIBLE else View.GONE
                elevation = dimension
                text = resources.getString(SpacesCollectionsStrings.productNameWithBrand, productName, productBrand)
                revealWithDelay(3000L, DEFAULT_NAME_REVEAL_DELAY_MILLIS)
            }
        }
    }

    private fun clearListeners(view: ImageView) {
        view.setOnTouchListener(null)
        view.setOnDragListener(null)
    }

    private fun ImageView.setItemAlpha(alpha: Float) {
        this.alpha = alpha
    }

    private fun updateAppearance() {
        // Branch order sets precedence: a highlighted tile is never dimmed even if it is in the
        // bucket, and a bucket tile stays dimmed without listeners even when nothing is
        // highlighted.
        when {
            isHighlighted -> {
                requestDisallowInterceptTouchEvent(true)
                clearAnimation()
                // Until the onboarding simulation round is completed, a highlighted tile only
                // stops its own animation and shows no reveal.
                if (onBoardingAnimSimulationRoundCompleted) {
                    itemImageView.clearAnimation()
                    animateReveal()
                }
            }
            itemPresentInBucket -> {
                clearListeners(itemImageView)
                itemImageView.clearAnimation()
                dimItem()
            }
            highlightedPosition != -1 -> {
                dimItem()
            }
            else -> {
                resetState()
            }
        }
    }

    /**
     * Default look: flat, full alpha and hidden arrow, with listeners reattached so the tile can
     * be tapped, pressed or dragged again.
     */
    private fun resetState() {
        elevation = DEFAULT_ELEVATION_VALUE
        binding.arrowImage.visibility = View.INVISIBLE
        itemImageView.also {
            it.setAllListeners()
            it.setItemAlpha(DEFAULT_RESET_ITEM_ALPHA_VALUE)
        }
        itemNameTextView.visibility = if (isHighlighted && !initOnBoardingAnimation) {
            VISIBLE
        } else {
            GONE
        }
        // The item animation starts only when none is set or the current one hasn't started, so
        // rebinding doesn't restart a running one.
        val currentAnimation = animation
        if (currentAnimation == null || currentAnimation.hasStarted().not()) {
            startAnimation(AnimationUtils.loadAnimation(context, SpacesCollectionsAnimations.itemAnimation))
        }
    }

    private fun ImageView.setAllListeners() {
        setOnTouchListener(touchListener)
        setOnDragListener(this@SpacesCollectionsItemView)
    }

    override fun onItemAnimationEnd(event: AnimationEvent) {
        // During onboarding, the highlighted tile reports itself selected 1500 ms after its arrow
        // reveal ends.
        if (isHighlighted && initOnBoardingAnimation) {
            scheduleItemSelected(ITEM_SELECTED_NOTIFY_DELAY)
        }
    }

    /**
     * The delay is passed through, so the callback's last argument is true only for delayed
     * selections: 1500 gives true, and 0 gives false.
     */
    private fun scheduleItemSelected(delay: Long) {
        handler.postDelayed({ notifyItemSelected(delay) }, delay)
    }

    private fun notifyItemSelected(delay: Long) {
        binding.arrowImage.visibility = View.GONE
        // Reports the product's raw image URL, not the cropped one, together with the image view's
        // screen position and measured size.
        clickListener?.onItemSelected(
            activeGroupId,
            product.slug(),
            product.imageUrl(),
            itemImageView.positionOnScreen(),
            Size(itemImageView.measuredWidth, itemImageView.measuredHeight),
            delay > 0L
        )
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (isHighlighted) {
            requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }

    private val touchListener = object : ItemTouchListener(context) {
        override fun onClick() {
            super.onClick()
            // Tapping the highlighted tile reports -1 instead of its position.
            if (isHighlighted) {
                clickListener?.onItemClicked(-1)
            } else {
                clickListener?.onItemClicked(itemPosition)
            }
        }

        override fun onLongTouch() {
            super.onLongTouch()
            clickListener?.onItemClicked(itemPosition)

            // Proceed with drag
            val item = ClipData.Item(itemImageView.tag as CharSequence)
            // The tag, set to slug plus position in updateAppearanceAndBind, serves as both the
            // clip label and its single plain-text item, and the image view itself is passed as
            // the drag's local state.
            val dragData = ClipData(
                itemImageView.tag as CharSequence,
                arrayOfNulls<String>(1).apply {
                    this[0] = ClipDescription.MIMETYPE_TEXT_PLAIN
                },
                item
            )
            val dragShadow = View.DragShadowBuilder(binding.itemContainer)
            itemImageView.startDragAndDrop(
                dragData,
                dragShadow,
                itemImageView,
                0
            )
        }

        override fun onItemTouchDown() {
            super.onItemTouchDown()
            // Listeners are removed first, so further touches on this tile can't report again
            // until resetState runs.
            clearListeners(itemImageView)
            scheduleItemSelected(0)
        }
    }

    override fun onDrag(v: View?, event: DragEvent?): Boolean {
        event ?: return false
        when (event.action) {
            DragEvent.ACTION_DRAG_EXITED -> {
                // A drag leaving the highlighted tile selects it at once, the same way a
                // touch-down does.
                if (isHighlighted) {
                    clearListeners(itemImageView)
                    scheduleItemSelected(0)
                }
                return true
            }
            // Accepting DRAG_STARTED keeps this listener receiving later events such as
            // DRAG_EXITED.
            DragEvent.ACTION_DRAG_STARTED -> {
                return true
            }
        }
        return false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SpacesCollectionsItemBinding.bind(this)
        itemImageView = binding.collectionItemImage
        itemNameTextView = binding.collectionItemName
        // With the default props, itemPosition 0 differs from highlightedPosition -1, so the tile
        // starts in the default look with listeners attached.
        resetState()
    }

    @AfterPropsSet
    fun updateAppearanceAndBind() {
        // Use the cropped variant of the image URL
        val url = if (product.imageUrl().contains(".com/crop", ignoreCase = true)) {
            product.imageUrl()
        } else {
            // Every .com in the URL gets /crop after it, so .com/a.jpg becomes .com/crop/a.jpg;
            // URLs that already contain .com/crop, in any case, are kept as they are.
            product.imageUrl().replace(".com", ".com/crop")
        }
        Glide.with(context)
            .load(url).diskCacheStrategy(com.bumptech.glide.load.engine.j.b)
            .into(itemImageView)
        // The width is always half the screen width, and itemDimension sets only the height.
        itemImageView.layoutParams = itemImageView.layoutParams.also {
            it.width = screenWidth(itemImageView.context) / 2
            it.height = itemDimension
        }
        // Integer division: an itemDimension of 240 gives elevation 4f, and anything under 50
        // gives 0f.
        itemImageView.elevation = (itemDimension / 50).toFloat()
        itemImageView.rotationX = itemRotation
        // Slug plus position, so slug sofa at position 3 gives sofa3; a long-press reads this back
        // as the drag data.
        itemImageView.tag = product.slug() + itemPosition
        updateAppearance()
    }

    companion object {
        private const val DEFAULT_DIM_ITEM_ALPHA_VALUE = 0.2f
        private const val DEFAULT_ELEVATION_VALUE = 0f
        private const val DEFAULT_ARROW_REVEAL_TRANSLATION_Y_DISTANCE = 350f
        private const val DEFAULT_REVEAL_ITEM_ALPHA_VALUE = 1f
        private const val DEFAULT_NAME_REVEAL_DELAY_MILLIS = 200L
        private const val DEFAULT_RESET_ITEM_ALPHA_VALUE = 1f
        private const val ITEM_SELECTED_NOTIFY_DELAY = 1500L
    }
}
