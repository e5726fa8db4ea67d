/*
 * Forwards lifecycle events from an owner to the TriviaQuestionController it was built with.
 * Start, resume, pause and stop each lead to one matching video player call on that controller.
 * Any other event, including destroy, does nothing.
 */
package com.zenvavex.goat.contest.ui.trivia.template;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Adapter for calling {@link TriviaQuestionController}'s lifecycle methods.
 */
public class TriviaQuestionController_LifecycleAdapter implements GeneratedAdapter {
  final TriviaQuestionController controller;

  TriviaQuestionController_LifecycleAdapter(TriviaQuestionController controller) {
    this.controller = controller;
  }

  @Override
  public void callMethods(LifecycleOwner source, Lifecycle.Event event,
      boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Nothing here listens for every event, so the onAny pass returns at once and only the
    // specific-event pass can reach the controller.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // When a logger is present, approveCall decides whether the named method may run; with no
      // logger the controller is called unconditionally.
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
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("stopVideoPlayer", 1)) {
        controller.stopVideoPlayer();
      }
      return;
    }
  }
}
