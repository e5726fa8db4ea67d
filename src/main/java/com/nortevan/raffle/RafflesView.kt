/*
 * Renders the raffles screen as a bottom sheet holding a two-column prize grid driven by
 * RafflesEpoxyController, with a header that crossfades near full expansion. User actions become
 * RafflesEvent values in one shared flow: resume sends Refresh, a settled expanded sheet sends
 * Back, a settled collapsed sheet sends Retry, and prize clicks send EnterTicketsClick. The
 * binding and sheet behavior are created in onFinishInflate, so render and the setters' later use
 * depend on inflation having finished.
 */
package com.nortevan.raffle

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevan.blackfriday.ContestPrize
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.raffle.databinding.RafflesViewBinding
import com.nortevan.raffle.rafflesgrid.EnterTicketsClickListener
import com.nortevan.raffle.rafflesgrid.GridDividerDecoration
import com.nortevan.raffle.rafflesgrid.PrizeSpanSizeLookup
import com.nortevan.raffle.rafflesgrid.RafflesEpoxyController
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.shareIn

class RafflesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr),
        ViewRenderer<RafflesState, RafflesEvent>,
        EnterTicketsClickListener {

    /**
     * Assigned in onFinishInflate. Any access before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: RafflesViewBinding
    private lateinit var rafflesBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * These getters read binding on every access, so they only work after onFinishInflate.
     */
    private val rafflePrizes: RecyclerView get() = binding.recyclerView
    private val rafflesHeader: TextView get() = binding.headerText
    private val rafflesSheetHeader: FrameLayout get() = binding.container

    /**
     * There is no replay, so events emitted while nothing collects are lost. The one-slot buffer
     * lets tryEmit succeed while a collector is still handling the previous event. A second
     * pending event makes tryEmit return false, and that event is dropped.
     */
    private val eventsChannel = MutableSharedFlow<RafflesEvent>(extraBufferCapacity = 1)

    /**
     * Passes this view as the EnterTicketsClickListener, so prize button clicks arrive at
     * onPrizeButtonClick.
     */
    private val rafflesEpoxyController = RafflesEpoxyController(this)

    /**
     * A read-only view of the flow, so collectors cannot emit into it.
     */
    override val events: SharedFlow<RafflesEvent>
        get() = eventsChannel.asSharedFlow()

    fun sendResumeEvent() {
        eventsChannel.tryEmit(RafflesEvent.Refresh)
    }

    /**
     * Peek height shrinks linearly as the offset grows. With a 100px dimen, offset 0 gives 100,
     * offset 0.25 gives 75 and offset 1 gives 0.
     */
    private fun updatePeekHeight(slideOffset: Float) {
        rafflesBottomSheetBehavior.peekHeight =
            ((1 - slideOffset) * context.resources.getDimensionPixelSize(R.dimen.bottom_sheet_peek_height)).toInt()
    }

    override fun render(state: RafflesState) {
        if (state.isLoading) {
            // The grid is made INVISIBLE rather than GONE so it keeps its layout space. Peek
            // height and prize text are left unchanged while loading.
            binding.progressBar.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.INVISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            updatePeekHeight(state.slideOffset)
            // A count of zero or less shows the no-new-prizes text.
            if (state.newPrizes > 0) {
                binding.emptyText.text = context.getString(R.string.new_prizes, state.newPrizes)
            } else {
                binding.emptyText.text = context.getString(R.string.no_new_prizes)
            }
            rafflesEpoxyController.setData(state)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = RafflesViewBinding.bind(this)

        // This throws IllegalArgumentException unless contentLayout's layout params carry a
        // BottomSheetBehavior.
        rafflesBottomSheetBehavior = BottomSheetBehavior.from(binding.contentLayout)
        rafflesBottomSheetBehavior.isDraggable = true

        val rafflesHeaderHeight = context.resources.getDimension(R.dimen.header_height)
        rafflesBottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the settled expanded and collapsed states emit. Dragging, settling and
                // hidden states are ignored.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> eventsChannel.tryEmit(RafflesEvent.Back)
                    BottomSheetBehavior.STATE_COLLAPSED -> eventsChannel.tryEmit(RafflesEvent.Retry)
                    else -> Unit
                }
            }

            @Suppress("MagicNumber")
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The crossfade runs over the last tenth of travel. At offset 0.95 the fraction is
                // -0.5, so both alphas are 0.5. At offset 1.0 the sheet header reaches 0 and
                // rafflesHeader reaches 1, and the header shifts up by its own height.
                if (slideOffset > 0.9) {
                    val fractionBetweenEdges = (0.9f - slideOffset) * 10
                    rafflesSheetHeader.alpha = 1 + fractionBetweenEdges
                    rafflesHeader.alpha = 1 - (1 + fractionBetweenEdges)
                    binding.header.translationY = -rafflesHeaderHeight
                } else {
                    rafflesSheetHeader.alpha = 1f
                    rafflesHeader.alpha = 0F
                    binding.header.translationY = 0F
                }
            }
        })

        binding.contentLayout.setOnClickListener {
            rafflesBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        rafflePrizes.apply {
            // Two spans per row. PrizeSpanSizeLookup is given the epoxy controller to decide how
            // many spans each item takes.
            layoutManager = GridLayoutManager(rafflePrizes.context, 2).apply {
                spanSizeLookup = PrizeSpanSizeLookup(rafflesEpoxyController)
            }
            addItemDecoration(
                GridDividerDecoration(
                    rafflePrizes.resources.getDimensionPixelSize(R.dimen.divider_margin)
                )
            )
            adapter = rafflesEpoxyController.adapter
        }
    }

    override fun onPrizeButtonClick(prize: ContestPrize) {
        eventsChannel.tryEmit(RafflesEvent.EnterTicketsClick(prize))
    }

    /**
     * RafflesController calls both setters right after inflation, storing the managers on the
     * epoxy controller.
     */
    fun setPlayerViewsManager(playerViewsManager: PlayerViewsManager) {
        rafflesEpoxyController.playerViewsManager = playerViewsManager
    }

    fun setVideoStatesStorage(videoStatesStorage: VideoStatesStorage) {
        rafflesEpoxyController.videoStatesStorage = videoStatesStorage
    }
}
