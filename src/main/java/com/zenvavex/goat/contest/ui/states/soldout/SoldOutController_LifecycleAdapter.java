/*
 * Forwards lifecycle events of an observed owner to the SoldOutController's video player methods,
 * with ON_START, ON_RESUME, ON_PAUSE and ON_STOP each mapped to one call. A true skipCalls
 * suppresses all calls, and a non-null MethodCallsLogger must approve a method by name before it
 * runs. For ON_PAUSE with a null logger, pauseVideoPlayer runs once and the method returns.
 */
package com.zenvavex.goat.contest.ui.states.soldout;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SoldOutController_LifecycleAdapter implements GeneratedAdapter {
  final SoldOutController controller;

  SoldOutController_LifecycleAdapter(SoldOutController controller) {
    this.controller = controller;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean skipCalls, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Checked before any event, so no controller method runs while calls are skipped.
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

    // Events with no branch, such as ON_CREATE and ON_DESTROY, call nothing.
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("stopVideoPlayer", 1)) {
        controller.stopVideoPlayer();
      }
    }
  }
}
