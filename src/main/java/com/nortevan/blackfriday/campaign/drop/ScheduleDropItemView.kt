/*
 * Shows one drop row in a schedule. The row has a countdown, a status call-to-action, a reminder
 * toggle and the product, price, media and ticket images, all set by the drop's state. Callers set
 * drop and the optional assets and listeners, then call init(). init() resets the leftover
 * animation state and sends the drop to one state setter, which starts timer and call-to-action
 * coroutines in the view's own scope. The timerJob and ctaJob setters cancel any earlier job when
 * a new one is assigned. On detach the scope's children are cancelled, and init() runs again on
 * reattach if any of them were running.
 */
package com.nortevan.blackfriday.campaign.drop

import android.content.Context
import android.icu.text.SimpleDateFormat
import android.icu.util.TimeZone
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zenvavex.goat.android.performHaptic
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.nortevan.blackfriday.UserDrop
import com.nortevan.blackfriday.campaign.ScheduleItemListener
import com.nortevan.blackfriday.campaign.ui.R
import com.nortevan.blackfriday.campaign.ui.databinding.ScheduleDropItemViewBinding
import com.nortevan.blackfriday.common.ui.media.TimerAnimationUtils
import com.nortevan.blackfriday.common.ui.media.TimerAnimationUtils.fadeIn
import com.nortevan.blackfriday.common.ui.media.TimerAnimationUtils.fadeOut
import com.nortevan.schedule.BFMediaAsset
import com.nortevan.schedule.EventGroupType
import com.nortevan.videomodels.VideoData
import com.nortevan.videoplayer.PlayerViewListener

