/*
 * Shows calendar products in a two-column Epoxy grid and turns user input into CalendarEvent
 * values. Product clicks, retry taps and endless-scroll page requests go through one buffered
 * shared flow. Swipe-to-refresh gestures become Refresh and are merged in when events is read.
 * render pushes each state back to the spinner, the scroll listener and the controller.
 * onFinishInflate must run before render, the padding methods or events, since they all use the
 * binding it creates.
 */
package com.nortevan.calendar.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenvavex.goat.android.extensions.dpToPx
import com.zenvavex.goat.cms.feedmodels.ExtendedProductTemplate
import com.zenvavex.goat.recyclerview.endlessscroll.EndlessRecyclerScrollListener
import com.zenvavex.goat.recyclerview.itemdecorations.DividerItemDecoration
import com.zenvavex.goat.recyclerview.itemdecorations.GridDividerDecoration
import com.nortevan.calendar.presentation.CalendarEvent
import com.nortevan.calendar.presentation.CalendarState
import com.nortevan.calendar.ui.databinding.CalendarViewBinding
import com.nortevan.common.ui.ProductClickListener
import com.nortevan.flyknit3.coroutines.ViewRenderer
import kotlin.jvm.JvmOverloads
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.swiperefreshlayout.refreshes

class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ViewRenderer<CalendarState, CalendarEvent>, ProductClickListener {

    private lateinit var binding: CalendarViewBinding
    private val epoxyController: CalendarEpoxyController
    /**
     * Replay is zero, so an event sent while nobody collects is lost. With a slow collector the
     * one spare slot lets tryEmit succeed without suspending, and tryEmit returns false once that
     * slot is full.
     */
    private val eventFlow = MutableSharedFlow<CalendarEvent>(extraBufferCapacity = 1)

    private val endlessScrollListener = object : EndlessRecyclerScrollListener() {

        // Each page request becomes a LoadMore event carrying the listener's page number.
        override fun onLoadMore(page: Int): Boolean {
            eventFlow.tryEmit(CalendarEvent.LoadMore(page))
            return true
        }
    }

    private val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefresh

    init {
        epoxyController = CalendarEpoxyController(this)
    }

    /**
     * hasImage is ignored and only the product is forwarded.
     */
    override fun onProductClick(product: ExtendedProductTemplate, hasImage: Boolean) {
        eventFlow.tryEmit(CalendarEvent.ProductClicked(product))
    }

    fun clearContentPadding() {
        binding.recyclerView.setPadding(0, 0, 0, 0)
    }

    fun applyContentPadding() {
        // Only the top gets the dp-converted inset, while clearContentPadding zeroes all four
        // sides.
        binding.recyclerView.setPadding(0, 100.dpToPx, 0, 0)
    }

    fun onRetryClick() {
        // A retry tap is reported as Dismiss.
        eventFlow.tryEmit(CalendarEvent.Dismiss)
    }

    override fun render(state: CalendarState) {
        with(state) {
            swipeRefreshLayout.isRefreshing = isRefreshing

            // Runs on every render, whatever caused the state change.
            endlessScrollListener.onNextPageLoaded()

            epoxyController.setData(state)
        }
    }

    override val events: SharedFlow<CalendarEvent>
        get() {
            val refreshEventFlow = swipeRefreshLayout.refreshes().map { CalendarEvent.Refresh }
            // Starts the upstream at the first subscriber and stops it once the last one is gone.
            return merge(refreshEventFlow, eventFlow.asSharedFlow()).shareIn(MainScope(), SharingStarted.WhileSubscribed())
        }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Child views exist only after inflation, so the lateinit binding is set here rather than
        // in init.
        binding = CalendarViewBinding.bind(this)

        binding.recyclerView.run {
            addOnScrollListener(endlessScrollListener)
            adapter = epoxyController.adapter
            layoutManager = GridLayoutManager(context, 2)

            // Spacing between grid cells, plus line dividers drawn without top or bottom edges.
            addItemDecoration(GridDividerDecoration(resources.getDimensionPixelSize(com.nortevan.calendar.ui.R.dimen.space_small), color = ContextCompat.getColor(context, com.nortevan.calendar.ui.R.color.blk_8p)))
            addItemDecoration(DividerItemDecoration(ContextCompat.getColor(context, com.nortevan.calendar.ui.R.color.blk_8p), addTopDivider = false, addBottomDivider = false))
        }
    }

    companion object
}
