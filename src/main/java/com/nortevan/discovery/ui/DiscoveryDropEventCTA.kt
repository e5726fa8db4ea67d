/*
 * Shows one or more drops in a discovery card and rotates through them every six seconds on the
 * main looper when there are several. setEvents either binds the single drop or posts a runnable
 * that binds the drop at dropIndex, advances the index and reschedules itself. bindDrop fills the
 * texts, restarts the title and subtitle blink and, after the first bind, cross-fades the image.
 * dropIndex and firstDraw are shared by the runnable, bindDrop and the click listener, which works
 * back from dropIndex to the drop on screen. Detaching removes the pending runnable and clears all
 * running animations.
 */
package com.nortevan.discovery.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import com.zenvavex.goat.utils.formatDollars
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.nortevan.blackfriday.UserDrop
import com.nortevan.discovery.ui.databinding.DiscoveryCardBinding
import timber.log.Timber
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class DiscoveryDropEventCTA @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding: DiscoveryCardBinding =
        DiscoveryCardBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: DropClickListener? = null

    /**
     * Index of the next drop to bind; after each bind it already points one past the drop on
     * screen.
     */
    private val dropIndex: AtomicInteger = AtomicInteger(0)
    /**
     * True until the first bind, which loads the image directly instead of running the fade.
     */
    private val firstDraw: AtomicBoolean = AtomicBoolean(true)

    private val handler = Handler(Looper.getMainLooper())
    private var rotationRunnable: Runnable? = null

    /**
     * Only Errors thrown while building or starting the request are caught and logged; exceptions
     * still propagate to the caller.
     */
    private fun loadImage(imageView: ImageView, imageUrl: String) {
        try {
            Glide.with(context)
                .load(imageUrl)
                .placeholder(DiscoveryDrawableIds.DRAWABLE_ID)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(imageView)
        } catch (e: Error) {
            Timber.e(e, "Unable to load drop image")
        }
    }

    private fun startBlinkAnimations() {
        binding.subtitleText.clearAnimation()
        binding.titleText.clearAnimation()

        binding.titleText.alpha = 1.0f

        // The subtitle fades out while the title fades in, each 350 ms long after a 3 s offset,
        // and the pair keeps reversing so the two texts alternate.
        val fadeOutAnimation = AlphaAnimation(1.0f, 0.0f).apply {
            duration = 350
            startOffset = 3000
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }
        val fadeInAnimation = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 350
            startOffset = 3000
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }

        binding.subtitleText.startAnimation(fadeOutAnimation)
        binding.titleText.startAnimation(fadeInAnimation)
    }

    private fun bindDrop(drop: UserDrop, isFirstTimeDraw: Boolean) {
        binding.subtitleText.text =
            context.getString(DiscoveryStringIds.SUBTITLE_ID).uppercase(Locale.ROOT)
        // Uses the price amount when present, otherwise priceCents.
        binding.titleText.text = formatDollars(
            drop.price?.amount ?: drop.priceCents
        )

        val priceTextValue = if (drop.dropState == UserDrop.DropState.DROP_STATE_OPEN) {
            context.getString(DiscoveryStringIds.PRICE_ID)
        } else {
            // Time elapsed since the drop started, shown with its two largest units
            val startInstant = drop.startTime ?: Instant.now()
            val nowInstant = Instant.now()
            val daysDiff = ChronoUnit.DAYS.between(startInstant, nowInstant)
            val hoursDiff = ChronoUnit.HOURS.between(startInstant, nowInstant)
            val minutesDiff = ChronoUnit.MINUTES.between(startInstant, nowInstant)
            val secondsDiff = ChronoUnit.SECONDS.between(startInstant, nowInstant)

            when {
                daysDiff > 0 -> "${daysDiff}d ${hoursDiff % 24}h"
                hoursDiff > 0 -> "${hoursDiff}h ${minutesDiff % 60}m"
                minutesDiff > 0 -> "${minutesDiff}m ${secondsDiff % 60}s"
                else -> "${secondsDiff}s"
            }
        }
        binding.priceText.text = priceTextValue

        // Fades the container out over 350 ms and back in over another 350 ms; repeatCount 1 with
        // REVERSE gives the single return pass.
        val animation = AlphaAnimation(1.0f, 0.0f).apply {
            duration = 350
            repeatCount = 1
            repeatMode = Animation.REVERSE
        }

        // Swap the image while the container is faded out
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // Clears the old image 175 ms in, halfway through the fade-out.
                postDelayed({ Glide.with(context).clear(binding.imageView) }, 175)
            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
                // The repeat fires once the container is fully transparent, so the new drop's
                // image loads before it fades back in.
                loadImage(binding.imageView, drop.productAssets?.firstOrNull()?.imageUrl ?: "")
            }
        })

        if (isFirstTimeDraw) {
            loadImage(binding.imageView, drop.productAssets?.firstOrNull()?.imageUrl ?: "")
        } else {
            binding.container.clearAnimation()
            binding.container.startAnimation(animation)
        }

        startBlinkAnimations()
    }

    override fun onDetachedFromWindow() {
        // Without this the rotation runnable would keep reposting itself after the view is gone.
        rotationRunnable?.let { handler.removeCallbacks(it) }
        binding.subtitleText.clearAnimation()
        binding.titleText.clearAnimation()
        binding.container.clearAnimation()
        super.onDetachedFromWindow()
    }

    fun setEvents(drops: List<UserDrop>) {
        if (drops.size > 1) {
            // Rotates through the drops every 6 seconds
            val runnable = object : Runnable {
                override fun run() {
                    // getAndIncrement binds index idx and leaves dropIndex at idx + 1, which wraps
                    // to 0 once it reaches the size, so three drops show in the order 0, 1, 2, 0.
                    val idx = dropIndex.getAndIncrement()
                    drops.getOrNull(idx)?.let {
                        bindDrop(it, firstDraw.get())

                        if (firstDraw.get()) {
                            firstDraw.set(false)
                        }
                    }

                    if (dropIndex.get() >= drops.size) {
                        dropIndex.set(0)
                    }

                    handler.postDelayed(this, 6_000)
                }
            }
            rotationRunnable = runnable
            handler.post(runnable)
        } else {
            // Reached with one drop or none; first() throws on an empty list.
            bindDrop(drops.first(), firstDraw.get())

            if (firstDraw.get()) {
                firstDraw.set(false)
            }
        }

        setOnClickListener {
            // Steps back one from dropIndex to the drop on screen: with three drops, after index 2
            // is bound dropIndex wraps to 0, and (0 - 1 + 3) % 3 gives 2.
            val shownIndex = if (drops.size > 1) {
                (dropIndex.get() - 1 + drops.size) % drops.size
            } else {
                dropIndex.get()
            }
            val selectedDrop = drops.getOrNull(shownIndex) ?: drops.firstOrNull()
            // The listener is read at click time, so setListener may be called before or after
            // setEvents; a missing drop gives an empty id.
            listener?.onDropClicked(selectedDrop?.id ?: "")
        }
    }

    fun setListener(listener: DropClickListener) {
        this.listener = listener
    }

    interface DropClickListener {
        fun onDropClicked(dropId: String)
    }

    companion object
}
