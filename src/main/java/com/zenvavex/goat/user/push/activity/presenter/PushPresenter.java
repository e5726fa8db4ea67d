/*
 * Presenter contract for the push-notification settings screen: lifecycle hooks, loading the
 * preference list, and switching one preference on or off.
 */
package com.zenvavex.goat.user.push.activity.presenter;

import com.zenvavex.goat.base.presenter.PresenterLifecycle;

public interface PushPresenter extends PresenterLifecycle {

    void start();

    void stop();

    void getNotificationPreferences();

    void setPreferenceEnabled(String topicName, String preference, boolean enabled);
}
