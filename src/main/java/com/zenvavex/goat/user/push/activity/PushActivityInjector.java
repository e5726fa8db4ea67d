package com.zenvavex.goat.user.push.activity;

import com.zenvavex.goat.user.push.activity.view.PushActivity;

/**
 * Fills the injected members of a PushActivity.
 */
public interface PushActivityInjector {
    void inject(PushActivity pushActivity);

}
