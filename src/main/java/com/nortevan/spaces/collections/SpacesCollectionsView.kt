/*
 * A screen view that shows a paged grid of spaces, a filter row and a bucket-list strip, each fed
 * by its own Epoxy controller. It turns clicks, scroll paging, filter picks and finished
 * animations into SpacesCollectionsEvent values on one shared flow. render takes each new state,
 * pushes it to the controllers, toggles the loading and onboarding views, and may start the
 * bucket-list or post-onboarding notification. Only one notification plays at a time, which
 * notificationPending enforces. onFinishInflate must run before render or any click, because every
 * accessor reads the lateinit binding.
 */
package com.nortevan.spaces.collections

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zenvavex.goat.android.NotificationListener
import com.zenvavex.goat.android.NotificationType
import com.zenvavex.goat.android.extensions.animateIntoBucket
import com.zenvavex.goat.android.extensions.animateNotification
import com.zenvavex.goat.android.extensions.animateTranslationX
import com.zenvavex.goat.android.extensions.fadeIn
import com.zenvavex.goat.android.extensions.fadeOut
import com.zenvavex.goat.recyclerview.endlessscroll.EndlessScrollListener
import com.zenvavex.goat.recyclerview.itemdecorations.GridSpacingItemDecoration
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.nortevan.flyknit3.coroutines.RenderingView
import com.nortevan.protos.buying.spaces.api.v1.BucketItem
import com.nortevan.spaces.collections.databinding.SpacesCollectionsBinding
import com.nortevan.spaces.collections.epoxy.BucketListEpoxyController
import com.nortevan.spaces.collections.epoxy.SpacesCollectionsEpoxyController
import com.nortevan.spaces.collections.epoxy.SpacesCollectionsListener
import com.nortevan.spaces.collections.epoxy.SpacesFiltersEpoxyController
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SpacesCollectionsView : FrameLayout, RenderingView<SpacesCollectionsState, SpacesCollectionsEvent>,
    SpacesCollectionsListener, View.OnClickListener {

    /**
     * Assigned in onFinishInflate; reading any accessor before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SpacesCollectionsBinding

    /**
     * True while a notification is on screen. Further showNotification calls are dropped, not
     * queued, until the listener reports dismissal.
     */
    private var notificationPending: Boolean = false

    /**
     * No replay and one extra slot. With no collector, emitted events are simply dropped. If a
     * collector has not yet taken the buffered event, tryEmit returns false and the new event is
     * lost, because every call here ignores the return value.
     */
    private val eventFlow = MutableSharedFlow<SpacesCollectionsEvent>(extraBufferCapacity = 1)
    /**
     * Exposed through events so outside code can collect but not emit.
     */
    private val readOnlyEvents = eventFlow.asSharedFlow()

    /**
     * One-shot flag: only the first render after onboarding is complete scrolls the grid to the
     * top.
     */
    private var shouldScrollToTop: Boolean = true

    /**
     * render uses it to run scrollToTop after the current main-thread work, that is, after render
     * has returned.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Lazy, so it is first built in onFinishInflate, and it receives this view as its
     * SpacesCollectionsListener.
     */
    private val spacesCollectionsController: SpacesCollectionsEpoxyController by lazy {
        SpacesCollectionsEpoxyController(this@SpacesCollectionsView, itemParams(resources))
    }

    private val bucketListController: BucketListEpoxyController by lazy { BucketListEpoxyController() }
    private val filtersController: SpacesFiltersEpoxyController by lazy {
        SpacesFiltersEpoxyController(this@SpacesCollectionsView)
    }

    /**
     * Added to the spaces grid in onFinishInflate. Each page request becomes an
     * AllSpacesLoadMoreEvent carrying that page number, and the method returns true
     * unconditionally.
     */
    private val loadMoreListener: EndlessScrollListener = object : EndlessScrollListener() {
        override fun onLoadMore(currentPage: Int): Boolean {
            eventFlow.tryEmit(SpacesCollectionsEvent.AllSpacesLoadMoreEvent(currentPage))
            return true
        }
    }

    // region Button Accessors

    private val addAllSpacesButton: TextView get() = binding.addAllSpacesItems
    private val bucketListCountTextView: TextView get() = binding.bucketListCount
    private val closeSpacesButton: ImageView get() = binding.spacesFiltersView.closeSpaces
    private val continueButton: Button get() = binding.continueButton
    private val postOnBoardingNotification: FrameLayout get() = binding.postOnBoardingContainerLayout
    private val randomizeSpacesButton: TextView get() = binding.spacesFiltersView.randomizeSpacesItems
    private val spacesFilters: RecyclerView get() = binding.spacesFiltersView.spacesFilters
    private val viewAllSpacesButton: TextView get() = binding.spacesFiltersView.viewAllSpacesItems

    // endregion Button Accessors

    // region Constructors
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    // endregion Constructors

    // region AnimationHelpers

    private fun hideAddAllButton() {
        // Slides the button out and leaves it hidden (visibleOnEnd = false). Clearing the click
        // listener makes taps do nothing until showAddAllButton reattaches it.
        addAllSpacesButton.apply {
            animateTranslationX(
                0.0f,
                350.0f,
                250L,
                0L,
                visibleOnEnd = false
            )
            setOnClickListener(null)
        }
    }

    private fun showAddAllButton() {
        // Mirror of hideAddAllButton: it slides the button back in and reattaches this view, so
        // handleClick's add-all branch becomes reachable again.
        addAllSpacesButton.apply {
            animateTranslationX(
                350.0f,
                0.0f,
                250L,
                0L,
                true
            )
            setOnClickListener(this@SpacesCollectionsView)
        }
    }

    private fun showNotification(
        parent: ViewGroup,
        notification: NotificationType,
        longDuration: Boolean = false
    ) {
        // Second and later calls made while a notification is up are ignored, including calls of a
        // different notification type.
        if (notificationPending.not()) {
            notificationPending = true
            // The notification stays up for 6000 ms when longDuration is set, otherwise 3000 ms.
            parent.animateNotification(
                -250.0f,
                40.0f,
                250L,
                0L,
                if (longDuration) {
                    6000L
                } else {
                    3000L
                },
                // Set the notification listener to track state and emit appropriate events
                object : NotificationListener {
                    override fun onNotificationDismissed(notificationType: NotificationType?) {
                        // Clearing the flag first lets the next render show a new notification.
                        // The dismissed type picks the event to emit, and null emits nothing.
                        notificationPending = false
                        when (notificationType) {
                            NotificationType.BUCKET_LIST_NOTIFICATION -> {
                                eventFlow.tryEmit(SpacesCollectionsEvent.BucketListNotificationDismissed)
                            }

                            NotificationType.POST_ON_BOARDING_NOTIFICATION -> {
                                eventFlow.tryEmit(SpacesCollectionsEvent.PostOnboardingNotificationDismissed)
                            }

                            null -> {
                                // No event to emit
                            }
                        }
                    }
                },
                notification
            )
        }
    }

    // endregion AnimationHelpers

    // region HelperFunctions

    /*
     * Returns false once the hosting activity is destroyed or finishing.
     */
    private fun isActivityAlive(context: Context): Boolean {
        // Only the context itself is checked: a wrapper around an activity is not unwrapped and so
        // counts as alive.
        return if (context is ComponentActivity) {
            context.isDestroyed.not() && context.isFinishing.not()
        } else {
            true
        }
    }

    private fun handleClick(view: View) {
        // Matches the clicked view by equality against the accessors; any other view does nothing.
        when (view) {
            closeSpacesButton -> eventFlow.tryEmit(SpacesCollectionsEvent.CloseSpaces)
            randomizeSpacesButton -> playRandomizeAnimation()
            viewAllSpacesButton -> {
                hideAddAllButton()
                eventFlow.tryEmit(SpacesCollectionsEvent.ViewAllProducts)
                // view-all hides add-all, asks for all products and fades itself out;
                // playRandomizeAnimation is what brings it back.
                viewAllSpacesButton.fadeOut(0L, 250L)
            }

            addAllSpacesButton -> {
                // Uses ToggleSpace's default arguments, unlike animateItemToBucket, which passes a
                // slug list and a selected flag.
                eventFlow.tryEmit(SpacesCollectionsEvent.ToggleSpace())
                hideAddAllButton()
            }

            bucketListCountTextView -> eventFlow.tryEmit(SpacesCollectionsEvent.ToggleSpace(animate = true))

            // Either view completes onboarding. The container is hidden right away instead of
            // waiting for the next render.
            binding.onBoardingContainer, continueButton -> {
                eventFlow.tryEmit(SpacesCollectionsEvent.OnCompleteOnboardingClicked)
                binding.onBoardingContainer.isVisible = false
            }
        }
    }

    private fun scrollToTop(isOnboardingComplete: Boolean) {
        // Scrolls once at most: after the first scroll the flag stays false for the life of this
        // view.
        if (isOnboardingComplete && shouldScrollToTop) {
            binding.spacesRecyclerView.smoothScrollToPosition(0)
            shouldScrollToTop = false
        }
    }

    private fun animateSwitcherText(
        switcher: TextSwitcher,
        currentText: String,
        switchText: String,
        longDelay: Boolean = false
    ) {
        // Time before the switcher changes to switchText: 3000 ms for longDelay, otherwise 1500
        // ms.
        val delay = if (longDelay) {
            3000L
        } else {
            1500L
        }
        // setCurrentText does not animate, so currentText appears at once; only the delayed
        // setText below plays the in and out animations.
        switcher.setCurrentText(currentText)
        // With no lifecycle owner in the view tree nothing is launched and the switcher stays on
        // currentText. The pending swap is cancelled when that lifecycle is destroyed.
        switcher.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            kotlinx.coroutines.delay(delay)
            switcher.setText(switchText)
        }
        // Set after launch but well before the delay ends, so the delayed setText already uses
        // these animations.
        switcher.setInAnimation(switcher.context, R.anim.text_switcher_in)
        switcher.setOutAnimation(switcher.context, R.anim.text_switcher_out)
    }

    private fun showPostOnBoardingText() {
        animateSwitcherText(
            switcher = binding.postOnBoardingTextSwitcher,
            currentText = resources.getString(R.string.itemsToAddToSpacesSingleLine),
            switchText = resources.getString(R.string.addItemsToSpacesText),
            longDelay = false
        )
        // Because of notificationPending this may be a no-op, yet the switcher text above is still
        // reset and a new swap is scheduled.
        showNotification(postOnBoardingNotification, NotificationType.POST_ON_BOARDING_NOTIFICATION)
    }

    private fun createBucketListItemView(): View {
        // TextSwitcher factory. Inflating with a null parent drops the root's layout_ attributes,
        // and the cast fails if the layout root is not a TextView.
        return LayoutInflater.from(context)
            .inflate(R.layout.bucket_list_text_view, null) as TextView
    }

    private fun createPostOnBoardingItemView(): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.post_on_boarding_text_view, null) as TextView
    }

    private fun playRandomizeAnimation() {
        // The background must be an AnimatedVectorDrawable, or the cast throws ClassCastException.
        randomizeSpacesButton.background.also { d ->
            val animatedDrawable = d as AnimatedVectorDrawable
            animatedDrawable.registerAnimationCallback(
                object : Animatable2.AnimationCallback() {
                    override fun onAnimationEnd(drawable: Drawable) {
                        super.onAnimationEnd(drawable)
                        // The drawable is reused, so drop this callback before the next run registers a new one
                        animatedDrawable.unregisterAnimationCallback(this)
                        // Randomize is emitted only once the animation ends, then reset rewinds
                        // the drawable so the next tap plays from the start.
                        eventFlow.tryEmit(SpacesCollectionsEvent.Randomize)
                        animatedDrawable.reset()
                    }

                    override fun onAnimationStart(drawable: Drawable) {
                        super.onAnimationStart(drawable)
                        // View-all appears and becomes clickable as soon as a randomize starts.
                        viewAllSpacesButton.apply {
                            fadeIn(0L, 250L)
                            setOnClickListener(this@SpacesCollectionsView)
                        }
                    }
                }
            )
            animatedDrawable.start()
        }
    }

    // endregion HelperFunctions

    // region Overrides
    override fun onFilterSelected(filter: String) {
        eventFlow.tryEmit(SpacesCollectionsEvent.OnFilterSelected(filter))
    }

    override fun animateItemToBucket(
        groupId: String,
        productTemplateSlug: String,
        imageUrl: String,
        pointLocation: Point,
        dimensions: Size,
        selected: Boolean
    ) {
        // Skips the flight once the activity is gone, since Glide.with rejects a destroyed
        // activity.
        if (isActivityAlive(context).not()) return

        val view = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(dimensions.width, dimensions.height)
        }

        // Pixel offset subtracted from the tap point. For example, point (120, 800) with a 40 px
        // offset places the copy at x 120, y 760.
        val y = resources.getDimension(R.dimen.spacesItemYOffset)

        view.apply {
            x = pointLocation.x.toFloat()
            setY(pointLocation.y - y)
        }

        Glide.with(context)
            .load(imageUrl)
            .apply(RequestOptions().d())
            .into(view)

        // The copy is added on top of this FrameLayout's children. animateIntoBucket receives the
        // unadjusted pointLocation.y.
        addView(view)
        view.animateIntoBucket(
            0L,
            250L,
            0.5f,
            pointLocation.y.toFloat(),
            resources,
            // Emits the toggle event for this product once the animation has finished
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The toggle for this one slug is emitted only after the flight ends, so state
                    // changes trail the animation by its duration.
                    super.onAnimationEnd(animation)
                    eventFlow.tryEmit(
                        SpacesCollectionsEvent.ToggleSpace(
                            productTemplateSlugs = listOf(productTemplateSlug),
                            selected = selected
                        )
                    )
                }
            }
        )
    }

    override fun onItemDismissed(productTemplateIndex: Int) {
        // Also stops any view Animation still running on the bucket-list container.
        eventFlow.tryEmit(SpacesCollectionsEvent.OnAllProductsRemoved(productTemplateIndex))
        binding.bucketListContainerLayout.clearAnimation()
    }

    override val events: SharedFlow<SpacesCollectionsEvent> get() = readOnlyEvents

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding comes first: every accessor and setup step below reads it.
        binding = SpacesCollectionsBinding.bind(this)

        binding.spacesRecyclerView.run {
            adapter = spacesCollectionsController.adapter
            addItemDecoration(
                GridSpacingItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.spacesItemSpacing),
                    2
                )
            )
            // Paging starts only after this listener is attached; it is never removed here.
            addOnScrollListener(loadMoreListener)
        }

        binding.bucketListRecyclerView.adapter = bucketListController.adapter

        // Both factories must be set before animateSwitcherText runs, because a TextSwitcher
        // without its child views cannot show text.
        binding.bucketListTextSwitcher.setFactory {
            createBucketListItemView()
        }

        binding.postOnBoardingTextSwitcher.setFactory {
            createPostOnBoardingItemView()
        }

        spacesFilters.adapter = filtersController.adapter

        // Add-all and view-all are missing here; they get listeners only from showAddAllButton and
        // playRandomizeAnimation.
        randomizeSpacesButton.setOnClickListener(this)
        closeSpacesButton.setOnClickListener(this)
        continueButton.setOnClickListener(this)
        bucketListCountTextView.setOnClickListener(this)
        binding.onBoardingContainer.setOnClickListener(this)
    }

    override fun render(data: SpacesCollectionsState) {
        val isOnboardingComplete = data.isOnboardingComplete()
        val bucketItems = data.bucketItems()
        val spaceProducts = data.spaceProducts()
        val isBucketListVisible = bucketItems.isNotEmpty()

        // Update the loading state of the spaces view
        binding.progressBar.isVisible = data.isLoading()

        // Update the view based on user's onboarding status
        binding.onBoardingContainer.isVisible = !isOnboardingComplete

        // Checked on every render, so a state that keeps meeting this condition reschedules the
        // post-onboarding text each time.
        if (isOnboardingComplete && !data.isOnboardingSkipped() && !spaceProducts.isNullOrEmpty()) {
            showPostOnBoardingText()
        }

        // The GONE check stops a re-render from replaying the slide-in while the button is already
        // visible.
        if (data.shouldShowAddAll() && addAllSpacesButton.visibility == View.GONE) {
            showAddAllButton()
        }

        // Render the spaces only when the state has changed
        if (spacesCollectionsController.currentData != data) {
            // An equal state skips setData, so the grid does not rebuild its models.
            spacesCollectionsController.setData(data)
        }

        // Update the bucket list count
        bucketListCountTextView.apply {
            // With no bucket items the count is hidden, but its text is still refreshed, for
            // example to 0.
            isVisible = isBucketListVisible
            text = resources.getString(
                R.string.bucketListCount,
                bucketItems.size
            )
        }

        // Right padding leaves room for the count: the bucketListCountPadding size when items
        // exist, otherwise 0.
        val padding = if (isBucketListVisible) {
            resources.getDimensionPixelSize(R.dimen.bucketListCountPadding)
        } else {
            0
        }
        // Makes room for the bucket list count while it is shown
        binding.spacesFiltersView.spacesFiltersContainer.setPadding(0, 0, padding, 0)

        // Render the bucket list when the state asks for it
        if (data.shouldRenderBucketList()) {
            renderBucketList(
                bucketItems = bucketItems,
                isOnboardingComplete = isOnboardingComplete,
                spaceProducts = spaceProducts,
                isNotificationLong = data.isNotificationLong()
            )
        }

        // Render spaces filters
        if (filtersController.currentData != data) {
            filtersController.setData(data)
        }

        // Scroll to top of the all spaces content
        mainHandler.post {
            scrollToTop(isOnboardingComplete)
        }
    }

    private fun renderBucketList(
        bucketItems: List<BucketItem>,
        isOnboardingComplete: Boolean,
        spaceProducts: List<SpaceProduct>?,
        isNotificationLong: Boolean
    ) {
        binding.bucketListTitle.text = resources.getString(R.string.bucketListTitle)

        // Before onboarding is complete, only the first 6 space products are used
        val items = if (isOnboardingComplete) {
            bucketItems.map {
                it.product_template.image_url
            }
        } else {
            spaceProducts?.take(6)
                ?.filterIndexed(FilterIndexPredicate)
                ?.map(ProductTemplateSlugMapper)?.toList().orEmpty()
        }

        // Shown count: bucket size once onboarding is complete, otherwise a fixed 24.
        val spaceProductsCount = if (isOnboardingComplete) {
            bucketItems.size
        } else {
            24
        }

        val newText = resources
            .getString(
                R.string.rotateDeviceToViewSpaces
            )

        // The strip is refreshed on every call, even when the notification below is suppressed by
        // notificationPending.
        bucketListController.setData(items)
        // Shows the rotate-device text first, then changes to the item count after the delay.
        animateSwitcherText(
            switcher = binding.bucketListTextSwitcher,
            currentText = newText,
            switchText = resources.getString(R.string.numberOfItemsInBucketList, spaceProductsCount),
            longDelay = isNotificationLong
        )
        showNotification(
            parent = binding.bucketListContainerLayout,
            notification = NotificationType.BUCKET_LIST_NOTIFICATION,
            longDuration = isNotificationLong
        )
    }

    override fun onClick(view: View) = handleClick(view)
    // endregion Overrides
}
