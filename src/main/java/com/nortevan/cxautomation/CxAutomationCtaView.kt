/*
 * Runs a timed intro on a help call-to-action view and exposes its clicks as events. After
 * inflation, a greeting brightens over 1400 ms and then hides. Next, the loading-dots drawable
 * runs for 1500 ms. Finally the label's width animates over 400 ms before its text is set. Each
 * step starts from the end of the previous one. Clicks on the bound ctaView and anything sent to
 * the internal buffer are merged into one events flow.
 */
package com.nortevan.cxautomation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevan.cxautomation.databinding.CxAutomationCtaViewBinding
import com.nortevan.flyknit3.coroutines.ViewRenderer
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

class CxAutomationCtaView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
) : ConstraintLayout(context, attrs), ViewRenderer<CxAutomationCtaState, CxAutomationCtaEvent> {

  /**
   * Set in onFinishInflate; touching it or the getters below before then throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var binding: CxAutomationCtaViewBinding
  /**
   * One extra buffer slot lets a tryEmit succeed while a collector is still handling the previous
   * event.
   */
  private val mutableEvents = MutableSharedFlow<CxAutomationCtaEvent>(extraBufferCapacity = 1)

  /**
   * These getters read through binding on every access, so they work only after inflation
   * finishes.
   */
  private val helpButton: CxAutomationCtaView get() = binding.ctaView
  private val loadingDots: ImageView get() = binding.icon
  internal val message: TextView get() = binding.label

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Binding must happen before the intro starts, because animateMessageIn reads message.
    binding = CxAutomationCtaViewBinding.bind(this)
    animateMessageIn()
  }

  override fun render(state: CxAutomationCtaState) {
  }

  private fun expandMessage() {
    (loadingDots.drawable as? Animatable)?.stop()
    loadingDots.visibility = View.GONE
    message.visibility = View.VISIBLE
    val labelText = context.getString(R.string.cx_automation_cta_label)
    // The target width is the label's pixel width from the TextView's paint; for example, 180.6 px
    // becomes 180, because toInt truncates.
    val final: Int = message.paint.measureText(labelText).toInt()
    // The start width is the message's last measured width, so the animation resizes from wherever
    // layout left it.
    val initial = message.measuredWidth
    val animation = ValueAnimator.ofInt(initial, final)
    // Each frame writes the interpolated width back, and reassigning layoutParams requests a
    // relayout.
    animation.addUpdateListener {
      val value: Int = it.animatedValue as Int
      val layoutParams = message.layoutParams
      layoutParams.width = value
      message.layoutParams = layoutParams
    }
    animation.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // The text is set only after the width animation ends, so the label stays empty while it
        // widens.
        message.text = labelText
      }
    })
    animation.duration = 400
    animation.start()
  }

  private fun animateMessageIn() {
    // Starting at 0.9 alpha makes the 1400 ms step a slight brighten rather than a fade from
    // invisible.
    message.alpha = 0.9f
    message.visibility = View.VISIBLE
    message.text = context.getString(R.string.cx_automation_cta_greeting)
    // The end listener chains the next step, which keeps the order greeting, then dots, then
    // label.
    message.animate()
      .alpha(1f)
      .setDuration(1400)
      .setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
          // Now that message is done animating reset the message and animate the entry of the loading dots.
          message.text = ""
          message.visibility = View.GONE
          startLoadingDots()
        }
      })
  }

  private fun startLoadingDots() {
    // The cast yields null for a drawable that is not Animatable; the dots are then shown but stay
    // still.
    val animatable = loadingDots.drawable as? Animatable
    loadingDots.visibility = View.VISIBLE
    animatable?.start()
    // expandMessage runs 1500 ms later through the view's handler, whether or not the dots
    // animated.
    postDelayed({ expandMessage() }, 1500)
  }

  /**
   * SharingStarted.Lazily starts the merged upstream on the first subscriber and keeps it running
   * in that MainScope afterwards.
   */
  override val events: SharedFlow<CxAutomationCtaEvent>
    get() = merge(ClickEventFlow(helpButton.clicks()), mutableEvents.asSharedFlow())
      .shareIn(
        scope = MainScope(),
        started = SharingStarted.Lazily,
      )

  /**
   * Maps each Unit click from flowbinding to the ButtonClicked object, which is the same result a
   * map operator would give.
   */
  private class ClickEventFlow(
    private val clicks: Flow<Unit>,
  ) : Flow<CxAutomationCtaEvent.ButtonClicked> {

    // The flow is cold: each collector subscribes to the clicks separately.
    override suspend fun collect(collector: FlowCollector<CxAutomationCtaEvent.ButtonClicked>) {
      clicks.collect(ClickEventCollector(collector))
    }

    private class ClickEventCollector(
      private val downstream: FlowCollector<CxAutomationCtaEvent.ButtonClicked>,
    ) : FlowCollector<Unit> {

      /**
       * The Unit value is discarded; each click forwards the same ButtonClicked object and
       * suspends until downstream accepts it.
       */
      override suspend fun emit(value: Unit) {
        downstream.emit(CxAutomationCtaEvent.ButtonClicked)
      }
    }
  }

  companion object
}
