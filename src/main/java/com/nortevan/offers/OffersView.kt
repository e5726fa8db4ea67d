/*
 * Renders OffersState into a bottom-sheet offer screen and turns user input into OffersEvent
 * values. onFinishInflate binds the views and wires the sheet, wheel, flipper and price selector
 * listeners, so it must run before render or getEvents touch the lateinit binding. render fills in
 * product, price and flipper state; getEvents merges view clicks with the internal events flow
 * into one shared flow. Some state passes between steps: render stores pendingScrollPosition for
 * the flip-finished listener, and the wheel listener stores selectedExpirationHour for the action
 * button click. A Timer cycles the last-sale text on the UI thread until the view is detached, and
 * detaching also cancels the events scope.
 */
package com.nortevan.offers

import android.app.Activity
import android.content.Context
import android.text.Spanned
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.zenvavex.goat.android.extensions.conditionRes
import com.zenvavex.goat.enums.api.Condition
import com.zenvavex.goat.utils.formatWholeDollars
import com.bumptech.glide.Glide
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.offers.OffersEvent.BuyNowClicked
import com.nortevan.offers.OffersEvent.ExistingOfferClicked
import com.nortevan.offers.OffersEvent.ExpirationDateSelected
import com.nortevan.offers.OffersEvent.ExpirationViewShown
import com.nortevan.offers.OffersEvent.GoBack
import com.nortevan.offers.OffersEvent.IntroAnimationFinished
import com.nortevan.offers.OffersEvent.LastSaleClicked
import com.nortevan.offers.OffersEvent.SetExpirationDateClicked
import com.nortevan.offers.OffersEvent.SetOfferClicked
import com.nortevan.offers.OffersEvent.ViewFlipperClicked
import com.zenvavex.goat.android.GoatViewFlipper
import com.nortevan.offers.databinding.OffersViewBinding
import com.nortevan.offers.priceselection.PriceSelectionListener
import com.nortevan.offers.priceselection.VerticalPriceSelectionView
import com.nortevan.protos.buying.offers_data.api.v1.Purchase
import com.nortevan.protos.buying.offers_data.api.v1.PurchaseType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.view.clicks
import timber.log.Timber

class OffersView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), ViewRenderer<OffersState, OffersEvent>, PriceSelectionListener {


  /**
   * Every emission in this class uses tryEmit and ignores its result. With no subscriber the value
   * is dropped. With a subscriber, one slow item can wait in the buffer, and further values are
   * dropped until it is taken.
   */
  override val events: MutableSharedFlow<OffersEvent> = MutableSharedFlow(extraBufferCapacity = 1)

  private lateinit var binding: OffersViewBinding

  private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

  /**
   * This stays 0 until the wheel reports an hour. The action button is disabled until then, so
   * SetOfferClicked does not carry this default.
   */
  private var selectedExpirationHour: Int = 0

  private var priceTimer: Timer? = null

  /**
   * A value of -1 means there is no saved duration. The flip-finished listener then starts the
   * wheel's auto scroll instead of jumping to an hour.
   */
  private var pendingScrollPosition: Int = -1

  private val lastSaleTextSwitcher: TextSwitcher
    get() = binding.switcher

  private val offersBottomSheet: FrameLayout
    get() = binding.contentLayout

  private val verticalPriceSelectionView: VerticalPriceSelectionView
    get() = binding.priceSelectionView

  /**
   * This is set only when a non-empty list starts the ticker. Later states with new priceData do
   * not restart the ticker.
   */
  private var priceTickerStarted: Boolean = false

  /**
   * The first getEvents call creates this scope and later calls reuse it. Detaching cancels and
   * clears it, so the next call creates a fresh scope.
   */
  private var eventsScope: CoroutineScope? = null


