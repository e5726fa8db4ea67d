/*
 * Loads notification preferences through the user interactor, turns them into checkable wrappers
 * for the view, and sends each toggle to the interactor or, for the local "fake" entry, to auth
 * prefs. The presenter passes itself as the callback for both the load and the toggle, so results
 * come back through onNotificationPreferencesLoaded, onRequestFailed, onUnauthorizedResponse and
 * onNotificationPreferenceToggled. The loaded map is kept in a field, and
 * getNotificationPreferences asks the interactor only while that field is still null, so later
 * resumes do not reload after a successful load.
 */
package com.zenvavex.goat.user.push.activity.presenter;

import com.zenvavex.goat.base.libs.MParticleAnalyticsKt;
import com.zenvavex.goat.dagger.AppConstants;
import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.interactor.user.listeners.NotificationPreferenceToggleListener;
import com.zenvavex.goat.interactor.user.listeners.NotificationPreferencesListener;
import com.zenvavex.goat.models.domain.notification.NotificationPreference;
import com.zenvavex.goat.models.push.wrapper.NotificationPreferenceWrapper;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.user.models.User;
import com.zenvavex.goat.user.push.activity.view.PushView;
import com.nortevan.analytics.AnalyticsEventsKt;
import com.nortevan.config.AppFlavor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PushPresenterImpl implements PushPresenter, NotificationPreferencesListener, NotificationPreferenceToggleListener {
    private PushView view;
    private UserInteractor interactor;
    private io.reactivex.disposables.CompositeDisposable subscriptions = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Null until the first successful load; once set, it stops getNotificationPreferences from
     * showing the spinner or requesting again.
     */
    private Map<String, NotificationPreference> notificationPreferences;
    private AuthPrefs sharedPrefs;

    PushPresenterImpl(PushView view,
                      UserInteractor interactor, AuthPrefs sharedPrefs) {
        this.view = view;
        this.interactor = interactor;
        this.sharedPrefs = sharedPrefs;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        // Calls the interactor's clear when the screen stops; the stored map is kept, so a screen
        // that already loaded does not reload on the next resume.
        interactor.clear();
    }

    @Override
    public void onStart() {
        // PushActivity calls this from onDestroy, so the disposable container is emptied when the
        // screen goes away.
        subscriptions.clear();
    }

    @Override
    public void getNotificationPreferences() {

        // Repeated onResume calls after a stored result show no spinner and make no request.
        if (notificationPreferences == null) {
            view.showProgressBar();
            interactor.getNotificationPreferences(this);
        }
    }

    @Override
    public void setPreferenceEnabled(String topicName, String preference, boolean enabled) {
        // One-entry map from the preference key to its new state; toggling key k on sends
        // {k=true}.
        Map<String, Boolean> notificationPreferences = new HashMap<>();
        notificationPreferences.put(preference, enabled);

        // The "fake" key is the entry added locally in onNotificationPreferencesLoaded; it is
        // stored only in auth prefs and never goes to the interactor.
        if (preference.equals("fake")) {
            sharedPrefs.setFakePromotionNotification(enabled);
        } else {
            interactor.toggleNotificationPreference(topicName, enabled, notificationPreferences, this);
        }

    }

    // NotificationPreferencesListener
    @Override
    public void onNotificationPreferencesLoaded(Map<String, NotificationPreference> result, String tag) {
        // Storing the map here is what makes later getNotificationPreferences calls skip the
        // request.
        this.notificationPreferences = result;
        view.hideProgressBar();
        ArrayList<NotificationPreferenceWrapper> notificationPreferenceWrappers = new ArrayList<>();
        // One wrapper per entry, with its checked state copied from the preference's value; row
        // order follows the map's iteration order.
        for (Map.Entry<String, NotificationPreference> preference : this.notificationPreferences.entrySet()) {
            String name = preference.getKey();
            NotificationPreference value = preference.getValue();
            NotificationPreferenceWrapper wrapper = new NotificationPreferenceWrapper(name, value);
            wrapper.setChecked(value.getValue());
            notificationPreferenceWrappers.add(wrapper);
        }

        // Only when the configured region equals the China flavor is an extra "fake" row appended
        // last, backed by the auth-prefs flag rather than the server map.
        if (AppConstants.getRegionChina().equals(AppFlavor.CHINA.getFlavor())) {
            NotificationPreference fakeNotification = new NotificationPreference();
            fakeNotification.setValue(sharedPrefs.getFakePromotionNotification());
            NotificationPreferenceWrapper fakePromotionPref = new NotificationPreferenceWrapper("fake", fakeNotification);
            fakePromotionPref.setChecked(sharedPrefs.getFakePromotionNotification());
            notificationPreferenceWrappers.add(fakePromotionPref);
        }
        view.addNotificationPreferenceWrappers(notificationPreferenceWrappers);
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onRequestFailed(String errorMessage, String errorTag) {
        // The spinner shown by getNotificationPreferences is hidden before the error dialog
        // appears.
        view.hideProgressBar();
        view.showErrorDialog(errorMessage);
    }

    @Override
    public void onUnauthorizedResponse(User user) {
        view.logout();
    }

    /* NotificationPreferenceToggleListener */
    @Override
    public void onNotificationPreferenceToggled(String tag, boolean preference) {
        // A null tag is sent to analytics as an empty string, together with the new state as
        // "true" or "false".
        if (tag == null) tag = "";
        MParticleAnalyticsKt.logAnalyticsEvent(AnalyticsEventsKt.notificationPreferenceChanged( String.valueOf(preference),tag));
    }
}
