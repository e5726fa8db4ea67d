/*
 * Maps lifecycle events to a TriviaCorrectAnswerController's video player: ON_START starts it,
 * ON_RESUME resumes, ON_PAUSE pauses and ON_STOP stops, one call per event. skipCalls set to true
 * blocks every call, and when a MethodCallsLogger is given it must approve each method by name
 * first. Each handled branch returns at once, so one event never reaches a second branch.
 */
package com.zenvavex.goat.contest.ui.trivia.correct;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TriviaCorrectAnswerController_LifecycleAdapter implements GeneratedAdapter {
  final TriviaCorrectAnswerController controller;

  TriviaCorrectAnswerController_LifecycleAdapter(TriviaCorrectAnswerController controller) {
    this.controller = controller;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean skipCalls, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (skipCalls) return;

    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("startVideoPlayer", 1)) {
        controller.startVideoPlayer();
      }
      return;
    }

    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("resumeVideoPlayer", 1)) {
        controller.resumeVideoPlayer();
      }
      return;
    }

    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("pauseVideoPlayer", 1)) {
        controller.pauseVideoPlayer();
      }
      return;
    }

    // ON_CREATE, ON_DESTROY and any other event fall past this last check without a call.
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("stopVideoPlayer", 1)) {
        controller.stopVideoPlayer();
      }
    }
  }
}
