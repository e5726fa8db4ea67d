/*
 * Hosts a bottom sheet of drops, renders DropsState into it, and reports user actions and timed
 * reload requests as DropsEvent values on a shared flow. render keeps the drops, the active drop
 * and the last drop in fields. The list is filled only while the sheet is expanded, so the sheet
 * callback can fill it later from those fields. Timers posted on the view's handler switch the
 * status text to open and request a reload just after the next start or end time. onFinishInflate
 * must run before render, because it creates the binding and the sheet behavior that the rest of
 * the code reads.
 */
package com.nortevan.blackfriday.drops

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.nortevan.blackfriday.Drop
import com.nortevan.blackfriday.DropsEvent
import com.nortevan.blackfriday.DropsState
import com.nortevan.blackfriday.drops.databinding.DropsViewBinding
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.shareIn

class DropsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : CoordinatorLayout(context, attrs, defStyle), ViewRenderer<DropsState, DropsEvent> {

    private lateinit var binding: DropsViewBinding
    /**
     * Null until onFinishInflate, and every access to this field uses ?. so calls made earlier do
     * nothing.
     */
    private var dropsBottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * These three fields copy the last non-loading state so the sheet callback and the timers can
     * work without a new render.
     */
    private var activeDrop: Drop? = null
    private var lastDrop: Drop? = null
    private var currentDrops: List<Drop> = emptyList()

    private val controller by lazy {
        // Created on first use, which is the adapter hookup in onFinishInflate; a click inside the
        // controller becomes an EnterDropClick event.
        DropsEpoxyController { _events.tryEmit(DropsEvent.EnterDropClick) }
    }

    private val dropsRecyclerView: EpoxyRecyclerView
        get() = binding.dropsRecycler

    /**
     * tryEmit never suspends; the one spare buffer slot lets one event wait for a slow collector,
     * and emits made while the slot is full are dropped.
     */
    private val _events = MutableSharedFlow<DropsEvent>(extraBufferCapacity = 1)
    /**
     * Every read returns the same read-only view of the flow.
     */
    override val events: SharedFlow<DropsEvent> = _events.asSharedFlow()

    fun refreshDrops() {
        _events.tryEmit(DropsEvent.ReloadDrops)
    }

    override fun render(state: DropsState) {
        // While loading, only the progress bar changes and the stored drops stay as they were.
        if (state.isLoading) {
            binding.dropsProgressBar.visibility = View.VISIBLE
        } else {
            binding.dropsProgressBar.visibility = View.GONE

            currentDrops = state.drops
            activeDrop = state.activeDrop
            lastDrop = state.lastDrop

            updateDropState()
            scheduleDropsRefresh()

            if (state.drops.isNotEmpty()) {
                // Only an expanded sheet gets new data here; a collapsed sheet is filled from the
                // stored fields when onStateChanged reports STATE_EXPANDED.
                when(dropsBottomSheetBehavior?.state) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        controller.setData(state.drops, state.activeDrop)
                        // Posting runs the scroll on a later pass of the main loop, after setData
                        // has handed the models to the adapter.
                        dropsRecyclerView.post {
                            scrollToTodaysDrop()
                        }
                    }
                    else -> {}
                }
            }

        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = DropsViewBinding.bind(this@DropsView)

        val bottomSheet = binding.dropsBottomSheet

        dropsBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet).apply {
            isDraggable = true

            val materialToolbarInset = context.resources.getDimension(R.dimen.materialToolbarInset)

            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    _events.tryEmit(DropsEvent.SlideOffsetChanged(slideOffset))
                    when {
                        // Over the last tenth of the slide the top container fades out and the
                        // title fades in: at 0.95 both alphas are 0.5, and at 1.0 the container is
                        // 0 and the title is 1.
                        slideOffset > 0.9 -> {
                            val alpha = 1 + (0.9F - slideOffset) * 10
                            binding.dropsTopContainer.alpha = alpha
                            binding.dropsBfTitle.alpha = 1f - alpha
                            // The black top view moves up by the toolbar inset only in this range
                            // and goes back to 0 below it.
                            binding.blackTopView.translationY = -materialToolbarInset
                        }
                        else -> {
                            binding.dropsTopContainer.alpha = 1f
                            binding.dropsBfTitle.alpha = 0f
                            binding.blackTopView.translationY = 0f
                        }
                    }
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            if (currentDrops.isNotEmpty()) {
                                controller.setData(currentDrops, activeDrop)
                                dropsRecyclerView.post {
                                    scrollToTodaysDrop()
                                }
                            }
                            _events.tryEmit(DropsEvent.DropsSheetExpanded)
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            _events.tryEmit(DropsEvent.DropsSheetCollapsed)
                        }
                        else -> {}
                    }
                }
            })

        }

        // Tapping anywhere on the sheet expands it, and that expansion then runs the
        // STATE_EXPANDED branch above.
        binding.dropsBottomSheet.setOnClickListener {
            dropsBottomSheetBehavior?.run {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        dropsRecyclerView.adapter = controller.adapter

    }

    private fun scheduleDropStatusUpdate(upcomingDrop: Drop) {
        // Milliseconds from now until the drop's pre-start time.
        val delay = ChronoUnit.MILLIS.between(LocalDateTime.now(), upcomingDrop.preStartDateTime)
        // getHandler is null while the view is detached, and then no update is posted.
        handler?.postDelayed({
            binding.dropsStatus.text = context.getString(R.string.openNow)
        }, delay)
    }

    private fun updateDropState() {
        if (activeDrop == null) {
            binding.dropsStatus.text = context.getString(R.string.drops_dropping_soon)
            // Takes the first future drop in list order, which is not necessarily the earliest
            // one.
            val upcomingDrop = currentDrops.firstOrNull { it.preStartDateTime.isAfter(LocalDateTime.now()) }
            upcomingDrop?.let {
                scheduleDropStatusUpdate(it)
            }
        } else {
            binding.dropsStatus.text = context.getString(R.string.openNow)
        }
    }

    private fun scheduleDropsRefresh() {
        val nextStart = currentDrops
            .map { it.preStartDateTime }
            .filter { it.isAfter(LocalDateTime.now()) }
            .minByOrNull { it }

        // A drop without an end time is treated as ending at its pre-start time.
        val activeEnd = activeDrop?.let { it.endDateTime ?: it.preStartDateTime }

        // A refresh is only scheduled while an upcoming drop exists.
        val next = when {
            // With the next start at 10:00 and the active drop ending at 09:30, 09:30 is chosen;
            // with no active drop, the next start is used.
            nextStart == null -> null
            activeEnd == null -> nextStart
            nextStart.isBefore(activeEnd) -> nextStart
            else -> activeEnd
        }

        next?.let {
            // The extra second puts the reload just past the boundary: a start five minutes away
            // gives 300000 + 1000 = 301000 ms.
            val delay = ChronoUnit.MILLIS.between(LocalDateTime.now(), it) + 1000
            handler?.postDelayed({
                refreshDrops()
            }, delay)
        }
    }

    private fun scrollToTodaysDrop() {
        // Matches by lastDrop's id, not activeDrop's; header models fail the type check, and a
        // result of -1 means no match, so nothing scrolls.
        val modelOfTodaysDrop = controller.adapter.copyOfModels
            .indexOfFirst {
                it is DropsItemViewModel_ && it.drop().id == lastDrop?.id
            }
        if (modelOfTodaysDrop >= 0) {
            dropsRecyclerView.smoothScrollToPosition(modelOfTodaysDrop)
        }
    }


    /**
     * Sets the alphas straight to the values onSlide reaches at offset 1.0 and makes the black top
     * view fully opaque, without waiting for slide callbacks.
     */
    fun expandDrops() {
        dropsBottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        binding.dropsTopContainer.alpha = 0f
        binding.blackTopView.alpha = 1f
        binding.dropsBfTitle.alpha = 1f
    }

    // Returning false means the back press was handled here by collapsing the expanded sheet.
    fun handleBack(): Boolean {
        // Returns true in every other state, including before the behavior exists.
        if (dropsBottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            dropsBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            return false
        }
        return true
    }

}
