/*
 * A ConstraintLayout that shows earned and available ticket counts as two tab labels over a
 * ViewPager and reports dismissal as an event. onFinishInflate must run first: it creates the
 * binding that every tab and pager getter reads, underlines the first tab, and wires tab clicks,
 * page changes and the header image. Tab clicks move the pager, and page changes then move the
 * underline. render only rewrites the two labels from the state counts.
 */
package com.nortevan.achievementtickets

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.nortevan.achievementtickets.overview.OverviewStrings
import com.nortevan.achievementtickets.overview.databinding.TicketsOverviewBinding
import com.nortevan.flyknit3.coroutines.ViewRenderer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class TicketsOverviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr),
    ViewRenderer<TicketsOverviewState, TicketsOverviewEvent> {

    /**
     * One slot of extra buffer lets tryEmit from a click listener succeed without suspending; with
     * no collector the event is dropped.
     */
    private val eventsFlow = MutableSharedFlow<TicketsOverviewEvent>(extraBufferCapacity = 1)
    override val events: SharedFlow<TicketsOverviewEvent> = eventsFlow.asSharedFlow()

    private val totalEarnedTab: TextView get() = binding.titleText
    private val availableTab: TextView get() = binding.subtitleText
    val viewPager: ViewPager get() = binding.viewPager
    /**
     * Set in onFinishInflate; the getters above throw if read before inflation finishes.
     */
    private lateinit var binding: TicketsOverviewBinding

    /**
     * Index 0 is the earned tab and index 1 the available tab; the page change listener relies on
     * the same order.
     */
    private fun setupTabClicks() {
        totalEarnedTab.setOnClickListener {
            viewPager.currentItem = 0
        }
        availableTab.setOnClickListener {
            viewPager.currentItem = 1
        }
    }

    private fun setupPageChangeListener() {
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Underline only the tab of the selected page
                totalEarnedTab.apply {
                    // OR sets the underline bit and AND with its inverse clears it, leaving other
                    // paint flags intact; for position 1 the bit is cleared here and set on
                    // availableTab.
                    paintFlags = if (position == 0) {
                        paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    } else {
                        paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                    }
                }
                availableTab.apply {
                    paintFlags = if (position == 1) {
                        paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    } else {
                        paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                    }
                }
                super.onPageSelected(position)
            }
        })
    }

    /**
     * Each label uses a formatted string resource with the matching count as its argument.
     */
    override fun render(state: TicketsOverviewState) {
        availableTab.text = context.getString(
            OverviewStrings.achievementsTitle,
            state.availableTicketsCount
        )
        totalEarnedTab.text = context.getString(
            OverviewStrings.emptyMessage,
            state.earnedTicketsCount
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = TicketsOverviewBinding.bind(this)

        // The first page is selected initially
        totalEarnedTab.paintFlags = totalEarnedTab.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.headerImage.setOnClickListener { eventsFlow.tryEmit(TicketsOverviewEvent.Dismissed) }

        setupTabClicks()
        setupPageChangeListener()
    }

    companion object
}