  override fun onFinishInflate() {
    super.onFinishInflate()

    binding = OffersViewBinding.bind(this)

    bottomSheetBehavior = BottomSheetBehavior.from(offersBottomSheet).apply {
      isDraggable = true
      addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
          // Any collapse emits GoBack, whether it comes from a user drag or from goBack setting
          // the state.
          if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            events.tryEmit(GoBack())
          }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
          // The overlay reaches full opacity when the sheet is half open, for example an offset of
          // 0.25 gives 0.5. Above an offset of 0.5 the computed value exceeds 1.
          binding.overlayLayout.alpha = (slideOffset * 2)
        }
      })
    }

    verticalPriceSelectionView.setClickListener {
      events.tryEmit(SetExpirationDateClicked(verticalPriceSelectionView.selectedPriceCents))
    }

    bindListeners()
    // This view implements PriceSelectionListener, so onMovingChanged and onOfferSelected receive
    // the selector's callbacks.
    verticalPriceSelectionView.setMovementListener(this)
    verticalPriceSelectionView.setOnIntroAnimationFinishedListener { events.tryEmit(IntroAnimationFinished) }

    lastSaleTextSwitcher.apply {
      // The factory supplies the two TextView children that the switcher alternates between.
      setFactory { createLastSaleTextView(this) }
      setInAnimation(context, R.anim.last_sale_in)
      setOutAnimation(context, R.anim.last_sale_out)
    }
  }

  public override fun onDetachedFromWindow() {
    // Cancelling the timer stops further tasks from posting text updates after the view is
    // detached.
    priceTimer?.cancel()
    eventsScope?.cancel()
    eventsScope = null

    super.onDetachedFromWindow()
  }

  override fun render(state: OffersState) {
    when {
      // While loading, render only expands the sheet and ignores every other field. The post runs
      // the expansion after the current layout pass.
      state.isLoading -> offersBottomSheet.post { expandBottomSheet() }
      else -> state.run {
        binding.wheelView.expirationHours =
          expirationHours
        binding.wheelView.defaultExpirationHour =
          defaultExpirationHour
        binding.wheelView.offersOptimizationsEnabled = offersOptimizationsEnabled

        // A null offerDuration maps to -1, meaning no saved position.
        pendingScrollPosition = offerDuration ?: -1

        verticalPriceSelectionView.setAutoStartingExpirationUpdate(shouldAutoStartExpirationUpdate)
        verticalPriceSelectionView.setPriceSelectionData(priceSelectionData)

        Glide.with(context)
          .load(pictureUrl)
          .error(R.drawable.placeholder_icon)
          .into(binding.iconImage)

        binding.labelText.text = productName

        // With a null size, valueText keeps its previous text. With a null condition, an empty
        // condition string is used.
        size?.let {
          val conditionText = condition?.let { c ->
            if (c == Condition.USED && hasDefects) {
              context.getString(R.string.condition_used_with_defects)
            } else {
              context.getString(c.conditionRes())
            }
          } ?: ""

          if (convertedSize.isNullOrEmpty()) {
            binding.valueText.text = context.getString(R.string.size_and_condition, size, conditionText)
          } else {
            binding.valueText.text =
              context.getString(R.string.size_converted_size_and_condition, size, convertedSize, conditionText)
          }
        }

        binding.footerText.text = userAcronym
        binding.actionButton.text = context.getString(
          if (isActiveOffer == true) R.string.set_expiration_button_active_offer else R.string.set_expiration_button
        )

        // The label is built only while buyNow has no text, so later prices never replace the
        // first one. A null price hides the button.
        when (buyNowPrice) {
          null -> binding.buyNow.isVisible = false
          else -> if (binding.buyNow.text.isNullOrEmpty()) {
            val priceText = formatWholeDollars(buyNowPrice)
            val spannable = SpannableString("$priceText\n${context.getString(R.string.buy_now)}")

            // The dimension is applied in absolute pixels to the price characters only. For
            // example, "$250\nBuy now" enlarges span 0 to 4.
            val textSize = resources.getDimensionPixelSize(R.dimen.cardSpacing)
            spannable.setSpan(
              AbsoluteSizeSpan(textSize),
              0,
              priceText.length,
              Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            binding.buyNow.isVisible = true
            binding.buyNow.animate().alpha(1f)
            binding.buyNow.text = spannable
          }
        }

        when (selectedPriceCents) {
          null -> Unit
          else -> binding.subtitleText.text = "$${selectedPriceCents / 100}"
        }

        // Null priceData leaves the bubble and ticker untouched. An empty list hides the bubble
        // but keeps its space and leaves priceTickerStarted false, so a later non-empty list can
        // still start the ticker.
        if (priceData != null && !priceTickerStarted) {
          if (priceData.isNotEmpty()) {
            binding.lastSaleBubble.isVisible = true
            startPriceTicker(priceData)
            priceTickerStarted = true
          } else binding.lastSaleBubble.isInvisible = true
        }

        // The view flips only when the wanted side differs from the current one. Wheel auto scroll
        // stops before the view leaves the expiration side.
        if (showExpirationView != binding.viewFlipper.isFlipped()) {
          if (binding.viewFlipper.isFlipped()) binding.wheelView.stopAutoScroll()
          binding.viewFlipper.flipWithAnimation()
        }
      }
    }
  }

  private fun startPriceTicker(priceData: List<Purchase>) {
    // The bubble fades in after 1000 ms. The timer task runs immediately and then every 3000 ms on
    // the Timer's own thread.
    postDelayed({ fadeInLastSaleBubble() }, 1000)
    priceTimer?.cancel()
    priceTimer = Timer()
    priceTimer?.scheduleAtFixedRate(PriceTickerTask(priceData, this), 0, 3000)
  }

  private fun fadeInLastSaleBubble() = binding.lastSaleBubble.animate().alpha(1f)

  private fun bindListeners() {
    binding.actionButton.isEnabled = false
    binding.wheelView.expirationDateChangedListener = {
      events.tryEmit(
          ExpirationDateSelected(
            expirationHour = it
          )
        )
      binding.actionButton.isEnabled = true
      selectedExpirationHour = it
    }
    // The sheet cannot be dragged while the wheel moves, so a wheel drag does not also move the
    // sheet.
    binding.wheelView.movementChangeListener = {
      bottomSheetBehavior?.isDraggable = !it
    }
    binding.wheelView.swipeBackListener = {
      goBack()
    }
    binding.viewFlipper.flipFinishedListener = GoatViewFlipper.FlipFinishedListener { flipped ->
      if (flipped && !binding.viewFlipper.wasFlipped) {
        if (pendingScrollPosition != -1) {
          // A saved duration is restored without animation. Otherwise the wheel scrolls on its
          // own.
          binding.wheelView.selectExpirationHour(pendingScrollPosition, animate = false)
        } else {
          binding.wheelView.startAutoScroll()
        }

        events.tryEmit(ExpirationViewShown)
      }
    }
  }

  /*
    TextSwitcher method, which returns a TextView that the content is swapped to
   */
  private fun createLastSaleTextView(textSwitcher: TextSwitcher): TextView?
    = LayoutInflater.from(textSwitcher.context).inflate(R.layout.offers_list_item, null) as TextView

  private fun expandBottomSheet() {
    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
  }

  override fun onMovingChanged(isMoving: Boolean) {
    // This mirrors the wheel's handling: the sheet is locked while the price selector moves.
    bottomSheetBehavior?.isDraggable = !isMoving
    Timber.d("bottomSheetBehavior isDraggable ${bottomSheetBehavior?.isDraggable} isViewMoving $isMoving")
  }

  override fun onOfferSelected(offersType: String, offerAmount: Long) {
    events.tryEmit(
      ExistingOfferClicked(
        offerType = offersType,
        offerAmount = offerAmount
      )
    )
  }

  /**
   * Each call builds a new shared flow in a MainScope kept until the view is detached. The binding must already be bound in
   * onFinishInflate.
   */
  @JvmName("getClickEvents")
  fun getEvents(): SharedFlow<OffersEvent> = merge(
    binding.overlayLayout.clicks()
      .map { GoBack(forceClose = true) },
    binding.viewFlipper.clicks()
      .map { ViewFlipperClicked },
    binding.lastSaleBubble.clicks()
      .map { LastSaleClicked(lastSaleText = (binding.switcher.currentView as TextView).text.toString()) },
    binding.offerExpirationPriceContainer.clicks()
      .map { GoBack() },
    binding.buyNow.clicks()
      .map { BuyNowClicked },
    binding.actionButton.clicks()
      .map {
        // The hour comes from the last wheel callback, which also enabled this button.
        SetOfferClicked(
          expirationHour = selectedExpirationHour,
        )
      },
    events.asSharedFlow()
  ).shareIn(
    eventsScope ?: MainScope().also { eventsScope = it },
    SharingStarted.WhileSubscribed()
  )

  /**
   * Returns whether the back press was handled. On the flipped side it emits GoBack and returns
   * true. An already collapsed sheet returns false, leaving the press to the caller. Otherwise it
   * collapses the sheet, which emits GoBack through the sheet callback, and returns true.
   */
  fun goBack(): Boolean {
    return if (binding.viewFlipper.isFlipped()) {
        events.tryEmit(GoBack())
        true
    } else {
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
            false
        } else {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            true
        }
    }
  }

    /**
     * A new task is created each time the ticker starts. It walks the purchases in a loop, and the
     * list must be non-empty, which render ensures.
     */
    private class PriceTickerTask(
        private val priceData: List<Purchase>,
        private val view: OffersView
    ) : TimerTask() {

    private var index = 0

    /**
     * This runs on the Timer thread and posts the text change through runOnUiThread, so the view's
     * context must be an Activity or the cast throws. With three items, the shown order is 0, 1,
     * 2, 0 and so on.
     */
    override fun run() {
      val priceItem = priceData[index++]

      if (index == priceData.size) {
        index = 0
      }

      (view.context as Activity).runOnUiThread { updateLastSaleText(view, priceItem) }
    }

    private fun updateLastSaleText(view: OffersView, priceItem: Purchase) {
      // Blanking the current child first means the outgoing animation carries empty text while
      // setText animates the new line in.
      view.lastSaleTextSwitcher.setCurrentText("")
      view.lastSaleTextSwitcher.setText(
        view.context.getString(
          when (priceItem.type) {
            // A sale uses the last-sale string and every other type uses the last-purchase string.
            // Both are formatted with the purchase location.
            PurchaseType.PURCHASE_TYPE_SALE -> R.string.last_sale_location
            else -> R.string.last_purchase_location
          }, priceItem.location
        )
      )
    }
  }

  companion object
}