import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ScheduleDropItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    /**
     * A supervisor parent, so a failing timer or call-to-action coroutine does not cancel its
     * siblings. onDetachedFromWindow cancels only its children, so the scope can still be used
     * after reattach.
     */
    private val scopeJob = SupervisorJob()
    /**
     * Runs on the main thread, which every tick listener needs because each one writes to views.
     * Immediate dispatch skips a re-post when the caller is already on main.
     */
    private val scope = CoroutineScope(scopeJob + Dispatchers.Main.immediate)
    /**
     * Set on detach when coroutines were still running, and cleared when onAttachedToWindow acts
     * on it.
     */
    private var restartOnAttach = false

    /**
     * Must be assigned before init(). Every state setter and click listener reads it.
     */
    lateinit var drop: UserDrop
    /**
     * Passed as the first startTimer argument in the mystery and warmup states. The open state
     * omits it.
     */
    var opensInCountdownSeconds = 300

    /**
     * Assigned in onFinishInflate. Calling init() before inflation finishes throws, because the
     * property is still uninitialized.
     */
    private lateinit var binding: ScheduleDropItemViewBinding
    private var timerJob: Job? = null
        set(value) {
            field?.cancel()
            field = value
        }

    /**
     * Read only when the chosen open or closed media asset is a VideoAsset. It must be set before
     * init() in that case.
     */
    lateinit var playerViewListener: PlayerViewListener
    var listener: ScheduleItemListener? = null
    /**
     * Flipped by the reminder click handler. init() draws its current value as the checkmark.
     */
    var reminderSet: Boolean = false
    var openMediaAsset: BFMediaAsset? = null
    var closedMediaAsset: BFMediaAsset? = null
    var ticketsAssetUrl: List<String>? = null
    var mysteryDetailsAsset: BFMediaAsset? = null

    /**
     * Formats times in US/Pacific whatever the device zone is. The pattern and the locale are
     * fixed when the view is constructed.
     */
    private val dateFormatter = SimpleDateFormat(
        resources.getString(R.string.timePatternTime12HourMinutesWithNewLine),
        Locale.getDefault(),
    ).apply {
        timeZone = TimeZone.getTimeZone("US/Pacific")
    }
    /**
     * The lazy delegate is not synchronized, which is fine because only main-thread UI code reads
     * these colors.
     */
    private val redColor by lazy(LazyThreadSafetyMode.NONE) { ContextCompat.getColor(context, R.color.goat_error_red) }
    private val whiteColor by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getColor(
            context,
            R.color.goat_white,
        )
    }

    private fun applyCheckmark(textView: TextView) {
        // Sets only the end drawable. A value of 0 removes the checkmark when reminderSet is
        // false.
        textView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (reminderSet) R.drawable.ic_white_checkmark else 0,
            0,
        )
    }

    private var ctaJob: Job? = null
        set(value) {
            field?.cancel()
            field = value
            binding.ticketContainer.fadeOut().withEndAction {
                binding.dropStatus.fadeIn()
            }
        }

    /**
     * Alternates the status text and the ticket row every third tick of a one-second ticker. For
     * example, ticks 3 and 6 swap the two views, while ticks 4 and 5 leave them alone.
     */
    private fun runCTAButtonAnimation() {
        val timerFlow = TimerAnimationUtils.tickerFlow(1000L)
        ctaJob =
            timerFlow.onEach { ticks ->
                when {
                    // every third tick, swap the status text and the ticket row
                    ticks % 3 == 0L -> {
                        // The direction is chosen from the status alpha. If the status is fully
                        // shown it fades out; any other alpha, including mid-fade, takes the else
                        // branch.
                        if (binding.dropStatus.alpha == 1f) {
                            binding.dropStatus.fadeOut().withEndAction {
                                binding.ticketContainer.fadeIn()
                            }
                        } else {
                            binding.ticketContainer.fadeOut().withEndAction {
                                binding.dropStatus.fadeIn()
                            }
                        }
                    }
                }
            }.launchIn(scope)
    }

    /**
     * Closed state: the time label shows the formatted end time, and it is left untouched when
     * endTime is null. The sold-out styling is then reused for the status.
     */
    private fun setClosedState(binding: ScheduleDropItemViewBinding) {
        binding.dropReminder.visibility = View.GONE
        drop.endTime?.let { binding.dropTime.text = dateFormatter.format(Date.from(it)) }
        binding.mysteryDetailsImage.visibility = View.GONE

        setSoldOutState(binding)
    }

    /**
     * Mystery state: hides the reminder, shows "opens soon", and clears the year and description
     * that init() filled in. It then loads the mystery details image and counts down to startTime,
     * or to preStartTime when startTime is null.
     */
    private fun setMysteryState(binding: ScheduleDropItemViewBinding) {
        binding.dropReminder.visibility = View.GONE
        binding.dropStatus.apply {
            visibility = View.VISIBLE
            setText(R.string.drop_opens_soon)
            setTextAppearance(R.style.Annotation10pt_Regular_White)
            gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        }
        binding.mysteryDetailsImage.visibility = View.VISIBLE
        binding.statusBackground.setBackgroundResource(0)

        binding.dropYear.text = ""
        binding.dropDescription.text = ""
        Glide.with(this).load(mysteryDetailsAsset?.url)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(binding.mysteryDetailsImage)

        timerJob =
            TimerAnimationUtils.startTimer(
                opensInCountdownSeconds,
                scope,
                drop.startTime ?: drop.preStartTime,
                tickListener = {
                    binding.dropTime.text =
                        TimerAnimationUtils.getTimerString(resources, false, it, true)
                },
                urgentSecondsReachedListener = {
                    binding.dropTime.setTextColor(redColor)
                },
                countDownEndedListener = {
                    listener?.timerFinished()
                },
                timerNotStartedListener = {
                    binding.dropTime.text = dateFormatter.format(Date.from(it))
                },
            )
    }

    /**
     * Open state: counts down to endTime, falling back to preStartTime. The second getTimerString
     * argument is true here and false in the other states.
     */
    private fun setOpenState(binding: ScheduleDropItemViewBinding) {
        binding.dropReminder.visibility = View.GONE
        binding.dropStatus.visibility = View.VISIBLE
        binding.mysteryDetailsImage.visibility = View.GONE
        binding.statusBackground.setBackgroundResource(R.drawable.white_border_black_background_square)
        timerJob =
            TimerAnimationUtils.startTimer(
                scope = scope,
                until = drop.endTime ?: drop.preStartTime,
                tickListener = {
                    binding.dropTime.text =
                        TimerAnimationUtils.getTimerString(resources, true, it, true)
                },
                urgentSecondsReachedListener = {
                    binding.dropTime.setTextColor(redColor)
                },
                countDownEndedListener = {
                    listener?.timerFinished()
                },
            )

        when {
            // isSoldOut is nullable, so a null value is treated as not sold out.
            drop.isSoldOut == true -> setSoldOutState(binding)
            drop.ticketsUnlocked -> {
                binding.dropStatus.setText(R.string.enterUppercase)
                binding.dropStatus.setTextAppearance(R.style.Annotation9pt_Regular_White)
                binding.glowImage.visibility = View.VISIBLE
                binding.glowImage.borderVisible = false
                // When tickets are unlocked, a glow with no border is shown instead of the
                // alternating call-to-action.
                binding.glowImage.restartGlow()
            }

            else -> {
                binding.glowImage.visibility = View.GONE
                binding.dropStatus.setText(R.string.enterTicketsUnlock)
                binding.dropStatus.setTextAppearance(R.style.Annotation9pt_Regular_White)
                runCTAButtonAnimation()
            }
        }
    }

    /**
     * Warmup state: the status shows the ticket text, the reminder toggle is visible, and the
     * countdown targets the start time, as in the mystery state.
     */
    private fun setPendingState(binding: ScheduleDropItemViewBinding) {
        binding.dropStatus.apply {
            visibility = View.VISIBLE
            // This targets statusBackground, even though it sits inside the dropStatus block. With
            // tickets already unlocked the button is disabled, so it does not respond to taps.
            // init() sets it back to enabled.
            binding.statusBackground.isEnabled = !drop.ticketsUnlocked
            when {
                drop.ticketsUnlocked -> {
                    setText(R.string.enterTicketsUnlocked)
                }

                else -> {
                    setText(R.string.enterTicketsUnlock)
                    runCTAButtonAnimation()
                }
            }
        }
        binding.dropReminder.visibility = View.VISIBLE
        binding.mysteryDetailsImage.visibility = View.GONE
        binding.statusBackground.setBackgroundResource(R.drawable.white_border_black_background_square)
        timerJob =
            TimerAnimationUtils.startTimer(
                opensInCountdownSeconds,
                scope,
                drop.startTime ?: drop.preStartTime,
                tickListener = {
                    binding.dropTime.text =
                        TimerAnimationUtils.getTimerString(resources, false, it, true)
                },
                urgentSecondsReachedListener = {
                    binding.dropTime.setTextColor(redColor)
                },
                countDownEndedListener = {
                    listener?.timerFinished()
                },
                timerNotStartedListener = {
                    binding.dropTime.text = dateFormatter.format(Date.from(it))
                },
            )
    }

    /**
     * Removes the status background and right-aligns the sold-out text. Both the open and the
     * closed paths use this.
     */
    private fun setSoldOutState(binding: ScheduleDropItemViewBinding) {
        binding.dropStatus.apply {
            setTextAppearance(R.style.Annotation10pt_Regular_White)
            visibility = View.VISIBLE
            setText(R.string.soldOut)
            gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        }
        binding.statusBackground.setBackgroundResource(0)
    }

    private fun setupPictureAsset(mediaAsset: BFMediaAsset.PictureAsset?) {
        showImage(mediaAsset?.largeUrl, mediaAsset?.thumbUrl)
    }

    /**
     * Swaps the image view for the video view and hands it the player listener.
     */
    private fun setupVideoAsset(mediaAsset: BFMediaAsset.VideoAsset) {
        binding.openCloseImageView.visibility = View.GONE
        binding.openCloseVideoView.apply {
            visibility = View.VISIBLE
            attachPlayerListener(playerViewListener)
            setData(
                VideoData(
                    mediaAsset.url,
                    mediaAsset.aspectRatio,
                    mediaAsset.url + ":" + drop.id,
                ),
            )
        }
    }

    /**
     * Shows the image view and hides the video view. The thumbnail request loads first, then
     * cross-fades into the full image.
     */
    private fun showImage(
        url: String?,
        thumbnailUrl: String? = null,
    ) {
        binding.openCloseVideoView.visibility = View.GONE
        binding.openCloseImageView.visibility = View.VISIBLE
        Glide.with(context)
            .load(url)
            .thumbnail(Glide.with(context).load(thumbnailUrl))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.openCloseImageView)
    }

    fun init() {
        // Cancels the jobs directly rather than through their setters, so no fade is triggered
        // here.
        timerJob?.cancel()
        ctaJob?.cancel()
        // Stops any running fades and restores full alpha. Without this, a recycled row could keep
        // a half-faded view, and the alpha == 1f check in the call-to-action loop would pick the
        // wrong direction.
        binding.dropStatus.animate().cancel()
        binding.ticketContainer.animate().cancel()
        binding.dropStatus.alpha = 1f
        binding.ticketContainer.alpha = 1f
        // Resets the red that the urgent-seconds listener may have set on a previous binding.
        binding.dropTime.setTextColor(whiteColor)
        // The year is shown only when it is non-null and non-empty.
        if (!drop.releaseYear.isNullOrEmpty()) {
            binding.dropYear.visibility = View.VISIBLE
            binding.dropYear.text = drop.releaseYear
        } else {
            binding.dropYear.visibility = View.GONE
        }
        binding.dropDescription.text = drop.name
        binding.glowImage.visibility = View.GONE
        binding.statusBackground.isEnabled = true
        binding.dropStatus.gravity = Gravity.CENTER

        Glide.with(this)
            .load(drop.priceImageUrl)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(binding.dropPrice)

        // Hidden by default, and only the warmup state shows it again. The click listener is
        // replaced on each init(), so earlier drops' handlers do not linger.
        binding.dropReminder.visibility = View.GONE
        applyCheckmark(binding.dropReminder)
        binding.dropReminder.setOnClickListener {
            reminderSet = !reminderSet
            applyCheckmark(binding.dropReminder)
            listener?.onReminderToggled(reminderSet, EventGroupType.DROP, drop.id)
        }

        // Any other drop state skips the state setters, which leaves the status as init() reset
        // it.
        when (drop.dropState) {
            UserDrop.DropState.DROP_STATE_MYSTERY -> setMysteryState(binding)
            UserDrop.DropState.DROP_STATE_WARMUP -> setPendingState(binding)
            UserDrop.DropState.DROP_STATE_OPEN -> setOpenState(binding)
            UserDrop.DropState.DROP_STATE_CLOSED -> setClosedState(binding)
            else -> {}
        }

        // Every tap plays a haptic on the view's vibrator before notifying the listener.
        binding.statusBackground.setOnClickListener {
            performHaptic(vibrator)
            listener?.onEnterOrUnlockDropClicked(drop)
        }

        // Mystery drops show the mystery image. Other states show the first product image, and an
        // empty or null product list gives a null URL.
        Glide.with(this)
            .load(
                if (drop.dropState == UserDrop.DropState.DROP_STATE_MYSTERY) {
                    drop.mysteryAsset?.imageUrl
                } else {
                    drop.productAssets?.getOrNull(0)?.imageUrl
                },
            )
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(R.drawable.product_no_image)
            .into(binding.dropImage)

        // Only the open and closed states carry a media asset. The null case still runs
        // setupPictureAsset, which shows the image view with no URL.
        val mediaAsset = when (drop.dropState) {
            UserDrop.DropState.DROP_STATE_OPEN -> openMediaAsset
            UserDrop.DropState.DROP_STATE_CLOSED -> closedMediaAsset
            else -> null
        }

        when (mediaAsset) {
            is BFMediaAsset.PictureAsset -> setupPictureAsset(mediaAsset = mediaAsset)
            is BFMediaAsset.VideoAsset -> setupVideoAsset(mediaAsset = mediaAsset)
            null -> setupPictureAsset(mediaAsset = null)
        }

        // The five ticket views are paired by index with ticketsAssetUrl. With two URLs, tickets 1
        // and 2 load and tickets 3 to 5 are hidden. URLs past the fifth are ignored.
        ticketImageViews.forEachIndexed { index, imageView ->
            val ticketUrl = ticketsAssetUrl?.getOrNull(index)
            if (ticketUrl.isNullOrEmpty()) {
                imageView.visibility = View.GONE
            } else {
                imageView.visibility = View.VISIBLE
                Glide.with(this)
                    .load(ticketUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.product_no_image)
                    .into(imageView)
            }
        }
    }

    /**
     * Resolved once at construction. On Android 12 and later it comes from VibratorManager, and on
     * older releases from the legacy vibrator service.
     */
    private val vibrator: Vibrator =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    /**
     * Stays empty until onFinishInflate fills it, so the ticket loop in init() does nothing before
     * that.
     */
    private var ticketImageViews: List<ImageView> = emptyList()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-runs init() on reattach so that the timers cancelled at detach start again from the
        // current time.
        if (restartOnAttach) {
            restartOnAttach = false
            init()
        }
    }

    override fun onDetachedFromWindow() {
        // Must be read before cancelChildren. Afterwards no child would be active and the restart
        // would be lost.
        restartOnAttach = scopeJob.children.any { it.isActive }
        scopeJob.cancelChildren()
        super.onDetachedFromWindow()
    }

    /**
     * Binds to the already inflated children. The list order fixes which ticket URL index each
     * image view shows.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ScheduleDropItemViewBinding.bind(this)
        ticketImageViews = listOf(
            binding.ticket1Image,
            binding.ticket2Image,
            binding.ticket3Image,
            binding.ticket4Image,
            binding.ticket5Image,
        )
    }
}
