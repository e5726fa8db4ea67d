/*
 * Maps lifecycle events onto the video player methods of the WaitingRoomController it was built
 * with. Start, resume, pause, stop and destroy each lead to one matching call. Unlike the trivia
 * question adapter, this one also handles destroy.
 */
package com.zenvavex.goat.contest.waitingroom;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Adapter for calling {@link WaitingRoomController}'s lifecycle methods.
 */
public class WaitingRoomController_LifecycleAdapter implements GeneratedAdapter {
  final WaitingRoomController controller;

  WaitingRoomController_LifecycleAdapter(WaitingRoomController controller) {
    this.controller = controller;
  }

  @Override
  public void callMethods(LifecycleOwner source, Lifecycle.Event event,
      boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Nothing here listens for every event, so the onAny pass returns immediately.
    if (onAny) {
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
    // Destroy is the last event an owner sends, so this is the final call the controller gets from
    // this adapter.
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("destroyVideoPlayer", 1)) {
        controller.destroyVideoPlayer();
      }
      return;
    }
  }
}
