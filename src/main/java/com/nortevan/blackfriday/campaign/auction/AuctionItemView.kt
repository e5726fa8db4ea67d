/*
 * Shows one auction entry in a schedule list: product image, state video, countdown text, reminder
 * toggle and entry button. Callers assign auction, auctionLite, playerViewListener and the
 * optional media and listener fields, then call init after onFinishInflate has bound the views.
 * init loads the assets and picks a pending, open or closed layout from auctionState. Pending and
 * open start a countdown coroutine on a main-dispatcher scope, and its handle is held in timerJob
 * so that replacing or clearing it cancels the previous timer. Detaching stops the countdown, and
 * reattaching restarts it for pending or open auctions.
 */
package com.nortevan.blackfriday.campaign.auction

import android.content.Context
import android.icu.text.SimpleDateFormat
import android.icu.util.TimeZone
import android.os.Vibrator
import android.os.VibratorManager
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zenvavex.goat.android.performHaptic
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.nortevan.auction.UserAuction
import com.nortevan.auction.UserAuctionLite
import com.nortevan.blackfriday.campaign.ScheduleItemListener
import com.nortevan.blackfriday.campaign.ui.R
import com.nortevan.blackfriday.campaign.ui.databinding.AuctionItemViewBinding
import com.nortevan.blackfriday.common.ui.media.TimerAnimationUtils
import com.nortevan.schedule.BFMediaAsset
import com.nortevan.schedule.EventGroupType
import com.nortevan.videoplayer.PlayerViewListener
import java.time.Duration
import java.time.Instant
import java.util.Date
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

class AuctionItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
  ConstraintLayout(context, attrs) {

  /**
   * Passed as the first argument of the pending-state timer only; the open-state timer never reads
   * it.
   */
  var opensInCountdownSeconds: Int = 300
  lateinit var auctionLite: UserAuctionLite
  lateinit var auction: UserAuction
  /**
   * Set it before init to show the initial checkmark; after that, each reminder click flips it.
   */
  var reminderSet: Boolean = false
  var openMediaAsset: BFMediaAsset? = null
  var closedMediaAsset: BFMediaAsset? = null
  /**
   * Must be assigned before init, because setupStateAsset reads it and an unassigned lateinit
   * throws.
   */
  lateinit var playerViewListener: PlayerViewListener
  var listener: ScheduleItemListener? = null

  private lateinit var binding: AuctionItemViewBinding
  /**
   * LazyThreadSafetyMode.NONE skips locking, so reads must stay on one thread.
   */
  private val redColor by lazy(LazyThreadSafetyMode.NONE) {
    ContextCompat.getColor(context, R.color.goat_error_red)
  }
  /**
   * Always formats in US/Pacific, whatever the device zone is; it renders pending start times that
   * have not yet begun counting and closed end times.
   */
  private val dateFormatter = SimpleDateFormat(
    resources.getString(R.string.timePatternTime12HourMinutesTimezone),
    Locale.getDefault()
  ).apply {
    timeZone = TimeZone.getTimeZone("US/Pacific")
  }
  /**
   * The old job is cancelled before the new value is stored, so starting a timer over a running
   * one leaves only the new timer, and assigning null just stops the current one.
   */
  private var timerJob: Job? = null
    set(value) {
      field?.cancel()
      field = value
    }

  /**
   * On API 31 (S) and above the vibrator comes from VibratorManager; older versions use the
   * deprecated VIBRATOR_SERVICE lookup.
   */
  private val vibrator = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
    (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
  } else {
    @Suppress("DEPRECATION")
    context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // init and every state method use binding, so they cannot run before inflation finishes.
    binding = AuctionItemViewBinding.bind(this)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Restart the countdown stopped on detach.
    if (timerJob == null && ::auction.isInitialized) {
      when (auction.auctionState) {
        UserAuction.AuctionState.AUCTION_STATE_PENDING -> setPendingState()
        UserAuction.AuctionState.AUCTION_STATE_OPEN -> setOpenState()
        else -> Unit
      }
    }
  }

  override fun onDetachedFromWindow() {
    // Setting null cancels the running timer.
    timerJob = null
    super.onDetachedFromWindow()
  }

  private val scopeJob = SupervisorJob()
  private val scope = CoroutineScope(Dispatchers.Main.immediate + scopeJob)

  /**
   * The assets are set up first because the state methods then override the visibility that
   * setupStateAsset forces on.
   */
  fun init() {
    setupAuctionAsset()
    setupStateAsset()
    binding.reminder.run {
      // Hidden by default; only the pending state shows it.
      visibility = GONE
      applyCheckmark(this)
      setOnClickListener {
        reminderSet = !reminderSet
        applyCheckmark(this)
        // Receives the toggled value, so the listener sees true right after a reminder is switched
        // on.
        listener?.onReminderToggled(reminderSet, EventGroupType.AUCTION, auction.id)
      }
    }

    when (auction.auctionState) {
      UserAuction.AuctionState.AUCTION_STATE_PENDING -> setPendingState()
      UserAuction.AuctionState.AUCTION_STATE_OPEN -> setOpenState()
      UserAuction.AuctionState.AUCTION_STATE_CLOSED -> setClosedState()
      else -> { /* No state */
        // Unknown states get no timer and only plain white time text.
        binding.auctionTime.setTextColor(ContextCompat.getColor(context, R.color.goat_white))
      }
    }

    binding.auctionCTA.setOnClickListener {
      performHaptic(vibrator)
      listener?.onOpenAuctionClicked(auctionLite)
    }
  }

  private fun setPendingState() {
    // Counts toward preStartTime, or toward now when it is null; while counting has not begun,
    // timerNotStartedListener shows the start as a formatted clock time.
    timerJob = TimerAnimationUtils.startTimer(
      opensInCountdownSeconds,
      scope,
      auction.preStartTime ?: Instant.now(),
      { remainingTimeInSeconds ->
        binding.auctionTime.text = TimerAnimationUtils.getTimerString(
          resources = resources,
          isOpen = false,
          secondsLeft = remainingTimeInSeconds
        )
      },
      urgentSecondsReachedListener = {
        binding.auctionTime.setTextColor(redColor)
      },
      countDownEndedListener = {
        listener?.timerFinished()
      },
      timerNotStartedListener = {
        binding.auctionTime.text = dateFormatter.format(Date.from(it))
      }
    )

    binding.reminder.isVisible = true
    binding.auctionCTA.run {
      isVisible = true
      // Once tickets are unlocked, the button turns into a disabled label; otherwise it invites
      // the user to unlock tickets.
      if (auction.ticketsUnlocked) {
        isEnabled = false
        isClickable = false
        setText(R.string.enterTicketsUnlocked)
        setTextAppearance(R.style.Annotation10pt_Regular_White)
      } else {
        isEnabled = true
        isClickable = true
        setText(R.string.enterTicketsUnlock)
        setTextAppearance(R.style.Annotation9pt_Regular_White)
      }
    }
    binding.stateAssetVideo.isVisible = false
    binding.glowImage.isVisible = false
  }

  private fun setOpenState() {
    // Counts down to endTime, falling back to preStartTime and then to now when those are null.
    timerJob = TimerAnimationUtils.startTimer(
      scope = scope,
      until = auction.endTime ?: auction.preStartTime ?: Instant.now(),
      tickListener = { remainingTimeInSeconds ->
        binding.auctionTime.text = TimerAnimationUtils.getTimerString(
          resources = resources,
          isOpen = true,
          secondsLeft = remainingTimeInSeconds
        )
      },
      urgentSecondsReachedListener = {
        binding.auctionTime.setTextColor(redColor)
      },
      countDownEndedListener = {
        listener?.timerFinished()
      }
    )

    binding.reminder.isVisible = false
    // roundStartTimes must be non-empty, because first() throws on an empty list. Example: a first
    // round 30 s away gives 30 > 0, so false; at 0 or below it gives true.
    val hasFirstRoundStarted = Duration
      .between(
        Instant.now(),
        auction.roundStartTimes.first()
      ).seconds <= 0
    binding.auctionCTA.isVisible = hasFirstRoundStarted.not()
    binding.auctionInProgress.isVisible = hasFirstRoundStarted
    binding.stateAssetVideo.isVisible = true

    // Once the first round has started, the button stays hidden and the in-progress view replaces
    // it.
    if (!hasFirstRoundStarted) {
      if (auction.ticketsUnlocked) {
        binding.auctionCTA.run {
          isEnabled = true
          isClickable = true
          setText(R.string.enterUppercase)
          setTextAppearance(R.style.Annotation9pt_Regular_White)
        }
        binding.glowImage.run {
          isVisible = true
          borderVisible = false
          restartGlow()
        }
      } else {
        binding.glowImage.isVisible = false
        binding.auctionCTA.run {
          isEnabled = true
          isClickable = true
          setText(R.string.enterTicketsUnlock)
          setTextAppearance(R.style.Annotation9pt_Regular_White)
        }
      }
    }
  }

  private fun setClosedState() {
    // Cancels any countdown left over from an earlier state.
    timerJob = null
    binding.reminder.isVisible = false
    binding.auctionTime.text = dateFormatter.format(Date.from(auction.endTime))
    binding.stateAssetVideo.isVisible = true
    binding.auctionCTA.run {
      isVisible = true
      setTextAppearance(R.style.Annotation10pt_Regular_White)
      setText(R.string.soldOut)
      // Right alignment and the removed background make the button read as a plain label.
      gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
      setBackgroundResource(0)
    }
    binding.auctionInProgress.isVisible = false
    binding.glowImage.isVisible = false
  }

  private fun setupStateAsset() {
    // Pending auctions get a null asset; setPendingState hides the video afterwards.
    val asset = when (auction.auctionState) {
      UserAuction.AuctionState.AUCTION_STATE_OPEN -> openMediaAsset
      UserAuction.AuctionState.AUCTION_STATE_CLOSED -> closedMediaAsset
      else -> null
    }
    binding.stateAssetVideo.isVisible = true
    binding.stateAssetVideo.playerViewListener = playerViewListener
    binding.stateAssetVideo.mediaAsset = asset
  }

  private fun setupAuctionAsset() {
    // A missing asset loads an empty URL, which leaves the placeholder in place; DATA caches the
    // source bytes on disk.
    Glide.with(this)
      .load(auction.auctionAsset?.imageUrl.orEmpty())
      .placeholder(R.drawable.shoe_placeholder)
      .diskCacheStrategy(DiskCacheStrategy.DATA)
      .into(binding.auctionAssetImage)
  }

  /**
   * Places the checkmark in the end (right) drawable slot when reminderSet is true; resource id 0
   * clears that slot.
   */
  private fun applyCheckmark(textView: TextView) =
    textView.setCompoundDrawablesWithIntrinsicBounds(
      0,
      0,
      if (reminderSet) R.drawable.ic_white_checkmark else 0,
      0
    )
}
