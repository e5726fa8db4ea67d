/*
 * Receives all notification preferences as a String-keyed map of NotificationPreference, plus the
 * tag naming the request that produced them.
 */
package com.zenvavex.goat.interactor.user.listeners;

import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.models.domain.notification.NotificationPreference;

import java.util.Map;

public interface NotificationPreferencesListener extends OnRequestListener {
    void onNotificationPreferencesLoaded(Map<String, NotificationPreference> notificationPreference, String tag);
}
