package com.zenvavex.goat.android

import android.transition.Transition

/**
 * A [Transition.TransitionListener] for callers that only care about the transition's start:
 * every callback does nothing unless overridden.
 */
abstract class TransitionStartListener : Transition.TransitionListener {

    override fun onTransitionStart(transition: Transition) {
    }

    override fun onTransitionEnd(transition: Transition) {
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionResume(transition: Transition) {
    }
}
