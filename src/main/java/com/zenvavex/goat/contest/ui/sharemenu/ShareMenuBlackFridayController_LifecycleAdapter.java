/*
 * Lifecycle adapter that turns an owner's lifecycle events into video player calls on a
 * ShareMenuBlackFridayController. ON_START, ON_RESUME, ON_PAUSE, ON_STOP and ON_DESTROY each call
 * the controller method of the same stage.
 */
package com.zenvavex.goat.contest.ui.sharemenu;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ShareMenuBlackFridayController_LifecycleAdapter implements GeneratedAdapter {
    final ShareMenuBlackFridayController controller;

    ShareMenuBlackFridayController_LifecycleAdapter(ShareMenuBlackFridayController shareMenuBlackFridayController) {
        this.controller = shareMenuBlackFridayController;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls flagged onAny return immediately. ON_CREATE and ON_ANY match none of the branches
        // below, so they trigger no call.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // When a logger is given, the method runs only if approveCall accepts its name with
            // call type 1. This lets the logger skip a method that was already called for this
            // dispatch. With no logger, every matching event calls its method.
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
