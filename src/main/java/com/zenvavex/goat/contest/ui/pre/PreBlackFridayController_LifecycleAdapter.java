/*
 * Lifecycle adapter that turns an owner's lifecycle events into video player calls on a
 * PreBlackFridayController. ON_START, ON_RESUME, ON_PAUSE, ON_STOP and ON_DESTROY each map to one
 * matching controller method.
 */
package com.zenvavex.goat.contest.ui.pre;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class PreBlackFridayController_LifecycleAdapter implements GeneratedAdapter {
    final PreBlackFridayController controller;

    PreBlackFridayController_LifecycleAdapter(PreBlackFridayController preBlackFridayController) {
        this.controller = preBlackFridayController;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls flagged onAny return at once. ON_CREATE and ON_ANY events match no branch, so they
        // do nothing either.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Without a logger, each method runs directly. With a logger, a method runs only when
            // approveCall returns true for its name and call type 1, so the logger can skip a
            // method that was already called for this dispatch.
            if (!hasLogger || logger.approveCall("startVideoPlayer", 1)) {
                this.controller.startVideoPlayer();
            }
        } else if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("resumeVideoPlayer", 1)) {
                this.controller.resumeVideoPlayer();
            }
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("pauseVideoPlayer", 1)) {
                this.controller.pauseVideoPlayer();
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("stopVideoPlayer", 1)) {
                this.controller.stopVideoPlayer();
            }
        } else if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || logger.approveCall("destroyVideoPlayer", 1))) {
            this.controller.destroyVideoPlayer();
        }
    }
}
