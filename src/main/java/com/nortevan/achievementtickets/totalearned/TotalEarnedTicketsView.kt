/*
 * Renders the total-earned state and turns user input into events. Rendering swaps a progress bar
 * against the app bar and, once loading ends, hands the state to an Epoxy controller whose adapter
 * feeds a grid recycler. Scrolling near the grid's end and tapping the subtitle link each emit an
 * event into a shared flow that the controller exposes. onFinishInflate must run before render,
 * since binding is only assigned there.
 */
package com.nortevan.achievementtickets.totalearned

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import com.zenvavex.goat.recyclerview.endlessscroll.EndlessGridScrollListener
import com.zenvavex.goat.recyclerview.itemdecorations.GridSpacingDecoration
import com.nortevan.achievementtickets.overview.OverviewDimens
import com.nortevan.achievementtickets.overview.OverviewStrings
import com.nortevan.achievementtickets.overview.databinding.TotalEarnedTicketsBinding
import com.nortevan.flyknit3.coroutines.ViewRenderer

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class TotalEarnedTicketsView@JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), ViewRenderer<TotalEarnedTicketsState, TotalEarnedTicketsEvent> {
  private lateinit var binding: TotalEarnedTicketsBinding
  private val recycler get() = binding.recyclerView
  private val ticketsController: TotalEarnedTicketsEpoxyController = TotalEarnedTicketsEpoxyController()

  /**
   * With no collector, emissions are discarded; with one, a single extra slot lets tryEmit succeed
   * without suspending, and a further event before that one is consumed is dropped.
   */
  private val eventChannel = MutableSharedFlow<TotalEarnedTicketsEvent>(extraBufferCapacity = 1)
  override val events: SharedFlow<TotalEarnedTicketsEvent> = eventChannel.asSharedFlow()

  private inner class EndlessScrollListener(lm: GridLayoutManager) : EndlessGridScrollListener(lm) {
    override fun onLoadMore() {
      eventChannel.tryEmit(TotalEarnedTicketsEvent.LoadMore)
    }
  }

  // Makes the part of the text that matches textId clickable
  private fun linkifyText(textView: TextView, @StringRes textId: Int, action: () -> Unit) {
    val spannableString = SpannableString(textView.text)

    val linkSpan = object : ClickableSpan() {
      override fun onClick(widget: View) {
        action()
      }
    }

    val text = textView.context.getString(textId)
    // The title must contain the string for textId, and only its first occurrence is spanned; for
    // example, "achievements" in "See all achievements" spans 8 to 20.
    val startIndex = textView.text.toString().indexOf(text)
    spannableString.setSpan(linkSpan, startIndex, startIndex + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    // Without LinkMovementMethod the ClickableSpan would receive no taps.
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.setText(spannableString, TextView.BufferType.SPANNABLE)
  }

  override fun render(state: TotalEarnedTicketsState) {
    setProgressVisible(state.isLoading)

    // While loading, the adapter keeps the previous list unchanged.
    if (state.isLoading) {
      return
    }

    ticketsController.setData(state)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = TotalEarnedTicketsBinding.bind(this)

    with (recycler) {
      adapter = ticketsController.adapter

      // Assumes the layout gives the recycler a GridLayoutManager; the adapter, listener and
      // decoration are attached once per inflation.
      addOnScrollListener(EndlessScrollListener(layoutManager as GridLayoutManager))

      val edgeSpacing = context.resources.getDimensionPixelSize(OverviewDimens.ticketSpacing)
      addItemDecoration(GridSpacingDecoration(edgeSpacing))
    }

    linkifyText(binding.titleText, OverviewStrings.achievementsSubtitle) {
      eventChannel.tryEmit(TotalEarnedTicketsEvent.LinkClicked)
    }
  }

  private fun setProgressVisible(isVisible: Boolean) {
    binding.progressBar.isVisible = isVisible
    // The app bar hides while loading, so only the progress bar shows.
    binding.appBar.isGone = isVisible
  }
}
