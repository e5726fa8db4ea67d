/*
 * Renders chat window state into a coordinator layout that holds a bottom sheet, an Epoxy-backed
 * message list and a FAQ link, and publishes user actions as one shared event stream.
 * onFinishInflate must run first, because it binds the views, attaches the Epoxy adapter and sets
 * up the bottom sheet behavior that render and the click flows rely on. Each render passes the
 * state to the Epoxy controller, scrolls to the newest message, may animate the FAQ text and sets
 * how far the sheet is expanded. Events come from an internal MutableSharedFlow, which the FAQ
 * animation and the sheet collapsing feed, merged with close and FAQ clicks.
 */
package com.nortevan.cxautomation.chat

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.nortevan.cxautomation.chat.databinding.ChatWindowBinding
import com.nortevan.cxautomation.chat.epoxy.ChatWindowEpoxyController
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.view.clicks

class ChatWindowView(context: Context, attrs: AttributeSet?) : CoordinatorLayout(context, attrs),
  ViewRenderer<ChatWindowState, ChatWindowEvent> {

  /**
   * Assigned in onFinishInflate; every view getter below reads it, so touching them earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var binding: ChatWindowBinding
  /**
   * Created on first access and then reused, so setData in each render updates the adapter
   * attached in onFinishInflate.
   */
  private val epoxyController: ChatWindowEpoxyController by lazy { ChatWindowEpoxyController() }
  private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>

  private val chatWindowRecyclerView: EpoxyRecyclerView
    get() = binding.recyclerView
  private val chatWindowHistoryDisclaimer: TextView
    get() = binding.chatWindowHistoryDisclaimerTextView
  val optionsBottomSheetContentContainer: LinearLayout
    get() = binding.optionsBottomSheetContentContainer
  /**
   * Resolves to the same view as chatWindowRootView; the bottom sheet behavior is attached to it.
   */
  private val bottomSheet: LinearLayout
    get() = binding.chatWindowRootView
  private val closeButton: ImageView
    get() = binding.chatWindowCloseButtonImageView
  private val viewFaqsTextView: TextView
    get() = binding.chatWindowFaqTextView
  val chatWindowRootView: LinearLayout
    get() = binding.chatWindowRootView

  /**
   * There is no replay, so values emitted while nobody collects are dropped; the single extra
   * buffer slot lets tryEmit succeed without suspending while a collector is briefly behind.
   */
  private val eventFlow = MutableSharedFlow<ChatWindowEvent>(extraBufferCapacity = 1)

  /**
   * Merges internal events with close and FAQ clicks. The click flows and shared flow are built once,
   * on first access; the shared flow starts on its first subscriber and then stays active in its MainScope.
   */
  override val events: SharedFlow<ChatWindowEvent> by lazy {
    // Close-button clicks are mapped to Retry, and FAQ clicks on the next line are mapped to
    // Dismiss.
    val closedRequests = CloseClickFlow(closeButton.clicks())
    val faqsRequests = FaqsClickFlow(viewFaqsTextView.clicks())
    merge(
      eventFlow.asSharedFlow(),
      closedRequests,
      faqsRequests
    )
      .shareIn(
        MainScope(),
        SharingStarted.Lazily
      )
  }

  /**
   * Fades the FAQ text from the header title color to the disabled FAQ color over 500 ms and emits
   * Close at once, without waiting for the fade to end.
   */
  private fun startColorAnimation() {
    val colorFrom = ContextCompat.getColor(context, R.color.chat_window_header_title)
    val colorTo = ContextCompat.getColor(context, R.color.chat_window_footer_faqs_disable)
    val colorAnimation =
      ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo).apply {
        addUpdateListener { animator ->
          viewFaqsTextView.setTextColor(animator.animatedValue as Int)
        }
        duration = 500
      }

    colorAnimation.start()
    // The result of tryEmit is ignored, so a Close is lost if the buffer slot is already taken.
    eventFlow.tryEmit(ChatWindowEvent.Close)
  }

  /**
   * Forwards each Unit click to the wrapped collector as a Dismiss.
   */
  private class FaqsClickCollector(private val collector: FlowCollector<ChatWindowEvent.Dismiss>) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
      collector.emit(ChatWindowEvent.Dismiss)
    }
  }

  /**
   * Cold flow: each collection subscribes to the click source again; inside events, shareIn is its
   * only collector.
   */
  private class FaqsClickFlow(private val source: Flow<Unit>) : Flow<ChatWindowEvent.Dismiss> {
    override suspend fun collect(collector: FlowCollector<ChatWindowEvent.Dismiss>) {
      source.collect(FaqsClickCollector(collector))
    }
  }

  private class CloseClickCollector(private val collector: FlowCollector<ChatWindowEvent.Retry>) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
      collector.emit(ChatWindowEvent.Retry)
    }
  }

  /**
   * Same pattern as FaqsClickFlow, but each click becomes a Retry.
   */
  private class CloseClickFlow(private val source: Flow<Unit>) : Flow<ChatWindowEvent.Retry> {
    override suspend fun collect(collector: FlowCollector<ChatWindowEvent.Retry>) {
      source.collect(CloseClickCollector(collector))
    }
  }

  override fun render(state: ChatWindowState) {
    epoxyController.setData(state)

    // the history disclaimer is hidden while any of these bottom sheets is shown
    chatWindowHistoryDisclaimer.isVisible =
        !(state.showUserOptionBottomSheet
            || state.showEligibleOrdersBottomSheet
            || state.showPhotoUploadBottomSheet)

    // post defers the scroll until after the current layout pass; size - 1 is the last index, so 5
    // messages scroll to position 4.
    if (state.chatMessages.isNotEmpty()) {
      chatWindowRecyclerView.post {
        chatWindowRecyclerView.scrollToPosition(state.chatMessages.size - 1)
      }
    }
    // Every render with highlightFaqs set restarts the fade and emits another Close.
    if (state.highlightFaqs) {
      startColorAnimation()
    }
    // The sheet stays half-expanded only when it is already half-expanded and halfStateEnabled is
    // true; a collapsed sheet, or any state with halfStateEnabled false, is forced to expanded.
    if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_HALF_EXPANDED || !state.halfStateEnabled) {
      bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    } else {
      bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }
    // The ratio changes only when both flags are true; otherwise the earlier ratio stays in
    // effect.
    if (state.halfStateEnabled) {
      if(state.showUserOptionBottomSheet){
        bottomSheetBehavior.setHalfExpandedRatio(0.65f)
      }
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = ChatWindowBinding.bind(this)
    binding.recyclerView.setAdapter(epoxyController.adapter)
    bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
    // Starts half-expanded so that the first render keeps this position when halfStateEnabled is
    // true.
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    bottomSheetBehavior.addBottomSheetCallback(
      object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(
          bottomSheet: View,
          newState: Int
        ) {
          // Only the collapsed state emits Retry, the same event a close-button click produces.
          if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            eventFlow.tryEmit(ChatWindowEvent.Retry)
          }
        }

        override fun onSlide(
          bottomSheet: View,
          slideOffset: Float
        ) {
        }
      })
  }
}
