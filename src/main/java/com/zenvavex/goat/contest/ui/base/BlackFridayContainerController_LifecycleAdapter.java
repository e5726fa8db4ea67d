/*
 * Forwards Android lifecycle events from an owner to the video player methods of one
 * BlackFridayContainerController: ON_START, ON_RESUME, ON_PAUSE, ON_STOP and ON_DESTROY each call
 * the matching start, resume, pause, stop or destroy method, and every other event is ignored.
 * When skipSets is true nothing is called, and when a logger is present each call also needs the
 * logger's approval for that method name.
 */
package com.zenvavex.goat.contest.ui.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BlackFridayContainerController_LifecycleAdapter implements GeneratedAdapter {
  final BlackFridayContainerController controller;

  BlackFridayContainerController_LifecycleAdapter(BlackFridayContainerController controller) {
    this.controller = controller;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean skipSets, MethodCallsLogger logger) {
    // Without a logger there is no approval step, and each matching event calls its method
    // directly.
    boolean hasLogger = logger != null;
    if (skipSets) {
      return;
    }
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
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("destroyVideoPlayer", 1)) {
        controller.destroyVideoPlayer();
      }
    }
  }
}
