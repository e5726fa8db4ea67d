package com.nortevan.interactivevideo.conductor

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.transition.ChangeTransform
import androidx.transition.ChangeImageTransform
import androidx.transition.ChangeBounds
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.nortevan.interactivevideo.ui.InteractiveVideoView

/** Handles any [InteractiveVideoView] transitions */
class InteractiveVideoChangeHandler() : ControllerChangeHandler() {

  /**
   * These are set by the two-argument constructor. Conductor re-creates handlers through the
   * no-arg constructor, and they are then restored from the saved bundle.
   */
  private lateinit var posterTransitionName: String
  private lateinit var playTransitionName: String

  constructor(posterTransitionName: String, playTransitionName: String) : this() {
    this.posterTransitionName = posterTransitionName
    this.playTransitionName = playTransitionName
  }

  override fun saveToBundle(bundle: Bundle) {
    super.saveToBundle(bundle)
    if (::posterTransitionName.isInitialized) {
      bundle.putString(KEY_POSTER_TRANSITION_NAME, posterTransitionName)
    }
    if (::playTransitionName.isInitialized) {
      bundle.putString(KEY_PLAY_TRANSITION_NAME, playTransitionName)
    }
  }

  override fun restoreFromBundle(bundle: Bundle) {
    super.restoreFromBundle(bundle)
    bundle.getString(KEY_POSTER_TRANSITION_NAME)?.let { posterTransitionName = it }
    bundle.getString(KEY_PLAY_TRANSITION_NAME)?.let { playTransitionName = it }
  }

  private companion object {
    const val KEY_POSTER_TRANSITION_NAME = "InteractiveVideoChangeHandler.posterTransitionName"
    const val KEY_PLAY_TRANSITION_NAME = "InteractiveVideoChangeHandler.playTransitionName"
  }

  /** Handles View swapping */
  private fun swapViews(
    container: ViewGroup,
    from: View?,
    to: View?,
    isPush: Boolean
  ) {

    // from is removed only while it is still attached to this container, and only on a pop or when
    // removesFromViewOnPush is true. Otherwise it stays beneath the new view.
    if (
      from != null &&
        (removesFromViewOnPush() || !isPush) &&
        from.getParent() === container
    ) {
      container.removeView(from)
    }


    // The parent check stops a view that is already attached from being added twice, since addView
    // throws for a view that has a parent.
    if (to != null && to.getParent() == null) {
      container.addView(to)
    }
  }

  /**
   * Creates the transition to [to], which must be an [InteractiveVideoView] and is also added
   * as a listener of the transition
   */
  private fun createTransition(container: ViewGroup, to: View?): Transition {
    // Fails fast for null or any other view type, because both the poster target and the listener
    // come from InteractiveVideoView.
    if (to == null || to !is InteractiveVideoView) {
      throw IllegalArgumentException("The destination view must not be null!")
    }
    val posterView = to.posterImageView
    posterView.transitionName = posterTransitionName

    /* TransitionSet targeting the poster view. */
    val setWithPerformance = TransitionSet()
      .addTransition(
        ChangeBounds().apply {
          this.resizeClip = false
        }
      )
      .addTransition(ChangeTransform())
      .addTransition(ChangeImageTransform())
    // The poster move, made of three transitions, runs for 400 ms.
    setWithPerformance.addTarget(posterTransitionName)
      .setDuration(400)

    // The play icon and the bottom shadow fade in from 200 ms to 800 ms (200 ms delay + 600 ms
    // duration), overlapping the end of the poster move.
    val performanceWaitDelay =
      Fade(Fade.IN).run {
        addTarget(container.context.getString(R.string.PLAY_ICON))
        addTarget(container.context.getString(R.string.SHADOW_BOTTOM))
      }
        .setStartDelay(200)
        .setDuration(600)

    /* Fades out the view named [playTransitionName]. */
    val playIconSlide =
      Fade(Fade.OUT)
        .addTarget(playTransitionName)
        .setDuration(200)

    val allCombinedSet = android.transition.TransitionSet()
    allCombinedSet.addListener(NoOpTransitionListener())

    // The destination view itself also listens to the combined transition.
    val endTransitionSet =
      TransitionSet()
        .addTransition(setWithPerformance)
        .addTransition(performanceWaitDelay)
        .addTransition(playIconSlide)
      .addListener(to as Transition.TransitionListener)

    return endTransitionSet
  }

  override fun performChange(
    container: ViewGroup,
    from: View?,
    to: View?,
    isPush: Boolean,
    changeListener: ControllerChangeHandler.ControllerChangeCompletedListener
  ) {
    // The transition is built and begun before swapViews so that TransitionManager records the
    // layout before the views change.
    val transition = createTransition(container, to)
    // Conductor waits for this listener before treating the change as done.
    transition.addListener(ChangeCompletionListener(changeListener))
    TransitionManager.beginDelayedTransition(container, transition)
    swapViews(container, from, to, isPush)
  }

  class NoOpTransitionListener : android.transition.Transition.TransitionListener {
    override fun onTransitionStart(transition: android.transition.Transition) {}
    override fun onTransitionEnd(transition: android.transition.Transition) {}

    override fun onTransitionPause(transition: android.transition.Transition) {}

    override fun onTransitionResume(transition: android.transition.Transition) {}

    override fun onTransitionCancel(transition: android.transition.Transition) {}
  }

  /**
   * Completion is reported from both onTransitionEnd and onTransitionCancel, so Conductor is released on either path.
   */
  class ChangeCompletionListener(
    /* Notifies Conductor the ChangeHandler has finished */
    private val changeListener: ControllerChangeHandler.ControllerChangeCompletedListener
  ) : Transition.TransitionListener {
    override fun onTransitionPause(transition: Transition) {}

    override fun onTransitionEnd(transition: Transition) {
      changeListener.onChangeCompleted()
    }

    override fun onTransitionCancel(transition: Transition) {
      changeListener.onChangeCompleted()
    }

    override fun onTransitionResume(transition: Transition) {}

    override fun onTransitionStart(transition: Transition) {}
  }

}
