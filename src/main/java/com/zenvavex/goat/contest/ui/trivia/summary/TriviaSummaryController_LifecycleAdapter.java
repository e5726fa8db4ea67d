/*
 * Drives a TriviaSummaryController's video player from lifecycle events, mapping ON_START,
 * ON_RESUME, ON_PAUSE, ON_STOP and ON_DESTROY to start, resume, pause, stop and destroy calls. A
 * true skipCalls returns before any call, and a non-null MethodCallsLogger must approve each
 * method by name before it runs. Branches return after handling their event, so for ON_STOP with a
 * null logger only stopVideoPlayer runs.
 */
package com.zenvavex.goat.contest.ui.trivia.summary;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TriviaSummaryController_LifecycleAdapter implements GeneratedAdapter {
  final TriviaSummaryController controller;

  TriviaSummaryController_LifecycleAdapter(TriviaSummaryController controller) {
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

    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("stopVideoPlayer", 1)) {
        controller.stopVideoPlayer();
      }
      return;
    }

    // ON_DESTROY is handled here but not by the sold-out and correct-answer adapters; ON_CREATE
    // and ON_ANY still fall through with no call.
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("destroyVideoPlayer", 1)) {
        controller.destroyVideoPlayer();
      }
    }
  }
}
