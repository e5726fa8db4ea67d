/*
 * Shows recent sales in a bottom sheet and reports when the sheet is dismissed. render expands the
 * sheet, then hands the Epoxy controller copies of the purchases with their durations formatted as
 * short localized strings. onFinishInflate must run before render, because it creates the binding,
 * the sheet behavior and the list adapter that render depends on. Collapsing the sheet, by
 * dragging it or by tapping the icon, emits GoBack on eventFlow.
 */
package com.nortevan.offers.lastsale

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.offers.LastSaleStrings
import com.nortevan.offers.OffersEvent
import com.nortevan.offers.databinding.LastSaleViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Bottom sheet view that lists the last sales.
 */
class LastSaleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), ViewRenderer<LastSaleState, OffersEvent> {

    private lateinit var binding: LastSaleViewBinding
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * One buffered slot lets tryEmit in the sheet callback succeed without suspending; with no
     * collector the event is discarded, and a new event is dropped while the slot is full.
     */
    private val eventFlow = MutableSharedFlow<OffersEvent>(extraBufferCapacity = 1)

    override val events: SharedFlow<OffersEvent> get() {
        return eventFlow.asSharedFlow()
    }

    private val epoxyController by lazy { LastSaleEpoxyController() }

    // Swallows every touch on the list.
    private fun consumeTouch(view: View, event: MotionEvent): Boolean {
        // Returning true marks the event as handled, so the list's own touch handling does not
        // run.
        return true
    }

    override fun render(state: LastSaleState) {
        // Posting the call delays the expand until after pending layout; every render expands the
        // sheet again.
        binding.contentLayout.post { expandSheet() }

        // A null purchases list leaves the current rows in place, while an empty list clears them.
        state.purchases?.let {
            // Items are copied rather than changed, with durationPresentation filled in; a null
            // duration becomes an empty string.
            val durationInUserLanguage = it.map { priceDataItem ->
                priceDataItem.copy(
                    durationPresentation = priceDataItem.duration?.let { duration -> formatDuration(
                        duration) } ?: ""
                )
            }
            epoxyController.setData(durationInUserLanguage)
        }
    }

    private fun formatDuration(duration: Long): String {
        val timeUnits = listOf(
            TimeUnit.DAYS.toMillis(7),
            TimeUnit.DAYS.toMillis(1),
            TimeUnit.HOURS.toMillis(1),
            TimeUnit.MINUTES.toMillis(1),
            TimeUnit.SECONDS.toMillis(1)
        )
        // The two lists are paired by index, so they must keep the same length and order.
        val unitCharList = listOf(
            context.getString(LastSaleStrings.week_short),
            context.getString(LastSaleStrings.day_short),
            context.getString(LastSaleStrings.hour_short),
            context.getString(LastSaleStrings.minute_short),
            context.getString(LastSaleStrings.second_short)
        )
        val stringBuffer = StringBuffer()
        // Only the largest unit that fits at least once is shown.
        for ((index, unit) in timeUnits.withIndex()) {
            // Integer division truncates: 90,000,000 ms gives 0 weeks and then 1 day, so the
            // result is 1 followed by the day suffix and the loop stops. Durations under one
            // second, zero or negative match no unit and give an empty string.
            val unitCount = duration / unit
            if (unitCount > 0) {
                stringBuffer.append(unitCount).append(unitCharList[index])
                break
            }
        }
        return stringBuffer.toString()
    }

    fun collapseSheet() {
        // When this changes the state, the callback set up in onFinishInflate emits GoBack.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun expandSheet() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = LastSaleViewBinding.bind(this)

        bottomSheetBehavior = BottomSheetBehavior.from(binding.contentLayout).apply {
            isDraggable = true
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        eventFlow.tryEmit(OffersEvent.GoBack())
                    }
                }
            })
        }

        binding.itemList.setOnTouchListener(::consumeTouch)
        // With nested scrolling off, the list sends no nested scroll events to the
        // CoordinatorLayout, so the sheet behavior does not react to them.
        binding.itemList.setNestedScrollingEnabled(false)
        binding.itemList.setAdapter(epoxyController.adapter)
        binding.iconImage.setOnClickListener { collapseSheet() }
    }

}
